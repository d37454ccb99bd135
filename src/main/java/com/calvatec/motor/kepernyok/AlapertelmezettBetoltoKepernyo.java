/*
 * Loading screen that shows a centred background image with a progress bar under it. Once the
 * asset manager passes half progress, it sets up networking and parameter updates a single time.
 * The bar's first 70% tracks asset loading, offset by 0.3, and the last 30% tracks
 * b.betoltesAllapota. After the screen hides, it drops its actors, its screen entry and the atlas
 * it loaded.
 */
package com.calvatec.motor.kepernyok;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.calvatec.motor.halozat.HTTPHalozatKezelo;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.rendszer.ParameterFrissitesek;

public class AlapertelmezettBetoltoKepernyo extends BetoltoKepernyo {

	Image hatter = null;
	Csik csik;
	Image pb;
	Image pbf;
	Texture tex = null;
	TextureRegion texr = null;
	
	/**
	 * Added to the centred background's Y position.
	 */
	float yEltolas = 0;
	/**
	 * Bar offset relative to the background's Y, not to the screen.
	 */
	float yEltolasCsik = 0;
	
	/**
	 * Guards the one-time network setup in renderel.
	 */
	boolean init = false;

    public AlapertelmezettBetoltoKepernyo(FizikaiKepernyo teljesKepernyo, 
    		float yEltolas, float yEltolasCsik) {
    	
        super(teljesKepernyo);
        
        this.yEltolas = yEltolas;
        this.yEltolasCsik = yEltolasCsik;
    }

    @Override
    public void act(float dt) {
    	super.act(dt);
    }

    @Override
    public void betoltes() {
    	// The atlas must be loaded synchronously before the regions below are looked up;
    	// elrejtesUtan releases it again.
    	Beallitasok.getInstance().tm.atlaszBetolteseSync("betolto");
    	
    	hatter = new Image(Beallitasok.getInstance().tm.getTexturaRegio("loader"));
    	hatter.setX((Beallitasok.getInstance().kt.KEPERNYOSZELESSEGE - hatter.getWidth()) / 2);
    	hatter.setY((Beallitasok.getInstance().kt.KEPERNYOMAGASSAGA - hatter.getHeight()) / 2 + yEltolas);
    	
    	addActor(hatter);

    	// The bar starts at x 0 only so that its width, taken by Csik from its background region,
    	// can be read and used to centre it on the next line.
    	csik = new Csik(0, hatter.getY() + yEltolasCsik);
    	csik.setX((Beallitasok.getInstance().kt.KEPERNYOSZELESSEGE - csik.getWidth()) / 2);
    	addActor(csik);
    }
    
    @Override
    public void renderel(float dt) {
    	super.renderel(dt);
    	
		// Stays in this branch until assets finish and the setup has run, so the setup still
		// happens even if loading completes within a single frame.
		if (am.getProgress() < 1 || !init) {
    		// Example: progress 0.8 gives 0.5, half the bar; below 0.3 progress the value is
    		// negative.
    		float sz = am.getProgress() - 0.3f;
    		
    		if (!init && am.getProgress() > 0.5f) {
    			
    			init = true; 
    			// The server address comes from the mj.szerver system property, falling back to a
    			// built-in default.
    			b.halozat = new HTTPHalozatKezelo(System.getProperty("mj.szerver", "http://p5.szerver.example/"));
    			// The network handler reuses the same JPEG opener object held by b.
    			b.halozat.jpegmegnyito = b.jpegmegnyito;
    			b.parameterFrissitesek = new ParameterFrissitesek(b.halozat);
    			b.parameterFrissitesek.ellenoriz();
    			
    			if (b.rf != null) {
    				b.rf.inicializalas();
    			}
    		}
    		
    		csik.frissit(sz);
    		
    	} else {
    		// Example: stage 5 gives 0.7 + 5 * 0.03 = 0.85; stage 10 reaches 1, and the clamp
    		// keeps any higher stage at 1.
    		float sz = 0.7f + (b.betoltesAllapota * 0.3f / 10f);
    		
    		if (sz > 1) {
    			sz = 1;
    		}
    		
    		csik.frissit(sz);
    	}	
    }
    
    @Override
    public void elrejtesUtan() {
    	// Actors are removed before the atlas is unloaded so nothing still references its
    	// textures.
    	clear();
    	
    	b.fk.kepernyok.remove("betolto");
    	Beallitasok.getInstance().tm.atlaszKitoltese("betolto");
    	hatter = null;
    	pb = null;
    	pbf = null;
    	System.gc();
    }
}
