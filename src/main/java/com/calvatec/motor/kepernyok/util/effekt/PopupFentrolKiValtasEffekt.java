/*
 * Closes a UI popup by sliding it down with swing easing to y equal to minus the screen height,
 * e.g. -480 on a 480-high screen, with x set to 0. After the slide the popup is hidden, the shared
 * grey backdrop is hidden and folyamatban is cleared. If the old screen is not a UIKepernyo,
 * folyamatban is cleared at once and nothing moves.
 */
package com.calvatec.motor.kepernyok.util.effekt;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.calvatec.motor.kepernyok.util.NemUIKepernyo;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.rendszer.Beallitasok;

public class PopupFentrolKiValtasEffekt extends PopupKiValtasEffekt{
	boolean szurkeHatter = false;
	
	public PopupFentrolKiValtasEffekt() {}
	
	public PopupFentrolKiValtasEffekt(float ido, boolean szurkeHatter) {
		super(ido);
		this.szurkeHatter = szurkeHatter;
	}
	
	public PopupFentrolKiValtasEffekt(boolean szurkeHatter) {
		this.szurkeHatter = szurkeHatter;
	}
	
	@Override
	public void renderel(float delta) { 	
	}
	
	@Override
	public void indit() {
		final Beallitasok beallitasok = Beallitasok.getInstance();
		
		if (szurkeHatter && uj instanceof UIKepernyo) {
		}
		
		if (regi instanceof NemUIKepernyo) ((NemUIKepernyo) regi).animalasLeallitasa();
		if (uj instanceof NemUIKepernyo) ((NemUIKepernyo) uj).animalasElinditasa();
		// The slide is applied to regi, so regi must be a UI screen.
		if (regi instanceof UIKepernyo) ((UIKepernyo) regi).addAction(
				Actions.sequence(
						Actions.moveTo(0, -beallitasok.kt.KEPERNYOMAGASSAGA, valtasiIdo, Interpolation.swing),
						Actions.visible(false),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								// The backdrop is hidden here regardless of szurkeHatter, and
								// before folyamatban is cleared.
								Beallitasok.getInstance().jatek.fk.szurkeHatterKep.setVisible(false);
								folyamatban = false;
							}
						})
				));
				
		else
			folyamatban = false;
	}
}
