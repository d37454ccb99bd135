/*
 * Opens a UI popup by placing it one screen height below the origin, e.g. y = -480 on a 480-high
 * screen, showing it and sliding it up to (0, 0) with swing easing over valtasiIdo. With
 * szurkeHatter set, the grey backdrop is shown at 0.6 alpha, and for a popup above index 0 the
 * foreground and backdrop are moved in the z-order. folyamatban is cleared when the slide ends, or
 * at once if the new screen is not a UIKepernyo.
 */
package com.calvatec.motor.kepernyok.util.effekt;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.calvatec.motor.kepernyok.util.NemUIKepernyo;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.rendszer.Beallitasok;

public class PopupLentrolBeValtasEffekt extends PopupBeValtasEffekt{
	boolean szurkeHatter = false;
	
	public PopupLentrolBeValtasEffekt() {}
	
	public PopupLentrolBeValtasEffekt(float ido, boolean szurkeHatter) {
		super(ido);
		this.szurkeHatter = szurkeHatter;
	}
	
	public PopupLentrolBeValtasEffekt(boolean szurkeHatter) {
		this.szurkeHatter = szurkeHatter;
	}
	

	@Override
	public void renderel(float delta) {
		
	}

	@Override
	public void indit() {
		final Beallitasok beallitasok = Beallitasok.getInstance();
		
		if (szurkeHatter && uj instanceof UIKepernyo) {
			if (((UIKepernyo) uj).getZIndex() > 0) {
				
				// The foreground may be null, so it is moved only when present.
				if (beallitasok.jatek.fk.eloter != null) {
					beallitasok.jatek.fk.eloter.setZIndex(((UIKepernyo) uj).getZIndex());
				}
					
				// The popup's z-index is read again here, after the foreground has been moved, and
				// the backdrop goes one slot below that value.
				beallitasok.jatek.fk.szurkeHatterKep.setZIndex(((UIKepernyo) uj).getZIndex() - 1);
			}
			beallitasok.jatek.fk.szurkeHatterKep.addAction(
					Actions.sequence(
							Actions.alpha(0.6f),
							Actions.visible(true)
					));
		}
		
		if (regi instanceof NemUIKepernyo) ((NemUIKepernyo) regi).animalasLeallitasa();
		if (uj instanceof NemUIKepernyo) ((NemUIKepernyo) uj).animalasElinditasa();
		// The instant moveTo comes first, so the popup sits below the screen before it is shown.
		if (uj instanceof UIKepernyo) ((UIKepernyo) uj).addAction(
				Actions.sequence(
						Actions.moveTo(0f, -beallitasok.kt.KEPERNYOMAGASSAGA),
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
