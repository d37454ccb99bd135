package com.calvatec.motor.celok;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.calvatec.motor.betuk.Betu;

/**
 * Plain holder of the layout values, fonts and drawables read by CelElemUI and CelokUI. Positions
 * are relative to one element's group, and each null drawable or font makes the matching actor be
 * left out. The two Meret fields are scale factors, where 1 means unscaled.
 */
public class CelElemUIStilus {

	public Betu megnevezesBetu		= null;
	public float megnevezesX = 0, megnevezesY = 0;
	public Betu leirasBetu			= null;
	public float leirasX = 0, leirasY = 0;
	public float leirasSzelesseg = 0;
	public float leirasMagassag = 0;
	public TextureRegionDrawable alapHatter	= null;
	public TextureRegionDrawable elertHatter	= null;
	public Betu dbBetu				= null;
	public float dbX = 0, dbY = 0, dbWidth = 0;
	public Betu elerendoDbBetu		= null;
	public float elerendoDbX = 0, elerendoDbY = 0, elerendoDbWidth = 0;
	public float statuszIkonMeret = 1;
	public float statuszIkonElertX = 0, statuszIkonElertY = 0;
	public float statuszIkonElNemErtX = 0, statuszIkonElNemErtY = 0;
	public float ikonMeret = 1;
	public float ikonElertX = 0, ikonElertY = 0;
	public float ikonElNemErtX = 0, ikonElNemErtY = 0;
	public TextureRegionDrawable statuszIkonElert	= null;
	public TextureRegionDrawable statuszIkonElNemErt	= null;
	public TextureRegionDrawable ikonElert	= null;
	public TextureRegionDrawable ikonElNemErt	= null;
	
	public float elemekKozottiTavolsag = 0;
	/**
	 * Row height; CelokUI adds elemekKozottiTavolsag to it to get the vertical step between
	 * elements.
	 */
	public float elemMagassag = 1070;
}
