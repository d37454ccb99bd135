/*
 * Base loading screen that pumps the shared AssetManager one step per frame until its progress
 * reaches 1. After that it calls the game's eb method matching the current betoltesAllapota, from
 * eb1 for 0 up to eb10 for 9; other values call nothing.
 */
package com.calvatec.motor.kepernyok;

import com.badlogic.gdx.assets.AssetManager;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.rendszer.Beallitasok;

public class BetoltoKepernyo extends UIKepernyo {

	public boolean betoltve = false;
	public AssetManager am = null;	

	public BetoltoKepernyo(FizikaiKepernyo teljesKepernyo) {
		super(teljesKepernyo);
		// Taken from the Beallitasok singleton, so every screen reading that am sees the same
		// loading progress.
		am = Beallitasok.getInstance().am;
	}
	
	@Override
	public void betoltes() {
	}
	
	@Override
	public void renderel(float dt) {
		// Subclasses call super.renderel first so that this stepping keeps going under their own
		// drawing.
		if (am.getProgress() < 1) {
			am.update();
		} else {
			// The checks run from 9 down to 0, so if an eb call raises betoltesAllapota by one, no
			// lower check matches afterwards and at most one stage runs per frame.
			if (Beallitasok.getInstance().betoltesAllapota == 9) {
				Beallitasok.getInstance().jatek.eb10();
			}

			if (Beallitasok.getInstance().betoltesAllapota == 8) {
				Beallitasok.getInstance().jatek.eb9();
			}
			
			if (Beallitasok.getInstance().betoltesAllapota == 7) {
				Beallitasok.getInstance().jatek.eb8();
			}
			
			if (Beallitasok.getInstance().betoltesAllapota == 6) {
				Beallitasok.getInstance().jatek.eb7();
			}
						
			if (Beallitasok.getInstance().betoltesAllapota == 5) {
				Beallitasok.getInstance().jatek.eb6();
			}

			if (Beallitasok.getInstance().betoltesAllapota == 4) {
				Beallitasok.getInstance().jatek.eb5();
			}

			if (Beallitasok.getInstance().betoltesAllapota == 3) {
				Beallitasok.getInstance().jatek.eb4();
			}
			
			if (Beallitasok.getInstance().betoltesAllapota == 2) {
				Beallitasok.getInstance().jatek.eb3();
			}
			
			if (Beallitasok.getInstance().betoltesAllapota == 1) {
				Beallitasok.getInstance().jatek.eb2();
			}
			
			if (Beallitasok.getInstance().betoltesAllapota == 0) {
				Beallitasok.getInstance().jatek.eb1();
			}
		}
	}
}
