/*
 * Animates a Label's number from one value to another over a fixed time, while a looping sound
 * plays. The rate per second is fixed in the constructor. Each act call adds rate times delta, and
 * the last call writes the exact target.
 */
package com.calvatec.motor.akciok;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.calvatec.motor.rendszer.Beallitasok;

public class SzamolasAkcio extends Action{
	
	/**
	 * Reused buffer that is cleared and refilled every frame before being passed to the label.
	 */
	StringBuffer tempString;
	float ascValue;
	Label label;
	float from;
	float to;
	float value;
	float runTime;
	long soundId;
	boolean soundStarted;
	long hangLejatszasId = 0;
	Beallitasok beallitasok;
	boolean initialized = false;
	int hangID;
	
	public SzamolasAkcio(Label label, float from, float to, float runTime, int hangID) {
		this.hangID =  hangID;
		beallitasok = Beallitasok.getInstance();
		this.label = label;
		this.from = from;
		this.to = to;
		// Units per second. For example, from 0 to 100 over 2 seconds gives 50, so a 0.5 second
		// frame shows 25.
		this.ascValue = (to-from)/runTime;
		this.value = from;
		this.runTime = runTime;
		tempString = new StringBuffer();
		tempString.append(from);
	}

	@Override
	public boolean act(float delta) {
		// Sound setup runs only on the first act call. The loop starts only if the sound's group
		// is switched on, and -1 marks that no loop is playing.
		if(!initialized) {
			initialized = true;
			if(beallitasok.hm.isHangcsoportBekapcsolva(beallitasok.hm.getHang(hangID).hangCsoport)) {
				beallitasok.hm.getHang(hangID).betolt();
				hangLejatszasId = beallitasok.hm.getHang(hangID).hangZaj.loop();
			} else {
				hangLejatszasId = -1;
			}	
		}

		value = value + (ascValue*delta);
		runTime = runTime - delta;
		// On the final frame the label shows Math.round(to) rather than the accumulated value, so
		// rounding drift over many frames never shows in the end result.
		if(runTime<=0){
			tempString.delete(0,tempString.length());
			tempString.append(Math.round(to));
			label.setText(tempString);
			if(hangLejatszasId>0) {
				beallitasok.hm.getHang(hangID).allj(hangLejatszasId);
			}
			// After its own loop id is stopped, every instance of the sound is stopped as well.
			beallitasok.hm.getHang(hangID).alljMinden();
			return true;
		}
		tempString.delete(0,tempString.length());
		tempString.append(Math.round(value));
		label.setText(tempString);
		return false;
	}

	public void reset() {
	}

	public void finish() {
	}
}
