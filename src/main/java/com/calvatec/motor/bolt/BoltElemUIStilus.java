/*
 * Plain holder of the fonts, background drawables and offsets that lay out one shop row.
 * BoltElemUI reads it when it builds and refreshes a row, and BoltUI uses its row height and gap
 * to stack rows.
 */
package com.calvatec.motor.bolt;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.calvatec.motor.betuk.Betu;

public class BoltElemUIStilus {
	//betű stílusa
	public Betu megnevezesBetu;
	public float megnevezesX;
	public float megnevezesY;
	//betű stílusa
	public Betu leirasBetu;
	public float leirasX;
	public float leirasY;
	public float leirasSzelesseg;
	public float leirasMagassag;
	//háttér képe
	public TextureRegionDrawable alapHatter;
	public TextureRegionDrawable megvasaroltHatter;
	/**
	 * Used only on refresh, while the item is on sale and not already owned.
	 */
	public TextureRegionDrawable akciosHatter;
	/**
	 * When null, setLockolt does nothing at all.
	 */
	public TextureRegionDrawable lockoltHatter;
	//ikonkép pozíció
	public float ikonX;
	public float ikonY;
	//db kép és betűstílus és pozíció
	public Betu dbBetu;	
	public float dbX;
	public float dbY;
	//ár
	public Betu arBetu;
	public float arX;
	public float arY;
	public float arSzelesseg;
	//statuszIkonok
	public float statuszIkonMegvasaroltX;
	public float statuszIkonMegvasaroltY;
	public float statuszIkonMegvasarolhatoX;
	public float statuszIkonMegvasarolhatoY;
	public float statuszIkonKivalaszthatoX;
	public float statuszIkonKivalaszthatoY;
	
	/**
	 * Added to elemMagassag to give the row pitch in BoltUI, e.g. 120 + 10 puts row i at 130*(i+1)
	 * below the top of the content.
	 */
	public float elemekKozottiTavolsag;
	public float elemMagassag;
	
	/**
	 * Every font and drawable starts null and every number at zero, so labels and backgrounds are
	 * left out until their font or drawable is set.
	 */
	public BoltElemUIStilus()
	{
		megnevezesBetu=null;
		megnevezesX=0;
		megnevezesY=0;
	
		leirasBetu=null;
		leirasX=0;
		leirasY=0;
		leirasSzelesseg=0;
		leirasMagassag=0;
		alapHatter=null;
		megvasaroltHatter=null;
		akciosHatter=null;
		lockoltHatter=null;
		
		ikonX=0;
		ikonY=0;
		
		dbBetu=null;
		dbX=0;
		dbY=0;
		
		arBetu=null;
		arX=0;
		arY=0;
		arSzelesseg=0;
		
		statuszIkonMegvasaroltX=0;
		statuszIkonMegvasaroltY=0;
		statuszIkonMegvasarolhatoX=0;
		statuszIkonMegvasarolhatoY=0;
		statuszIkonKivalaszthatoX=0;
		statuszIkonKivalaszthatoY=0;
		
		elemekKozottiTavolsag=0;
		elemMagassag=0;
	}
	
}
