/*
 * Pairs a font name with either a loaded BitmapFont or an asset path whose font is filled in
 * later.
 */
package com.calvatec.motor.betuk;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Betu {
	public BitmapFont betu = null;
	
	String nev = "";
	/**
	 * Asset path for fonts that load asynchronously. It is empty for fonts passed in already
	 * loaded.
	 */
	String elerhetoseg = "";

	public Betu(String nev,BitmapFont betu) {
		this.betu = betu;
		this.nev = nev;
	}
	
	public Betu(String nev,String elerhetoseg) {
		this.elerhetoseg = elerhetoseg;
		this.nev = nev;
	}
	
	public void betuFilterBeallitasa() {
		// Needs betu to be set. It gives the font texture linear filtering for both minification
		// and magnification.
		betu.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	}
	
}
