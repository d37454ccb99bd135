/*
 * Builds a closing popup with two texts, VEGE_szoveg1 and VEGE_szoveg2, each on its own
 * background. It also shows a hero image picked from the saved total star count and a trophy
 * image. Its only button closes the popups and switches to the palyavalaszto screen. When the
 * popup appears it plays a sound. After it is hidden it unregisters itself under the vege key and
 * drops its actors, so each instance is shown once.
 */
package com.calvatec.jatek.popupablakok;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.calvatec.jatek.MJ_Eroforrasok;
import com.calvatec.motor.hang.HangMotor;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblak;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.kepernyok.util.effekt.BejovoTeglalaposValtasEffekt;
import com.calvatec.motor.ui.SzovegesGomb;

public class MJ_PopupAblakVege extends PopupAblak {
	public Label kerdes;
	int elerndoCsillag = 15;
	public int elozoCsillag = 0;
	public int aktualisCsillag = 0;
	float csikSzelesseg = 0;

	Image hos;
	Image progress;
	Group csTG;
	Image csT;
	Group csUG;
	Image csU;
	Image sotetHos;
	Label elerendoCsillagSzam;
	Label aktualisCsillagSzam;

	public MJ_PopupAblakVege(FizikaiKepernyo teljesKepernyo, PopupAblakStilus pas) {
		super(teljesKepernyo,pas);

		if (fejlecFelirat != null)
			fejlecFelirat.setText(b.nyelv.getSzoveg("PVC_cim"));
		
		// The corner button is removed, so the OK button is the only on-screen way out.
		jobbFelsoGomb.remove();
		
		//-------------------------
		//Az Ok gomb
		SzovegesGomb gNo = new SzovegesGomb(b.eroforrasok.gs.get("popup"), b.nyelv.getSzoveg("ok"));
		
		gNo.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// All popups are closed first. Then palyakezdo is marked as aktualisKepernyo, so
				// kepernyoValtasa runs with that screen as current and palyavalaszto as target.
				b.fk.poupAblakokLecsukasa();
				b.fk.aktualisKepernyo = b.fk.kepernyok.get("palyakezdo");
				b.fk.kepernyoValtasa(b.fk.kepernyok.get("palyavalaszto"), new BejovoTeglalaposValtasEffekt(0.7f));
				return true;
			}
		});
		addGomb("kozep", gNo);
		
		Image kerdesHatter = new Image(b.tm.getTexturaRegio("achievementUnlockedBg"));
		kerdesHatter.setX((tartalom.getWidth()-kerdesHatter.getWidth())/2);
		kerdesHatter.setY(800*b.kt.vzoom);
		tartalom.addActor(kerdesHatter);
		
		kerdes = new Label(b.nyelv.getSzoveg("VEGE_szoveg1"), new LabelStyle(b.bm.getBetu("mvb_feher").betu, null));
		kerdes.setWidth(tartalom.getWidth());
		kerdes.setAlignment(Align.center);
		
		kerdes.setY(kerdesHatter.getY()+100*b.kt.vzoom);
		kerdes.setX(hatter.getX()-200*b.kt.vzoom);
		tartalom.addActor(kerdes);
		
		
		Image kerdesHatter2 = new Image(b.tm.getTexturaRegio("achievementUnlockedBg"));
		// This uses the first background's width, which matches because both images use the same
		// texture region. The image is pushed 100 times vzoom right of center and placed below the
		// content at -80.
		kerdesHatter2.setX((tartalom.getWidth()-kerdesHatter.getWidth())/2+100*b.kt.vzoom);
		kerdesHatter2.setY(-80*b.kt.vzoom);
		tartalom.addActor(kerdesHatter2);
		
		Label kerdes2 = new Label(b.nyelv.getSzoveg("VEGE_szoveg2"), new LabelStyle(b.bm.getBetu("mvb_feher").betu, null));
		kerdes2.setWidth(tartalom.getWidth());
		kerdes2.setAlignment(Align.center);
		
		kerdes2.setY(kerdesHatter2.getY()+100*b.kt.vzoom);
		kerdes2.setX(hatter.getX()+250*b.kt.vzoom);
		tartalom.addActor(kerdes2);
		
		
		// The hero image advances with the stars read from the kodolatlan store, which default to
		// 0. For example, 40 stars falls in the 30 to 44 band and shows hero03. Every total of 120
		// or more shows hero07.
		int osszesCsillag = b.ad.getAdattarolo("kodolatlan").getInteger("osszescsillag", 0);
		if (osszesCsillag < 15)
			hos = new Image (b.tm.getTexturaRegio("hero01"));
		else if (osszesCsillag < 30)
			hos = new Image (b.tm.getTexturaRegio("hero02"));
		else if (osszesCsillag < 45)
			hos = new Image (b.tm.getTexturaRegio("hero03"));
		else if (osszesCsillag < 70)
			hos = new Image (b.tm.getTexturaRegio("hero04"));
		else if (osszesCsillag < 95)
			hos = new Image (b.tm.getTexturaRegio("hero05"));
		else if (osszesCsillag < 120)
			hos = new Image (b.tm.getTexturaRegio("hero06"));
		else if (osszesCsillag < 150)
			hos = new Image (b.tm.getTexturaRegio("hero07"));
		else if (osszesCsillag >= 150)
			hos = new Image (b.tm.getTexturaRegio("hero07"));
		else
			hos = new Image (b.tm.getTexturaRegio("hero01"));
		
		hos.setX(750*b.kt.vzoom);
		hos.setY(-200*b.kt.vzoom);
		// A negative x scale mirrors the image horizontally. Because the origin is left at the
		// actor's default corner, the mirrored hero extends leftward from its x position.
		hos.setScale(-1, 1);
		tartalom.addActor(hos);

		Image kupa = new Image(b.tm.getTexturaRegio("trophy"));
		kupa.setX(1700*b.kt.vzoom);
		kupa.setY(500*b.kt.vzoom);
		tartalom.addActor(kupa);

		setOrigin(getWidth() / 2, getHeight() / 2);
		setScale(b.kt.nagyitasiArany);
	}
	
	@Override
	public void betoltes() {
		super.betoltes();
	}
	
	@Override
	public void elrejtesUtan() {
		// The popup leaves the screen map, its parent and its children, so a later showing needs a
		// new instance. System.gc only asks the JVM to collect the freed actors.
		b.fk.kepernyok.remove("vege");
		remove();
		clearChildren();
		System.gc();
	}
	
	@Override
	public void megjelenitesUtan() {
		HangMotor hm = b.hm;
		MJ_Eroforrasok eroforrasok = (MJ_Eroforrasok) b.eroforrasok;
		// Plays the sound at index 23 each time the popup finishes appearing.
		hm.getHang(23).lejatszas();
	}

}
