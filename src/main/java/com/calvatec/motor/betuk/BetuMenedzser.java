/*
 * Loads BitmapFonts from a "font/" subfolder of the image directory and keeps them in an ordered
 * list that is searched by name. Fonts can load at once through the AssetManager, from a png/fnt
 * pair with a 16-bit texture, or be queued. Queued fonts get their BitmapFont only when
 * betoltottBetukInicializalasa runs after the AssetManager has finished them.
 */
package com.calvatec.motor.betuk;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Vector;

public class BetuMenedzser {
	public String betuKonyvtar = "";
	public Vector<Betu> betuk = new Vector<Betu>();
	/**
	 * Field used as the loop index by both betoltottBetukInicializalasa and getBetu.
	 */
	int betuIndex;
	AssetManager am;
	
	public BetuMenedzser(String imgDirectory,AssetManager am) {
		this.betuKonyvtar = imgDirectory + "font/";
		this.am = am;
	}
	
	public void betuBetolteseSync(String nev, String elerhetoseg) {
		am.load(betuKonyvtar + elerhetoseg, BitmapFont.class);
		// finishLoading blocks until every queued asset is loaded, not only this font.
		am.finishLoading();
		betuk.add(new Betu(nev,am.get(betuKonyvtar + elerhetoseg, BitmapFont.class)));
	}
	
	public void betuBetolteseSyncRGBA4444(String nev, String elerhetoseg) {
		// Builds the texture directly in RGBA4444 with no mipmaps, so this font does not go
		// through the AssetManager.
		Texture textura = new Texture(Gdx.files.internal(betuKonyvtar+elerhetoseg+".png"), Pixmap.Format.RGBA4444,false);
		BitmapFont betu = new BitmapFont(Gdx.files.internal(betuKonyvtar+elerhetoseg+".fnt"), new TextureRegion(textura));
		betuk.add(new Betu(nev,betu));
	}
	
	public void betuBetolteseAsync(String nev, String elerhetoseg) {
		// The stored path carries the folder prefix, so it matches the key used for the load and
		// for the isLoaded check.
		Betu ujBetu = new Betu(nev,betuKonyvtar + elerhetoseg);
		am.load(betuKonyvtar + elerhetoseg, BitmapFont.class);
		betuk.add(ujBetu);
	}
	
	public void betoltottBetukInicializalasa() {
		for(betuIndex=0;betuIndex<betuk.size();betuIndex++) {
			Betu b = betuk.get(betuIndex);
			if(b.betu==null) {
				// A queued font not yet loaded is skipped, and a later call picks it up. Once it
				// is set, its path is cleared.
				if(b.elerhetoseg.length()>0 && am.isLoaded(b.elerhetoseg)) {
					b.betu = am.get(b.elerhetoseg,BitmapFont.class);
					b.betuFilterBeallitasa();
					b.elerhetoseg=null;
				} 
			} else {
				// Fonts that are already present get their filter applied again on every call.
				b.betuFilterBeallitasa();
			}
		}
	}
	
	/**
	 * Linear search by exact name. The first match wins, and the method returns null when nothing
	 * matches.
	 */
	public Betu getBetu(String nev) {
		betuIndex=0;
		while(betuIndex<betuk.size()) {
			if(betuk.get(betuIndex).nev.equals(nev)) return betuk.get(betuIndex);
			betuIndex++;
		}
		return null;
	}
}
