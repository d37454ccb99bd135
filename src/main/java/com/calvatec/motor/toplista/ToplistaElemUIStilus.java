/*
 * Plain style settings for ToplistaElemUI: the font, position and size of the rank, name and
 * points, the placement of the profile picture and its frame, the backgrounds, and the row
 * spacing. A null font or image makes ToplistaElemUI skip that part, and coordinates left at zero
 * place a part at the row's origin.
 */
package com.calvatec.motor.toplista;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.calvatec.motor.betuk.Betu;

public class ToplistaElemUIStilus {
	public Betu helyezesBetu = null;
	public float helyezesX = 0;
	public float helyezesY = 0;
	public float helyezesSzelesseg = 0;
	public float helyezesMagassag = 0;
	
	public Betu nevBetu = null;
	public float nevX = 0;
	public float nevY = 0;
	public float nevSzelesseg = 0;
	public float nevMagassag = 0;
	
	public Betu pontBetu = null;
	public float pontX = 0;
	public float pontY = 0;
	public float pontSzelesseg = 0;
	public float pontMagassag = 0;
	
	public float profilKepX = 0;
	public float profilKepY = 0;
	public float profilKepSzelesseg = 0;
	public float profilKepMagassag = 0;
	public TextureRegionDrawable uresKep = null;
	
	public float profilKepHatterX = 0;
	public float profilKepHatterY = 0;
	public float profilKepHatterSzelesseg = 0;
	public float profilKepHatterMagassag = 0;
	public TextureRegionDrawable profilKepHatter = null;
	
	public TextureRegionDrawable alapHatter = null;
	public TextureRegionDrawable kiemeltHatter = null;
	
	public float elvalasztoX = 0;
	public float elvalasztoY = 0;
	public TextureRegionDrawable elvalaszto = null;
	
	public float elemekKozottiTavolsag = 0;
	public float elemMagassag = 0;
}
