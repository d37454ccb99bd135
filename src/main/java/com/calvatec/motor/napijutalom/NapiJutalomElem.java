/*
 * One tile of the daily reward grid. It holds a background, a coin icon, the amount from
 * settings.napiJutalom.osszegek, a day label, and a tick that starts hidden. Textures shared by
 * tiles are loaded into static fields on the first construction and reused later. frissit marks
 * the tile: the current day gets the animated tick with a sound, earlier days are marked at once,
 * and later days stay plain.
 */
package com.calvatec.motor.napijutalom;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.calvatec.motor.akciok.HangLejatszasAkcio;
import com.calvatec.motor.rendszer.Beallitasok;

import java.util.ArrayList;

public class NapiJutalomElem extends Group {
  
  public static TextureRegionDrawable simaHatter=null;
  public static TextureRegionDrawable teljesitettHatter=null;
  /**
   * Four icons are loaded, so napSzam must be 0 to 3.
   */
  public static ArrayList<TextureRegion> ikonok=null;
  
  int napSzam=0;
  
  Beallitasok settings;
  
  Image pipa;
  Image hatter;
  Image ikon;
  
  Label osszeg;
  Label nap;
  
  public NapiJutalomElem(int napSzam) {
    this.napSzam=napSzam;
    
    settings=Beallitasok.getInstance();
    
    // The static caches persist across popups and are not reloaded once set.
    if (ikonok==null) {
      ikonok=new ArrayList<TextureRegion>();
      ikonok.add(settings.tm.getTexturaRegio("dailyRewardIconCoins1"));
      ikonok.add(settings.tm.getTexturaRegio("dailyRewardIconCoins2"));
      ikonok.add(settings.tm.getTexturaRegio("dailyRewardIconCoins3"));
      ikonok.add(settings.tm.getTexturaRegio("dailyRewardIconCoins4"));
    }
    if (simaHatter==null) simaHatter=new TextureRegionDrawable(settings.tm.getTexturaRegio("dailyRewardDayBg"));
    if (teljesitettHatter==null) teljesitettHatter=new TextureRegionDrawable(settings.tm.getTexturaRegio("dailyRewardDayBgDone"));
    
    // pipa is an instance field and is still null here, so every tile builds its own tick image.
    if (pipa==null) {
      pipa=new Image(settings.tm.getTexturaRegio("dailyRewardTick"));
    }
    
    hatter=new Image(simaHatter);
    addActor(hatter);
    
    // The tile takes the background's size, and the icon and labels are centered against that
    // width.
    setWidth(hatter.getWidth());
    setHeight(hatter.getHeight());
    
    ikon=new Image(ikonok.get(napSzam));
    ikon.setY(420*settings.kt.vzoom);
    ikon.setX((getWidth()-ikon.getWidth())/2);
    addActor(ikon);
    
    // Requires settings.napiJutalom to exist with an amount at index napSzam.
    osszeg=new Label(""+settings.napiJutalom.osszegek[napSzam],new LabelStyle(settings.bm.getBetu("mvb_feher").betu,null));
    osszeg.setWidth(getWidth());
    osszeg.setAlignment(Align.center);
    osszeg.setY(300*settings.kt.vzoom);
    addActor(osszeg);
    
    // The label shows the day 1-based, so tile 0 reads day 1.
    nap=new Label(settings.nyelv.getSzoveg("napiJutalomNap",new String[] {""+(napSzam+1)}),new LabelStyle(settings.bm.getBetu("sg_feher_kicsi").betu,null));
    nap.setWidth(getWidth());
    nap.setAlignment(Align.center);
    nap.setY(900*settings.kt.vzoom);
    addActor(nap);
    
    pipa.setY(-40*settings.kt.vzoom);
    pipa.setX(400*settings.kt.vzoom);
    // A centered origin makes the scale animation grow and shrink around the tick's middle.
    pipa.setOrigin(pipa.getWidth()/2,pipa.getHeight()/2);
    addActor(pipa);
    // Hidden until kijelol or kijelolAnim shows it.
    pipa.setVisible(false);
    
  }
  
  public void kijelol() {
    hatter.setDrawable(teljesitettHatter);
    pipa.setVisible(true);
  }
  
  public void kijelolAnim(int hangId) {
    hatter.setDrawable(teljesitettHatter);
    // Fading out before showing avoids a full-size flash. The tick starts at 4× scale, fades in
    // over 0.1 s while shrinking to 1× over 0.2 s, then plays hangId.
    pipa.addAction(Actions.sequence(Actions.fadeOut(0.0f),Actions.visible(true),Actions.scaleTo(4.0f,4.0f),Actions.parallel(Actions.fadeIn(0.1f),Actions.scaleTo(1.0f, 1.0f,0.2f)),new HangLejatszasAkcio(hangId)));
  }
  
  public void frissit(int aktualisNap,int hangId) {
    // Example: aktualisNap 2 animates tile 2, marks tiles 0 and 1 at once, and leaves tile 3
    // plain.
    if (aktualisNap==napSzam) kijelolAnim(hangId);
    else if (aktualisNap>napSzam) kijelol();
  }
}
