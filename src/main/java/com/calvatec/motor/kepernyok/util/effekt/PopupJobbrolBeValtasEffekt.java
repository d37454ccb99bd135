/*
 * Opens a UI popup by placing it one screen width to the right, e.g. x = 800 on an 800-wide
 * screen, showing it and sliding it to (0, 0) with swing easing over valtasiIdo. With szurkeHatter
 * set, the grey backdrop is shown at 0.6 alpha, and when the popup's z-index allows, the
 * foreground and backdrop are reordered beneath it. folyamatban is cleared when the slide ends, or
 * at once for a non-UI new screen.
 */
package com.calvatec.motor.kepernyok.util.effekt;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.calvatec.motor.kepernyok.util.NemUIKepernyo;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.rendszer.Beallitasok;

public class PopupJobbrolBeValtasEffekt extends PopupBeValtasEffekt {
	boolean szurkeHatter = false;
	
	public PopupJobbrolBeValtasEffekt() {}
	
	public PopupJobbrolBeValtasEffekt(float ido, boolean szurkeHatter) {
		super(ido);
		this.szurkeHatter = szurkeHatter;
	}
	
	public PopupJobbrolBeValtasEffekt(boolean szurkeHatter) {
		this.szurkeHatter = szurkeHatter;
	}
	

	@Override
	public void renderel(float delta) {
		
	}

	@Override
	public void indit() {
		final Beallitasok beallitasok = Beallitasok.getInstance();
		
		if (szurkeHatter && uj instanceof UIKepernyo) {
			if (((UIKepernyo) uj).getZIndex() > 1) {
				// The foreground goes two z-index slots below the popup and the backdrop one slot
				// below, so the backdrop sits between them; at index 0 or 1 the order is left as it is.
				beallitasok.jatek.fk.eloter.setZIndex(((UIKepernyo) uj).getZIndex() - 2);
				beallitasok.jatek.fk.szurkeHatterKep.setZIndex(((UIKepernyo) uj).getZIndex() - 1);
			}
			// Alpha is set to 0.6 before the backdrop is made visible, so within this sequence it
			// is not shown at any other opacity.
			if (szurkeHatter) beallitasok.jatek.fk.szurkeHatterKep.addAction(
					Actions.sequence(
							Actions.alpha(0.6f),
							Actions.visible(true)
					));
		}
		
		if (regi instanceof NemUIKepernyo) ((NemUIKepernyo) regi).animalasLeallitasa();
		if (uj instanceof NemUIKepernyo) ((NemUIKepernyo) uj).animalasElinditasa();
		// The first moveTo has no duration, so the popup jumps off-screen before visible(true) and
		// only then slides in.
		if (uj instanceof UIKepernyo) ((UIKepernyo) uj).addAction(
				Actions.sequence(
						Actions.moveTo(beallitasok.kt.KEPERNYOSZELESSEGE + 0, 0),
						Actions.visible(true),
						Actions.moveTo(0f, 0f, valtasiIdo, Interpolation.swing),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								folyamatban = false;
							}
						})
				));
				
		else
			folyamatban = false;
	}
}
