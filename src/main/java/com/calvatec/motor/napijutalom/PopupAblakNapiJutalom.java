/*
 * Popup showing the daily reward. It has a centered banner with text and four NapiJutalomElem
 * tiles in a two-column grid. An OK button replaces the removed top-right button and calls that
 * button's handler. After the popup appears, megjelenitesUtan reads the current day index from
 * NapiJutalom, and each tile marks itself against it.
 */
package com.calvatec.motor.napijutalom;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblak;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.ui.SzovegesGomb;

import java.util.ArrayList;

public class PopupAblakNapiJutalom extends PopupAblak {
  
  float startX=0;
  float startY=0;
  
  int dbPerSor=2;
  /**
   * Counts the tiles placed so far and drives each tile's column and row.
   */
  int aktualisDb=0;
  
  ArrayList<NapiJutalomElem> napok;
  
  Label szoveg;
  
  int hangId=0;
  
  public PopupAblakNapiJutalom(FizikaiKepernyo teljesKepernyo, PopupAblakStilus pas,LabelStyle labelStilus,int hangId) {
    super(teljesKepernyo, pas);
    
    this.hangId=hangId;
    
    if (fejlecFelirat!=null) fejlecFelirat.setText(b.nyelv.getSzoveg("napiJutalomAblakCim"));
    
    jobbFelsoGomb.remove();
    
    // Returning true from touchDown handles the press itself rather than waiting for release.
    SzovegesGomb gNo=new SzovegesGomb(b.eroforrasok.gs.get("popup"),"OK");
    gNo.addListener(new InputListener() {
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        jobbFelsoGombraKlikk();
        return true;
      }
    });
    addGomb("kozep",gNo);
    
    Image hatterKozepso=new Image(b.tm.getTexturaRegio("achievementUnlockedBg"));
    hatterKozepso.setX((tartalom.getWidth()-hatterKozepso.getWidth())/2);
    hatterKozepso.setY(2350*b.kt.vzoom);
    tartalom.addActor(hatterKozepso);
    
    szoveg=new Label(b.nyelv.getSzoveg("napiJutalomAblakSzoveg2"),labelStilus);
    szoveg.setWidth(tartalom.getWidth());
    szoveg.setAlignment(Align.center);
    szoveg.setY(hatterKozepso.getY()+b.kt.vzoom*110);
    tartalom.addActor(szoveg);
    
    startX=200*b.kt.vzoom;
    startY=1100*b.kt.vzoom;
    
    napok=new ArrayList<NapiJutalomElem>();
    // Four tiles, matching the four icons that NapiJutalomElem loads.
    for (int i=0;i<4;i++) {
      NapiJutalomElem nj=new NapiJutalomElem(i);
      tartalom.addActor(nj);
      // Example with tile width w and height h: tile 0 at (startX, startY), 1 at (startX+w,
      // startY), 2 at (startX, startY−h), 3 at (startX+w, startY−h). Rows go downward.
      nj.setX(startX+((int)(aktualisDb%2))*nj.getWidth());
      nj.setY(startY-((int)(aktualisDb/2))*nj.getHeight());
      napok.add(nj);
      aktualisDb++;
    }
    
  }
  
  public void betoltes() {
    super.betoltes();
  }
  
  public void megjelenitesUtan() {
    // aktualisNapLekerese also writes storage if the date has changed. Otherwise it returns the
    // stored index unchanged.
    int napErtek=b.napiJutalom.aktualisNapLekerese();
    for (int i=0;i<napok.size();i++) {
      napok.get(i).frissit(napErtek,hangId);
    }
  }
  
}
