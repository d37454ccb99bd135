/*
 * Shows help either as a series of pages or as one page with an optional image. For paged help the
 * caller fills szovegek, kepek and lapokSzama. megjelenitesElott then shows page 1, and each gNext
 * press runs lapozasGombraKlikk and lapozas, which ends through vege after the last page. The
 * inditEgyOldalasHelp overloads clear tobbOldalasIndul, so the press calls vege directly and
 * megjelenitesElott stops rebuilding the paged view until that flag is set true again.
 */
package com.calvatec.motor.popupablakok;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.calvatec.motor.csomagok.Palya;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblak;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.ui.SzovegesGomb;

import java.util.ArrayList;

public class PopupAblakHelp extends PopupAblak {
	public Label szoveg;
	public Image kep;
	public int lapokSzama = 0;
	/**
	 * Holds the 1-based page number, while szovegek and kepek are indexed from 0, so page n shows
	 * entry n-1.
	 */
	int aktualisLapszam = 1;
	public boolean tobbOldalasIndul = true;
	public TextureRegion tr;
	/**
	 * Holds the arguments for the HELP_cim header: the current page and the page count.
	 */
	String[] parameterek = new String[2];
	public ArrayList<TextureRegionDrawable> kepek;
	public ArrayList<String> szovegek;
	public SzovegesGomb gNext;

	public PopupAblakHelp(FizikaiKepernyo teljesKepernyo, PopupAblakStilus pas, Label.LabelStyle labelStilus) {
		super(teljesKepernyo, pas);

		parameterek[0]=" ";
		parameterek[1]=" ";
		if (fejlecFelirat != null) {fejlecFelirat.setText(b.nyelv.getSzoveg("HELP_cim", parameterek));}
		
		jobbFelsoGomb.remove();

		kepek = new ArrayList<TextureRegionDrawable>();
		szovegek = new ArrayList<String>();
		
		Image hatterKozepso = new Image(b.tm.getTexturaRegio("achievementUnlockedBg"));
		hatterKozepso.setX((tartalom.getWidth() - hatterKozepso.getWidth()) / 2);
		hatterKozepso.setY(2350 * b.kt.vzoom);
		tartalom.addActor(hatterKozepso);

		szoveg = new Label(" ", labelStilus);
		szoveg.setWidth(tartalom.getWidth());
		szoveg.setAlignment(Align.center);
		szoveg.setY(hatterKozepso.getY()+ 180 * b.kt.vzoom);
		tartalom.addActor(szoveg);

		gNext = new SzovegesGomb(b.eroforrasok.gs.get("popup"), "OK");
		gNext.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,	int pointer, int button){
				if(tobbOldalasIndul){lapozasGombraKlikk();	lapozas();}
				else {vege();}
				return true;}});
		addGomb("kozep", gNext);
		
		szoveg.toFront();
	}
	// ------------------
	
	
	public void lapValtas(int elozoLapszam, int ujLapszam){}
	
	/**
	 * Empty hook that runs before lapozas on each gNext press in paged mode; subclasses can
	 * override it.
	 */
	public void lapozasGombraKlikk(){}

	public void lapozas() {
		// The index is copied into a final local because the Runnables run after the fade-out.
		// Example with lapokSzama = 3: the first press shows entry 1 as page 2. The second press
		// reaches page 3, relabels gNext with HELP_jatek and shows entry 2. The third press gives
		// page 4 > 3, so the header is clamped to 3/3, vege runs and the fades are skipped.
		final int tombErtek=aktualisLapszam;
		aktualisLapszam += 1;
		parameterek[0] = aktualisLapszam + "";
		parameterek[1] = lapokSzama + "";
		if (aktualisLapszam > lapokSzama) {
			parameterek[0] = lapokSzama + "";
			vege();
		} else if (aktualisLapszam == lapokSzama) {
			((SzovegesGomb) gNext).felirat.setText(b.nyelv.getSzoveg("HELP_jatek"));
		}
		if (aktualisLapszam <= lapokSzama && aktualisLapszam >= 0) {
			// The text swaps halfway through: 0.3 s fade out, set the text, then 0.3 s fade in.
			// The image uses 0.2 s out and 0.4 s in.
			szoveg.addAction(Actions.sequence(Actions.fadeOut(0.3f), Actions.run(new Runnable() {
					@Override public void run() {szoveg.setText(szovegek.get(tombErtek));}}),Actions.fadeIn(0.3f)));
			// kep is checked too, since a null first image leaves the popup without one.
			if (kepek != null && kep != null) {
				kep.addAction(Actions.sequence(Actions.fadeOut(0.2f), Actions.run(new Runnable() {
						@Override public void run() {kep.setDrawable(kepek.get(tombErtek));}}),Actions.fadeIn(0.4f)));}
		}
		if (fejlecFelirat != null) {fejlecFelirat.setText(b.nyelv.getSzoveg("HELP_cim", parameterek));}
		
		lapValtas(aktualisLapszam -1, aktualisLapszam);
	}

	public void vege() {
		HWVisszaGomb();
	}
	
	
	
	public void inditTobbOldalas() {
		
		tobbOldalasIndul = true;
		aktualisLapszam = 1;
		if(kep!=null){kep.remove();}
		((SzovegesGomb) gNext).felirat.setText(b.nyelv.getSzoveg("HELP_kovetkezo"));
		parameterek[0] = aktualisLapszam + "";
		parameterek[1] = lapokSzama + "";
		// Needs at least one entry in szovegek and in kepek; get(0) on an empty list throws
		// IndexOutOfBoundsException.
		szoveg.setText(szovegek.get(0));
		if (fejlecFelirat != null) {fejlecFelirat.setText(b.nyelv.getSzoveg("HELP_cim", parameterek));}

		if(kepek.get(0)!=null){
			kep = new Image(kepek.get(0));
			kep.setX((tartalom.getWidth() - kep.getWidth()) / 2);
			// Places the image so its top edge ends 130 vzoom units below the label's y.
			kep.setY(szoveg.getY() - 130 * b.kt.vzoom - kep.getHeight());

			tartalom.addActor(kep);
		}
		
		lapValtas(1, 1);
	}

	public void inditEgyOldalasHelp(Palya p) {
	

		
			tobbOldalasIndul = false;
			if (kep != null) {	kep.remove();}
			((SzovegesGomb) gNext).felirat.setText(b.nyelv.getSzoveg("HELP_jatek"));
			
			szoveg.setText(p.help);

			if (fejlecFelirat != null) {fejlecFelirat.setText(b.nyelv.getSzoveg("HELP_cim_sima_help"));}

			// An empty helpKep means no image. Otherwise the file under csomagok/<package id>/img/
			// is loaded into tr, and elrejtesUtan later disposes its texture.
			if (p.helpKep.length() > 0) {	tr = b.halozat.kepKonvertalasaTexturaRegiova(Gdx.files.internal("csomagok/" + p.csomag.azonosito + "/img/" + p.helpKep));
			// The origin is set to the top-left corner, so scaling keeps the top edge in place.
			kep = new Image(tr);kep.setOrigin(0, kep.getHeight());

			// Scales against a 720 base: a felbontasMeret of 1080 gives a scale of 1.5.
			if (b.kt.valasztottFelbontas.felbontasMeret != 720) {
										kep.setScale(b.kt.valasztottFelbontas.felbontasMeret / 720.f);}

				kep.setY(szoveg.getY() - 130 * b.kt.vzoom - kep.getHeight());

				tartalom.addActor(kep);}
		
	}

	/**
	 * The tr parameter shadows the field, so this image is not stored in tr and is never disposed
	 * here. The szoveg parameter likewise hides the label, which is why the label is reached as
	 * this.szoveg.
	 */
	public void inditEgyOldalasHelp(TextureRegion tr, String gombSzoveg, String szoveg, String azonosito) {
		
		tobbOldalasIndul = false;
		if (kep != null) {	kep.remove();}
		((SzovegesGomb) gNext).felirat.setText(gombSzoveg);
		this.szoveg.setText(szoveg);

		if (fejlecFelirat != null) {fejlecFelirat.setText(b.nyelv.getSzoveg("HELP_cim_sima_help"));}

			kep = new Image(tr);
			kep.setX((tartalom.getWidth() - kep.getWidth()) / 2);
			kep.setY(this.szoveg.getY() - 130 * b.kt.vzoom - kep.getHeight());

			tartalom.addActor(kep);
		
	}
	// ------------------
	@Override
	public void betoltes() {super.betoltes();}

	@Override
	public void megjelenitesElott() {
		// Tobboldalas modban az elso lap beallitasa
		if (tobbOldalasIndul) {inditTobbOldalas();}}

	@Override
	public void elrejtesUtan() {
		// Nulls tr after disposal so a later hide does not dispose the same texture again.
		// System.gc only requests a collection.
		if (tr != null) {	tr.getTexture().dispose();
		tr = null;

		System.gc();		}
	}

}
