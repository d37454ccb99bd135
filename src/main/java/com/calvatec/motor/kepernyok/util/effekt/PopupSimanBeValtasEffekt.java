/*
 * Opens a popup with no animation: non-UI screens have their animation stopped or started, a new
 * UI screen is simply made visible, and folyamatban is cleared before indit returns, so the
 * transition completes in one call.
 */
package com.calvatec.motor.kepernyok.util.effekt;

import com.calvatec.motor.kepernyok.util.NemUIKepernyo;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.rendszer.Beallitasok;

public class PopupSimanBeValtasEffekt extends ValtasEffekt {
	boolean szurkeHatter = false;
	
	public PopupSimanBeValtasEffekt() {}
	
	public PopupSimanBeValtasEffekt(boolean szurkeHatter) {
		this.szurkeHatter = szurkeHatter;
	}
	
	@Override
	public void renderel(float delta) {
	}
	
	@Override
	public void indit() {
		Beallitasok.getInstance();
		
		if (regi instanceof NemUIKepernyo) ((NemUIKepernyo) regi).animalasLeallitasa();
		if (uj instanceof NemUIKepernyo) ((NemUIKepernyo) uj).animalasElinditasa();
		
		if (uj instanceof UIKepernyo) {
			((UIKepernyo) uj).setVisible(true);
		}
		
		folyamatban = false;
	}
}
