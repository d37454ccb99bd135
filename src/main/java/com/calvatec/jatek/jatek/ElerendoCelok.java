/*
 * Owns a level's ordered goal list, built from the Cel children of an element, and tracks the
 * current goal: the first one in list order that is not teljesitett. When a goal completes, it
 * calls frissitAktualisCel, which advances aktualisCel and updates the game screen's labels and
 * goal icon for that goal's tipus. Once every goal is done, the refresh sets teljesitett instead.
 * setJatekepernyo must be called before any goal completes, since the refresh uses jk.
 */
package com.calvatec.jatek.jatek;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader.Element;
import com.calvatec.motor.rendszer.Beallitasok;

import java.util.ArrayList;

public class ElerendoCelok {
	ElerendoCel aktualisCel=null;
	boolean teljesitett=false;
	MJ_JatekKepernyo jk=null;
	Beallitasok b=Beallitasok.getInstance();
	public ArrayList<ElerendoCel> celok=new ArrayList<ElerendoCel>();
	public ElerendoCelok(Element c) {
		Array<Element> 
		elements=c.getChildrenByName("Cel");
		for (Element e:elements) {
			ElerendoCel ec=new ElerendoCel(e.getAttribute("tipus"), e.getIntAttribute("ertek"), this,e);
			celok.add(ec);
		}
		// Chooses the starting goal without touching the screen, since jk is not set yet.
		aktualisCel=getAktualisCel();
	}
	public void setJatekepernyo(MJ_JatekKepernyo jk) {
		this.jk=jk;
	}
	public void addCel(ElerendoCel cel) {
		celok.add(cel);
	}
	/**
	 * Returns the first unfinished goal, or null when the list is empty or every goal is done.
	 */
	public ElerendoCel getAktualisCel() {
		ElerendoCel cel=null;
		for (int i=0;i<celok.size();i++) {
			if (!celok.get(i).teljesitett) {
				cel=celok.get(i);
				break;
			}
		}
		return cel;
	}
	public void frissitAktualisCel() {
		for (int i=0;i<celok.size();i++) {
			if (celok.get(i).teljesitett) {
				continue;
			} else {
				aktualisCel=celok.get(i);
				// MEGVED goals show the time label and hide the progress/target pair. Counting
				// goals do the reverse and pick an icon per tipus.
				if (aktualisCel.tipus==ElerendoCel.MEGVED) {
					jk.labelIdo.setVisible(true);
					jk.labelIdo.setText(aktualisCel.ertek+"");
					jk.labelAktualisErtek.setVisible(false);
					jk.labelElerendoErtek.setVisible(false);
					jk.perjel.setVisible(false);
					jk.celIkon.setDrawable(new
							TextureRegionDrawable(b.tm.getTexturaRegio("storeItemIconSlowWorms")));
				} else {
					jk.labelIdo.setVisible(false);
					jk.labelAktualisErtek.setVisible(true);
					jk.labelElerendoErtek.setVisible(true);
					jk.labelElerendoErtek.setText(aktualisCel.ertek+"");	
					jk.perjel.setVisible(true);
					if (aktualisCel.tipus==ElerendoCel.FELPUKKASZTZOLDSZORNY) {
						jk.celIkon.setDrawable(new TextureRegionDrawable(b.tm.getTexturaRegio("iconObjectRed")));
					} else if (aktualisCel.tipus==ElerendoCel.FELPUKKASZTBARMILYENSZORNY) {
						jk.celIkon.setDrawable(new
								TextureRegionDrawable(b.tm.getTexturaRegio("iconObjectAllBirds")));
					} else if (aktualisCel.tipus==ElerendoCel.FELPUKKASZTKEKSZORNY) {
						jk.celIkon.setDrawable(new
								TextureRegionDrawable(b.tm.getTexturaRegio("iconObjectWhite")));
					} else if (aktualisCel.tipus==ElerendoCel.FELPUKKASZTNARANCSSZORNY) {
						jk.celIkon.setDrawable(new
								TextureRegionDrawable(b.tm.getTexturaRegio("iconObjectYellow")));
					} else if (aktualisCel.tipus==ElerendoCel.FELPUKKASZTLILASZORNY) {
						jk.celIkon.setDrawable(new
								TextureRegionDrawable(b.tm.getTexturaRegio("iconObjectPurple")));
					}
				}
				// An index above zero means an earlier goal has been finished, so the screen is
				// told an intermediate goal was reached. A first goal at index 0 never triggers
				// this.
				if (i>0) {
					jk.koztesCeltElert();
				}
				return;
			}
		}
		// Reached only when no unfinished goal remains; aktualisCel is left pointing at the goal
		// it held before.
		teljesitett=true;
	}
	public void resetCelok() {
		teljesitett=false;
		for (int i=0;i<celok.size();i++) {
			celok.get(i).resetCel();
		}
	}
}
