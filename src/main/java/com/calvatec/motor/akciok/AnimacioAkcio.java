/*
 * Swaps the image of a shared TextureRegionDrawable frame by frame from an Animation, as a scene2d
 * Action. Each act call advances its own clock until the set play time has passed.
 */
package com.calvatec.motor.akciok;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class AnimacioAkcio extends Action{
	/**
	 * Play time in seconds, set from the constructor's ido argument.
	 */
	float lejatszasiIdo = 0;
	float elteltIdo = 0;
	Animation<TextureRegion> animacio;
	TextureRegionDrawable textureRegionDrawable;

	public AnimacioAkcio(Animation<TextureRegion> animacio,TextureRegionDrawable textureRegionDrawable,float ido ) {
		this.animacio = animacio;
		this.textureRegionDrawable = textureRegionDrawable;
		this.lejatszasiIdo = ido;
	}
	
	public boolean act(float delta) {
		if(elteltIdo>lejatszasiIdo) {
			return true;
		} 
		// The frame is picked before delta is added, so the first call always shows the frame at
		// time 0. With ido 1 and delta 0.5, frames at 0, 0.5 and 1.0 are shown, and the fourth
		// call returns true at 1.5.
		this.textureRegionDrawable.setRegion(animacio.getKeyFrame(elteltIdo));
		elteltIdo = elteltIdo + delta;
		return false;
	}
	@Override
	public void reset() {
	}

	public void finish() {
		
	}
}
