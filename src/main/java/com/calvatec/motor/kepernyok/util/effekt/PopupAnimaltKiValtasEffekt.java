/*
 * Closes a UI popup by shrinking it to zero with a swingIn pull-back over valtasiIdo, then hiding
 * it. After a further 0.1-second delay the action clears folyamatban and hides the shared grey
 * backdrop. Only regi is animated; uj just has its animation started if it is a NemUIKepernyo.
 */
package com.calvatec.motor.kepernyok.util.effekt;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.calvatec.motor.kepernyok.util.NemUIKepernyo;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.rendszer.Beallitasok;

public class PopupAnimaltKiValtasEffekt extends ValtasEffekt {
	boolean szurkeHatter = false;
	
	public PopupAnimaltKiValtasEffekt() {}
	
	public PopupAnimaltKiValtasEffekt(float ido, boolean szurkeHatter) {
		super(ido);
		this.szurkeHatter = szurkeHatter;
	}
	
	public PopupAnimaltKiValtasEffekt(boolean szurkeHatter) {
		this.szurkeHatter = szurkeHatter;
	}

	@Override
	public void renderel(float delta) { 	
	}

	@Override
	public void indit() {
		final Beallitasok beallitasok = Beallitasok.getInstance();
		
		if (szurkeHatter && regi instanceof UIKepernyo) {
		}
		
		if (regi instanceof NemUIKepernyo) ((NemUIKepernyo) regi).animalasLeallitasa();
		if (uj instanceof NemUIKepernyo) ((NemUIKepernyo) uj).animalasElinditasa();
		
		// scaleTo(1, 1, 0) and visible(true) reset the popup to full size first, so the shrink
		// always starts from 1 whatever its current scale.
		if (regi instanceof UIKepernyo) ((UIKepernyo) regi).addAction(
				Actions.sequence(
						Actions.scaleTo(1f, 1f, 0f),
						Actions.visible(true),
						Actions.scaleTo(0f, 0f, valtasiIdo, Interpolation.swingIn),
						Actions.visible(false),
						Actions.delay(0.1f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								folyamatban = false;
								// The backdrop is hidden whether or not szurkeHatter is set.
								Beallitasok.getInstance().jatek.fk.szurkeHatterKep.setVisible(false);
							}
						})
				));
				
	}
}
