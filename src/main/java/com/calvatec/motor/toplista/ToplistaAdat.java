/*
 * One leaderboard row. Rank, points and uid are kept as unparsed strings. It also carries an
 * optional profile picture and the row's UI element, plus the kiemelt flag that ToplistaElemUI
 * reads to choose the highlighted background.
 */
package com.calvatec.motor.toplista;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.calvatec.motor.rendszer.Beallitasok;

public class ToplistaAdat {
	public String nev = "";
	public String helyezes = "";
	public String pont = "";
	public String uid = "";
	public TextureRegion kep = null;
	public ToplistaElemUI teui;
	public Image hatterKep = null;
	public boolean kiemelt = false;
	
	Beallitasok beallitasok = Beallitasok.getInstance();
	
	public ToplistaAdat(String nev, String helyezes, String pont, String uid) {
		this.nev = nev;
		this.helyezes = helyezes;
		this.pont = pont;
		this.uid = uid;
	}
}
