/*
 * Plays a two-picture story with a caption swap, then leaves either to the main menu or, on first
 * launch, straight into the first level. The constructor loads the story atlas, lays out every
 * actor and starts timed scene2d actions that drive the sequence. The same HWVisszaGomb exit runs
 * when the timeline ends or when the skip button is tapped. After hiding, the screen removes
 * itself from the screen map and unloads its atlas, so each instance serves one showing.
 */
package com.calvatec.jatek.kepernyok;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.calvatec.jatek.MJ_Eroforrasok;
import com.calvatec.jatek.jatek.MJ_JatekKepernyo;
import com.calvatec.jatek.jatek.MJ_Palya;
import com.calvatec.motor.akciok.HangLejatszasAkcio;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.kepernyok.util.effekt.BejovoTeglalaposValtasEffekt;
import com.calvatec.motor.ui.GombStilus;
import com.calvatec.motor.ui.SzovegesGomb;

public class StoryKepernyo extends UIKepernyo
{  
	public Image kep2;
	public Image kep;
	public Label szoveg;
	Group szovegG;
	/**
	 * Selects the exit in HWVisszaGomb: false returns to the main menu, and true starts the first
	 * level.
	 */
	public boolean elsoInditas = false;
	
	public StoryKepernyo(FizikaiKepernyo tk)
	{
		super(tk);
		
		// Loaded synchronously because the texture regions below are fetched right away;
		// elrejtesUtan unloads it again.
		b.tm.atlaszBetolteseSync("story");
		
		//----- háttér
		TextureRegion teg = b.tm.getTexturaRegio("storyBg");
	    Image szurkeHatterKep1 = new Image(teg);
	    // Oversized by 200*vzoom on every side and shifted back by the same amount, so the
	    // backdrop overhangs all four edges.
	    szurkeHatterKep1.setSize(b.kt.KEPERNYOSZELESSEGE + 400 * b.kt.vzoom, b.kt.KEPERNYOMAGASSAGA + 400 * b.kt.vzoom);
	    szurkeHatterKep1.setX(-200 * b.kt.vzoom);
	    szurkeHatterKep1.setY(-200 * b.kt.vzoom);
	    szurkeHatterKep1.setVisible(true);
	    addActor(szurkeHatterKep1);

	    //----- háttérkép1
	    teg = b.tm.getTexturaRegio("story01");
	    kep = new Image(teg);
	    kep.setX(0);
	    // Both pictures are centred vertically at x = 0 and stacked, with kep2 hidden until its
	    // turn.
	    kep.setY((b.kt.KEPERNYOMAGASSAGA - kep.getHeight() )/2);
	    addActor(kep);
	    
	    //----- háttérkép2
	    teg = b.tm.getTexturaRegio("story02");
	    kep2 = new Image(teg);
	    kep2.setX(0);
	    kep2.setY((b.kt.KEPERNYOMAGASSAGA - kep2.getHeight() )/2);
	    kep2.setVisible(false);
	    addActor(kep2);
	    
	    //----- mutasstuk
	    kep.addAction(Actions.sequence(
	    		Actions.delay(4f),
	    		Actions.fadeOut(0.5f)
	    		));
	    
	    MJ_Eroforrasok eroforrasok = (MJ_Eroforrasok) b.eroforrasok;
	    // At the 4 s mark kep fades out over 0.5 s. At the same moment kep2 is made fully
	    // transparent before it becomes visible, so it cannot flash in. It then plays sound 22,
	    // fades in over 0.5 s and after 4 more seconds (about 8.5 s in all) triggers the exit.
	    kep2.addAction(Actions.sequence(
	    		Actions.delay(4f),
	    		Actions.fadeOut(0f),
	    		Actions.visible(true),
	    		new HangLejatszasAkcio(22),
	    		Actions.fadeIn(0.5f),
	    		Actions.delay(4f),
				Actions.run(new Runnable(){
					@Override
					public void run() {
						HWVisszaGomb();	
					}
				})
	    		));
	    
	    //----- felső csík
	    teg = b.tm.getTexturaRegio("storyBorderTop");
	    Image felsoCsik = new Image(teg);
	    float csikY = b.kt.KEPERNYOMAGASSAGA - felsoCsik.getHeight() - 500 * b.kt.vzoom;
	    // Keeps the top strip no higher than 180*vzoom below kep's top. With vzoom 1, screen
	    // height 2000, strip height 100 and kep spanning 600..1400, csikY starts at 1400 and the
	    // limit is 1220, so the strip sits at 1220.
	    if(csikY > kep.getY() + kep.getHeight() - 180 * b.kt.vzoom)
	    	csikY =  kep.getY() + kep.getHeight() - 180 * b.kt.vzoom;
	    felsoCsik.setY(csikY);
	    addActor(felsoCsik);
	    
	    //----- alatet
	    teg = b.tm.getTexturaRegio("achievementIsland");
	    Image alatet = new Image(teg);
	    alatet.setY(felsoCsik.getY() - 500 * b.kt.vzoom);
	    // Placed 500*vzoom below the top strip and 50*vzoom in from the right edge.
	    alatet.setX(b.kt.KEPERNYOSZELESSEGE - alatet.getWidth() - 50 * b.kt.vzoom);
	    //----- háttér
	    teg = b.tm.getTexturaRegio("storyBg");
	    szurkeHatterKep1 = new Image(teg);
	    szurkeHatterKep1.setSize(b.kt.KEPERNYOSZELESSEGE + 400 * b.kt.vzoom, b.kt.KEPERNYOMAGASSAGA - alatet.getY() );
	    szurkeHatterKep1.setX(-200 * b.kt.vzoom);
	    szurkeHatterKep1.setY(alatet.getY() + 1000 * b.kt.vzoom);
	    szurkeHatterKep1.setVisible(true);
	    addActor(szurkeHatterKep1);
	    // The backdrop piece is added first so the island draws over it.
	    addActor(alatet);
	    
	    //----- hero
	    teg = b.tm.getTexturaRegio("hero01");
	    Image hero = new Image(teg);  
	    hero.setY(alatet.getY() + 170 * b.kt.vzoom);
	    hero.setX(alatet.getX() - 50 * b.kt.vzoom);
	    addActor(hero);
	    
	    //----- szöveg
	    String szoveg = b.nyelv.getSzoveg("STORY_szoveg1");
	    BitmapFont font = b.bm.getBetu("mvb_feher").betu;
	    Label.LabelStyle betuStilus = new Label.LabelStyle(font, null);		    	
	    this.szoveg = new Label(szoveg, betuStilus);
	    this.szoveg.setWidth(2000 * b.kt.vzoom);
	    this.szoveg.setHeight(800 * b.kt.vzoom);
	    // Centred inside a fixed 2000 by 800 box (times vzoom), so the second text stays in the
	    // same place as the first.
	    this.szoveg.setAlignment(Align.center, Align.center);
	    
	    // Wrapped in a group whose origin is its centre, so the scale actions below shrink and
	    // grow the caption around its middle.
	    szovegG = new Group();
	    szovegG.setWidth(this.szoveg.getWidth());
	    szovegG.setHeight(this.szoveg.getHeight());
	    szovegG.addActor(this.szoveg);
	    
	    szovegG.setY(felsoCsik.getY() + 240 * b.kt.vzoom);
	    szovegG.setX(270 * b.kt.vzoom);
	    szovegG.setOrigin(szovegG.getWidth() / 2, szovegG.getHeight() / 2);
	    
	    addActor(szovegG);
 
	    // At 4 s, in step with the picture change, the caption shrinks to nothing over 0.5 s and
	    // swaps to the second text while invisible. It then grows back over 0.5 s.
	    szovegG.addAction(Actions.sequence(
	    		Actions.delay(4f),
	    		Actions.scaleTo(0f, 0f, 0.5f, Interpolation.swingIn),
	    		Actions.run(new Runnable(){
					@Override
					public void run() {
						StoryKepernyo.this.szoveg.setText(b.nyelv.getSzoveg("STORY_szoveg2"));
					}
	    		}),
	    		Actions.scaleTo(1f, 1f, 0.5f, Interpolation.swingOut),
	    		Actions.delay(3.5f)));
	    
	    float csikY2 = 500 * b.kt.vzoom;
	    // Mirrors the top clamp: the bottom strip sits at least 500*vzoom high, or 180*vzoom below
	    // kep's bottom when that is higher. With vzoom 1, kep.getY() 600 leaves it at 500, while
	    // 800 raises it to 620.
	    if(csikY2 < kep.getY() - 180 * b.kt.vzoom)
	    	csikY2 =  kep.getY() - 180 * b.kt.vzoom;

	    
	    //----- alsó csík
	    teg = b.tm.getTexturaRegio("storyBorder");
	    Image alsoCsik = new Image(teg);
	    alsoCsik.setY(csikY2);

	    //----- háttér
		teg = b.tm.getTexturaRegio("storyBg");
	    Image szurkeHatterKep2 = new Image(teg);
	    // Fills from y = 0 up to the bottom strip's lower edge.
	    szurkeHatterKep2.setSize(b.kt.KEPERNYOSZELESSEGE + 400 * b.kt.vzoom, alsoCsik.getY() );
	    szurkeHatterKep2.setX(-200 * b.kt.vzoom);
	    szurkeHatterKep2.setY(0 * b.kt.vzoom);
	    szurkeHatterKep2.setVisible(true);
	    addActor(szurkeHatterKep2);
	    

		// Added after the lower backdrop so the strip draws on top of it.
		addActor(alsoCsik);
	    
	    alsoCsik.setOrigin(alsoCsik.getWidth() / 2, (alsoCsik.getHeight()) / 2);
	    // Scaling by -1 on both axes around the centre turns the image 180 degrees in place
	    // without moving its bounds.
	    alsoCsik.setScale(-1f, -1f);
	    	    
	    //-----kihagy gomb
	    GombStilus stilus = b.eroforrasok.gs.get("simaSzovegesLila");
	    String szoveg2 = b.nyelv.getSzoveg("kihagy");
	    SzovegesGomb gomb = new SzovegesGomb(stilus, szoveg2);
	    // The skip button sits 500*vzoom below the bottom strip, centred horizontally.
	    gomb.setY(csikY2 - 500 * b.kt.vzoom);
	    gomb.setX((b.kt.KEPERNYOSZELESSEGE - gomb.getWidth()) / 2);
	    gomb.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				HWVisszaGomb();
                return true;
            }
		});
	    addActor(gomb);
	}
	
	@Override
	public void megjelenitesElott()
	{
		((Eloter)b.fk.eloter).elrejtMenu();
		// The menu is hidden and, when an admob surface exists, its banner is hidden too while the
		// story plays.
		if(b.rf != null && b.rf.getReklamFelulet("admob") != null)
			b.rf.getReklamFelulet("admob").elrejt();
	}

	@Override
	public void elrejtesUtan()
	{
		// Detaches and empties the screen, drops its "story" entry and unloads the atlas, so
		// showing the story again needs a new instance. The banner comes back afterwards.
		remove();
		clear();
		b.fk.kepernyok.remove("story");
		b.tm.atlaszKitoltese("story");
		if(b.rf != null && b.rf.getReklamFelulet("admob") != null) 
			b.rf.getReklamFelulet("admob").megjelenit();
	}
	
	@Override
	public void HWVisszaGomb() {
		// When this is not the first launch, the exit goes back to the main menu with a 0.7 s
		// transition.
		if(!elsoInditas)
			b.fk.kepernyoValtasa(b.fk.kepernyok.get("fomenu"), new BejovoTeglalaposValtasEffekt(0.7f));
		else
		{
			// On first launch the first level of the first package is built, loaded into the game
			// screen, passed to the level start window and started. The exit then switches to the
			// game screen with the same transition.
			MJ_Palya cpdp = new MJ_Palya(b.csomagok.csomagok.get(0).palyak.get(0));
			cpdp.betolt((MJ_JatekKepernyo)b.fk.getKepernyo("jatek"));
			((PalyaKezdesVegAblak)b.fk.kepernyok.get("palyakezdo")).frissit(cpdp.p);
			((MJ_JatekKepernyo)b.fk.getKepernyo("jatek")).inditCPD(cpdp);
			((Eloter)b.fk.eloter).elrejtMenu();
			b.fk.kepernyoValtasa(b.fk.kepernyok.get("jatek"), new BejovoTeglalaposValtasEffekt(0.7f));
		}
	}
}
