/*
 * Keeps picking a random sound from a list and plays the next one each time the last has gone
 * quiet. act never returns true, so it runs until it is removed.
 */
package com.calvatec.motor.akciok;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.calvatec.motor.rendszer.Beallitasok;

public class VegtelenitettHangLejatszasAkcio extends Action{
	
	/**
	 * -1 means no sound is chosen at present, which makes the next act call pick and start one.
	 */
	int hangId = -1;
	float hangero = 1.0f;
	long tempId;
	int[] hangok;
	
	public VegtelenitettHangLejatszasAkcio(int[] hangok,float hangero) {
		this.hangok = hangok;
		this.hangero = hangero;
	}
	
	public boolean act(float delta) {
		if(hangId==-1) {
			// Picks an index from 0 to length-1 by rounding. The array must hold at least one
			// element.
			hangId = hangok[(int) Math.round(Math.random()*(hangok.length-1))];
			Beallitasok.getInstance().hm.getHang(hangId).lejatszas();
			Beallitasok.getInstance().hm.getHang(hangId).setHangero(hangero);
		}
		if(!Beallitasok.getInstance().hm.getHang(hangId).isSzol()) {
			// When the current sound has stopped, the choice is cleared so that the next frame
			// starts a new one.
			hangId = -1;
		}
		return false;
	}

	public void reset() {
		
	}

	public void finish() {
		
	}

}
