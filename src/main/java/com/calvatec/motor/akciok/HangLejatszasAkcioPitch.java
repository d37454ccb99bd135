/*
 * Plays a sound once and sets the pitch of that new playback instance. It completes in a single
 * act call.
 */
package com.calvatec.motor.akciok;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.calvatec.motor.rendszer.Beallitasok;

public class HangLejatszasAkcioPitch extends Action{
	int soundId;
	float pitchErtek = 1.0f;
	
	public HangLejatszasAkcioPitch(int soundID,float pitchErtek) {
		this.pitchErtek= pitchErtek;
		this.soundId = soundID;
	}
	
	public boolean act(float delta) {
		Beallitasok b =  Beallitasok.getInstance();
		long hid = b.hm.getHang(soundId).lejatszasIDvel();
		// The pitch is applied only when the play call gives back a positive instance id.
		// Otherwise the sound plays at its default pitch.
		if(hid>0) {
			b.hm.getHang(soundId).hangZaj.setPitch(hid, pitchErtek);
		}
		return true;
	}

	public void reset() {
		
	}

	public void finish() {

	}
}
