/*
 * Level loading screen that advances the shared AssetManager each frame and, once its progress
 * reaches 1, calls jatek.eroforrasokBetoltve on each later frame while it keeps rendering.
 */
package com.calvatec.motor.kepernyok;

import com.badlogic.gdx.assets.AssetManager;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.rendszer.Beallitasok;

public class PalyaBetoltoKepernyo extends UIKepernyo {

	public AssetManager am = null;
	
    public PalyaBetoltoKepernyo(FizikaiKepernyo teljesKepernyo) {
    	super(teljesKepernyo);
    	am = Beallitasok.getInstance().am;
   	}

	@Override
	public void betoltes() {
	}
	
	@Override
	public void renderel(float dt) {
		if (am.getProgress() < 1) {
			am.update();
		} else {
			Beallitasok.getInstance().jatek.eroforrasokBetoltve();
		}
	}
}
