/*
 * Pairs a loaded texture atlas with the name TexturaMenedzser uses to look it up and unload it.
 */
package com.calvatec.motor.texturak;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class KibovitettTexturaAtlasz {
	public TextureAtlas atlasz;
	public String nev;
	
	public KibovitettTexturaAtlasz(TextureAtlas atlasz, String nev){
		this.atlasz = atlasz;
		this.nev = nev;
	}
}
