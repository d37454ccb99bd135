/*
 * Stops every playing instance of one sound and completes at once.
 */
package com.calvatec.motor.akciok;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.calvatec.motor.rendszer.Beallitasok;

public class HangMegallitasAkcio extends Action{
	
	int soundId;
	
	public HangMegallitasAkcio(int soundID) {
		this.soundId = soundID;
	}
	
	public boolean act(float delta) {
		Beallitasok.getInstance().hm.getHang(soundId).alljMinden();
		return true;
	}

	public void reset() {
		
	}

	public void finish() {
		
	}
}
