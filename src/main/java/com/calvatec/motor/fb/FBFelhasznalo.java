/*
 * Holds a signed-in user's id, display name and, once loaded, the profile picture as a scene2d
 * Image.
 */
package com.calvatec.motor.fb;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class FBFelhasznalo {
	
	public String uid=null;
	public String nev=null;
	public Image kep=null;
	
	public FBFelhasznalo() {
		
	}

	public FBFelhasznalo(final String _uid, final String _nev) {
		uid=_uid;
		nev=_nev;
	}
}
