/*
 * Shows one of two message pairs, a header plus a body label, with a single OK button. The
 * constructor starts with the pow_hiba1 pair. frissitSzovegNincsElegCsapatKivalasztva and
 * frissitSzovegNemValaszthatszKiTobbCsapatot set both texts to the pow_hiba1 or pow_hiba2 pair
 * before the popup is shown. OK and the hardware back button both return to b.fk.elozoKepernyo
 * with a PopuprolPopupraValtasEffekt of 0.5f.
 */
package com.calvatec.jatek.popupablakok;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblak;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.kepernyok.util.effekt.PopuprolPopupraValtasEffekt;
import com.calvatec.motor.ui.SzovegesGomb;

public class MJ_PowerupUzenetek extends PopupAblak {
	public Label szoveg;
	
	
	public MJ_PowerupUzenetek(FizikaiKepernyo teljesKepernyo,
			PopupAblakStilus pas, LabelStyle labelStilus) {
		super(teljesKepernyo, pas);
		
		// The origin is centered from the size the superclass has just set.
		setOrigin(getWidth()/2, getHeight()/2);
		
		if (fejlecFelirat != null)
			fejlecFelirat.setText(b.nyelv.getSzoveg("pow_hiba1_cim"));
		
		//-------------------------
		//Az Ok gomb
		SzovegesGomb gNo = new SzovegesGomb(b.eroforrasok.gs.get("popup"), b.nyelv.getSzoveg("ok"));
		
		gNo.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// OK reuses the corner button handler, which stays overridden below even though
				// the corner button is removed at the end of the constructor.
				jobbFelsoGombraKlikk();
				return true;
			}
		});
		addGomb("kozep", gNo);
		
		Image hatterKozepso = new Image(b.tm.getTexturaRegio("achievementUnlockedBg"));
		hatterKozepso.setX((tartalom.getWidth()-hatterKozepso.getWidth())/2);
		hatterKozepso.setY(400*b.kt.vzoom);
		tartalom.addActor(hatterKozepso);
		
		szoveg = new Label(b.nyelv.getSzoveg("pow_hiba1_szoveg"), labelStilus);
		szoveg.setWidth(tartalom.getWidth());
		szoveg.setAlignment(Align.center);
		
		szoveg.setY(500*b.kt.vzoom);
		szoveg.setX(0*b.kt.vzoom);
		tartalom.addActor(szoveg);
		
		// With the corner button gone, OK and the hardware back button are the only ways to leave.
		jobbFelsoGomb.remove();
	}
	
	/**
	 * Each setter overwrites header and body together, so the last one called decides which pair
	 * is visible.
	 */
	public void frissitSzovegNincsElegCsapatKivalasztva() {
		szoveg.setText(b.nyelv.getSzoveg("pow_hiba1_szoveg"));
		fejlecFelirat.setText(b.nyelv.getSzoveg("pow_hiba1_cim"));
	}
	public void frissitSzovegNemValaszthatszKiTobbCsapatot() {
		szoveg.setText(b.nyelv.getSzoveg("pow_hiba2_szoveg"));
		fejlecFelirat.setText(b.nyelv.getSzoveg("pow_hiba2_cim"));
	}
	
	@Override
	public void betoltes() {
		super.betoltes();
	}
	
	@Override
	public void jobbFelsoGombraKlikk() {
		b.fk.kepernyoValtasa(b.fk.elozoKepernyo, new PopuprolPopupraValtasEffekt(0.5f));
	}
	
	@Override
	public void HWVisszaGomb() {
		// The inherited back handling runs first, then the same return to the previous screen that
		// OK performs.
		super.HWVisszaGomb();
		b.fk.kepernyoValtasa(b.fk.elozoKepernyo, new PopuprolPopupraValtasEffekt(0.5f));
	}

}
