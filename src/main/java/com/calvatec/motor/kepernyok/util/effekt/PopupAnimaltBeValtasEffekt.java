/*
 * Opens a UI popup by scaling it from nothing up to full size with a swingOut overshoot over
 * valtasiIdo. With szurkeHatter set, the shared grey backdrop is shown at 0.6 alpha, placed one
 * z-index slot below the popup. folyamatban is cleared when the scale finishes, or at once if the
 * new screen is not a UIKepernyo.
 */
package com.calvatec.motor.kepernyok.util.effekt;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.calvatec.motor.kepernyok.util.NemUIKepernyo;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.rendszer.Beallitasok;

public class PopupAnimaltBeValtasEffekt extends ValtasEffekt{
	boolean szurkeHatter = false;
	
	public PopupAnimaltBeValtasEffekt() {}
	
	public PopupAnimaltBeValtasEffekt(float ido, boolean szurkeHatter) {
		super(ido);
		this.szurkeHatter = szurkeHatter;
	}
	
	public PopupAnimaltBeValtasEffekt(boolean szurkeHatter) {
		this.szurkeHatter = szurkeHatter;
	}

	@Override
	public void renderel(float delta) {
	}

	@Override
	public void indit() {
		final Beallitasok beallitasok = Beallitasok.getInstance();
		
		if (szurkeHatter && uj instanceof UIKepernyo) {
			// At index 0 there is no slot below the popup, so the backdrop keeps its current
			// order.
			if (((UIKepernyo) uj).getZIndex() > 0) {
				beallitasok.jatek.fk.szurkeHatterKep.setZIndex(((UIKepernyo) uj).getZIndex() - 1);
			}
			// Alpha is set before visible, so the backdrop appears already at 0.6.
			beallitasok.jatek.fk.szurkeHatterKep.addAction(
					Actions.sequence(
							Actions.alpha(0.6f),
							Actions.visible(true)
					));
		}
		
		if (regi instanceof NemUIKepernyo) ((NemUIKepernyo) regi).animalasLeallitasa();
		if (uj instanceof NemUIKepernyo) ((NemUIKepernyo) uj).animalasElinditasa();
		// The instant scaleTo(0, 0, 0) collapses the screen before it is made visible, so it never
		// flashes at full size.
		if (uj instanceof UIKepernyo) ((UIKepernyo) uj).addAction(
				Actions.sequence(
						Actions.scaleTo(0, 0, 0f),
						Actions.visible(true),
						Actions.scaleTo(1f, 1f, valtasiIdo, Interpolation.swingOut),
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
