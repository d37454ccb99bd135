/*
 * Cross-fades between two UI screens: the new one is made transparent, shown and faded in over
 * valtasiIdo while the old one fades out over the same time.
 */
package com.calvatec.motor.kepernyok.util.effekt;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.calvatec.motor.kepernyok.util.NemUIKepernyo;
import com.calvatec.motor.kepernyok.util.UIKepernyo;

public class FadeValtasEffekt extends ValtasEffekt{
	public FadeValtasEffekt() {
		valtasiIdo = 1;
	}
	
	public FadeValtasEffekt(float ido) {
		valtasiIdo = ido;
	}
	
	@Override
	public void renderel(float delta) {
		// Completion is counted per frame rather than by an action callback: with valtasiIdo 1 and
		// 0.016-second frames counted from zero, folyamatban turns false on the 63rd call.
		elteltIdo += delta;
		if (elteltIdo >= valtasiIdo) {
			folyamatban = false;
		} else {
			folyamatban = true;
		}
	}

	@Override
	public void indit() {
		if (regi instanceof NemUIKepernyo) ((NemUIKepernyo) regi).animalasLeallitasa();
		if (uj instanceof NemUIKepernyo) ((NemUIKepernyo) uj).animalasElinditasa();
		// fadeOut(0) sets alpha to 0 before visible(true), so the screen never shows a frame at
		// full opacity.
		if (uj instanceof UIKepernyo) ((UIKepernyo) uj).addAction(
				Actions.sequence(
						Actions.fadeOut(0f), 
						Actions.visible(true), 
						Actions.fadeIn(valtasiIdo)
						));
		if (regi instanceof UIKepernyo) ((UIKepernyo) regi).addAction(
				Actions.fadeOut(valtasiIdo)
				);
	}
}
