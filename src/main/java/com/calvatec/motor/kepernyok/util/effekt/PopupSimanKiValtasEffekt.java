/*
 * Closes a popup with no animation: the old UI screen and the shared grey backdrop are hidden,
 * non-UI animations are stopped or started, the new UI screen is made visible, and folyamatban is
 * cleared before indit returns.
 */
package com.calvatec.motor.kepernyok.util.effekt;

import com.calvatec.motor.kepernyok.util.NemUIKepernyo;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.rendszer.Beallitasok;

public class PopupSimanKiValtasEffekt extends ValtasEffekt {
	boolean szurkeHatter = false;
	
	public PopupSimanKiValtasEffekt() {}
	
	public PopupSimanKiValtasEffekt(boolean szurkeHatter) {
		this.szurkeHatter = szurkeHatter;
	}

	@Override
	public void renderel(float delta) { 	
	}
	
	@Override
	public void indit() {
		Beallitasok beallitasok = Beallitasok.getInstance();
		
		// The old screen is hidden only if it is a UI screen.
		if (regi instanceof UIKepernyo) {
			((UIKepernyo) regi).setVisible(false);
		}
		
		// The backdrop is hidden before szurkeHatter is checked, whatever its value.
		beallitasok.jatek.fk.szurkeHatterKep.setVisible(false);
		
		// z-index beállítása szükség esetén
		if (szurkeHatter) {
			beallitasok.jatek.fk.szurkeHatterKep.setVisible(false);
		} else {
			// uj is cast only after isVisible() returns true, because && stops at the first false
			// operand.
			if (beallitasok.jatek.fk.szurkeHatterKep.isVisible() && ((UIKepernyo) uj).getZIndex() > 0) {
				beallitasok.jatek.fk.szurkeHatterKep.setZIndex(((UIKepernyo) uj).getZIndex() - 1);
			}
		}
		
		if (regi instanceof NemUIKepernyo) ((NemUIKepernyo) regi).animalasLeallitasa();
		if (uj instanceof NemUIKepernyo) ((NemUIKepernyo) uj).animalasElinditasa();
		
		if (uj instanceof UIKepernyo) {
			((UIKepernyo) uj).setVisible(true);
		}
		
		// Cleared within indit, so the transition completes in the same call.
		folyamatban = false;
	}
}
