/*
 * Plays a sound on loop for a set time, then stops that one playback instance. The playback id
 * kept from the first call is what later stops it.
 */
package com.calvatec.motor.akciok;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.calvatec.motor.rendszer.Beallitasok;

public class HangLejatszasAkcioIdo extends Action{
	
	int soundId;
	float meddig;
	boolean folyamatban = false;
	long id;
	
	public HangLejatszasAkcioIdo(int soundID, float ido) {
		this.soundId = soundID;
		this.meddig = ido;
	}
	
	public boolean act(float delta) {
		// The first call only starts and loops the sound, and it does not subtract delta. The
		// countdown runs from the second call onward.
		if(!folyamatban) {
			id = Beallitasok.getInstance().hm.getHang(soundId).lejatszasIDvel();
			Beallitasok.getInstance().hm.getHang(soundId).setIsmetles(id, true);
			folyamatban = true;
		} else {
			meddig = meddig - delta;
			if(meddig < 0) {
				// Stops only the instance this action started, by id, not every playback of the
				// sound.
				Beallitasok.getInstance().hm.getHang(soundId).allj(id);
				return true;
			}
		}
		return false;
	}


}
