/*
 * Plays one sound from the shared settings' sound manager, looked up by id, and completes in the
 * same frame it first acts.
 */
package com.calvatec.motor.akciok;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.calvatec.motor.rendszer.Beallitasok;

public class HangLejatszasAkcio extends Action{
	
	int soundId;
	
	public HangLejatszasAkcio(int soundID) {
		this.soundId = soundID;
	}
	
	public boolean act(float delta) {
		// act returns true straight after playing, so the sound is started once per run.
		Beallitasok.getInstance().hm.getHang(soundId).lejatszas();
		return true;
	}

	public void reset() {
		
	}

	public void finish() {

	}

}
