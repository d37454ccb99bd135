/*
 * Shows a popup with an empty header and one "OK" button in the right slot. Pressing the button
 * runs the base class's top-right button handler, jobbFelsoGombraKlikk.
 */
package com.calvatec.motor.popupablakok;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblak;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.ui.SzovegesGomb;

public class PopupAblakFrissHirek extends PopupAblak {
	Label szoveg;

	public PopupAblakFrissHirek(FizikaiKepernyo teljesKepernyo,	PopupAblakStilus pas) {
		super(teljesKepernyo, pas);
		
		// Blanks the header only when the style provides a header label.
		if(fejlecFelirat!=null){fejlecFelirat.setText("");}
		
		SzovegesGomb gYes = new SzovegesGomb(b.eroforrasok.gs.get("popup"), "OK");
		gYes.addListener(new InputListener(){
			@Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				jobbFelsoGombraKlikk();
				return true;
			}});
		addGomb("jobb",gYes);
	}
	
	@Override
	public void betoltes() {
		super.betoltes();

	}

}
