/*
 * Builds a scene2d group that draws one leaderboard row from a ToplistaAdat, using the positions,
 * fonts and images of a ToplistaElemUIStilus. Each part is created only when its style entry is
 * set, and the parts are added in a fixed order: background, rank, name, points, picture frame,
 * then picture, so later parts draw on top. The hatterKirajzolasaUtan hook runs right after the
 * background; a subclass that assigns helyezes, nev or pont there suppresses the default label.
 */
package com.calvatec.motor.toplista;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.util.SzamSzepito;

public class ToplistaElemUI extends Group {
	public Image hatter = null;
	public Image profilKepHatter = null;
	public Image profilKep = null;
	public Label helyezes = null;
	public Label nev = null;
	public Label pont = null;
	public boolean betoltottKep = false;
	public ToplistaElemUIStilus tes;
	public ToplistaAdat ta;
	public Beallitasok b;
	
	public ToplistaElemUI(ToplistaAdat ta, ToplistaElemUIStilus tes) {
		// The height comes from the style at first and is replaced by the background's size when a
		// background exists.
		this.setHeight(tes.elemMagassag);
		
		this.tes = tes;
		this.ta = ta;
		
		b = Beallitasok.getInstance();
		
		//Elemek létrehozása
		if(tes.alapHatter != null) hatter = new Image(tes.alapHatter);
		// The highlighted background replaces the normal one only when the row is marked kiemelt
		// and that style image is set.
		if(tes.kiemeltHatter != null && ta.kiemelt) hatter = new Image(tes.kiemeltHatter);
		
		if(hatter != null) {
			this.setWidth(hatter.getWidth());
			this.setHeight(hatter.getHeight());
			
			addActor(hatter);
		}
		
		//Sablonfüggvény meghívása, alosztályok itt rajzolhatnak a háttér fölé
		hatterKirajzolasaUtan();
		
		if(tes.helyezesBetu != null && helyezes == null) {
			// The rank is shown with a trailing dot, so "3" becomes "3.".
			helyezes = new Label(ta.helyezes + ".", new Label.LabelStyle(tes.helyezesBetu.betu, null));
			helyezes.setX(tes.helyezesX);
			helyezes.setY(tes.helyezesY);
			// The fixed width gives the right alignment a common edge, so ranks such as "9." and
			// "10." line up.
			helyezes.setWidth(tes.helyezesSzelesseg);
			//jobbra igazítás
			helyezes.setAlignment(16);
			addActor(helyezes);
		}
		
		if(tes.nevBetu != null && nev == null) {
			nev = new Label(ta.nev, new Label.LabelStyle(tes.nevBetu.betu, null));
			nev.setX(tes.nevX);
			nev.setY(tes.nevY);
			addActor(nev);
		}
		
		if(tes.pontBetu != null && pont == null) {
			// Points are stored as a string in ToplistaAdat and formatted only here, for display.
			pont = new Label(SzamSzepito.szepit(ta.pont), new Label.LabelStyle(tes.pontBetu.betu, null));
			pont.setX(tes.pontX);
			pont.setY(tes.pontY);
			//középre igazítás
			pont.setAlignment(1);
			pont.setWidth(tes.pontSzelesseg);
			addActor(pont);
		}
		
		if(tes.profilKepHatter != null) {
			profilKepHatter = new Image(tes.profilKepHatter);
			profilKepHatter.setX(tes.profilKepHatterX);
			profilKepHatter.setY(tes.profilKepHatterY);
			profilKepHatter.setWidth(tes.profilKepHatterSzelesseg);
			profilKepHatter.setHeight(tes.profilKepHatterMagassag);
			addActor(profilKepHatter);
		}
		
		// A loaded picture sets betoltottKep. Without one, the placeholder uresKep is shown, and
		// with neither, profilKep stays null.
		if(ta.kep != null) {
			profilKep = new Image(ta.kep);
			profilKep.setX(tes.profilKepX);
			profilKep.setY(tes.profilKepY);
			profilKep.setWidth(tes.profilKepSzelesseg);
			profilKep.setHeight(tes.profilKepMagassag);
			addActor(profilKep);
			betoltottKep = true;
		} else if(tes.uresKep != null) {
			profilKep = new Image(tes.uresKep);
			profilKep.setX(tes.profilKepX);
			profilKep.setY(tes.profilKepY);
			profilKep.setWidth(tes.profilKepSzelesseg);
			profilKep.setHeight(tes.profilKepMagassag);
			addActor(profilKep);
		}
		
	}
	
	/**
	 * Empty by default. It is called from the constructor before the labels are built, so a
	 * subclass's own field initializers have not yet run when it executes.
	 */
	public void hatterKirajzolasaUtan() {
		
	}
}
