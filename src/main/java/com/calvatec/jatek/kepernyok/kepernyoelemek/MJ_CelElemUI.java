/*
 * Adjusts the goal list row from CelElemUI. inicalizalas adds a tick-icon background, a question
 * background and a slash image, and registers them in utolagosActorok. frissit reads them back
 * from that map and decides, by status and target count, whether the status icon or the slash is
 * shown.
 */
package com.calvatec.jatek.kepernyok.kepernyoelemek;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.calvatec.motor.celok.Cel;
import com.calvatec.motor.celok.CelElemUI;
import com.calvatec.motor.celok.CelElemUIStilus;

/**
 * Egyedi Cel UI elem a jatekhoz.<p>
 */
public class MJ_CelElemUI extends CelElemUI {
	
	public Image kerdesHatter=null;
	public Image ikonHatter=null;
	public Image perjel=null;
	
	public MJ_CelElemUI(Cel cel,CelElemUIStilus stilus) {
		super(cel,stilus);
	}
	
	@Override
	public void inicalizalas() {
		super.inicalizalas();
		
		ikonHatter=new Image(b.tm.getTexturaRegio("achievementTickBg"));
		ikonHatter.setX(1950*b.kt.vzoom);
		ikonHatter.setY(200*b.kt.vzoom);
		addActor(ikonHatter);
		
		kerdesHatter=new Image(b.tm.getTexturaRegio("storeQuestionBg"));
		kerdesHatter.setX(650*b.kt.vzoom);
		kerdesHatter.setY(200*b.kt.vzoom);
		addActor(kerdesHatter);
		
		utolagosActorok.put("ikonHatter", ikonHatter);
		utolagosActorok.put("kerdesHatter", kerdesHatter);
		
		//megnevezés kiigazítása a háttérhez képest
		megnevezes.setX(800*b.kt.vzoom);
		megnevezes.setY(240*b.kt.vzoom);
		// Gives the name the question background's z-index; if the name was added earlier,
		// removing it and reinserting it at that index places it just after the background, so it
		// draws on top.
		megnevezes.setZIndex(kerdesHatter.getZIndex());
		
		//Perjel hozzáadása
		perjel=new Image(b.tm.getTexturaRegio("gameScreenHeaderSlash"));
		perjel.setX(2350*b.kt.vzoom);
		perjel.setY(500*b.kt.vzoom);
		addActor(perjel);
		
		utolagosActorok.put("perjel", perjel);
	}
	
	@Override
	public void frissit() {
		super.frissit();
		
		// Expects inicalizalas to have stored these three keys; a missing key leaves a null that
		// the calls below would throw on.
		ikonHatter=(Image)utolagosActorok.get("ikonHatter");
		kerdesHatter=(Image)utolagosActorok.get("kerdesHatter");
		perjel=(Image)utolagosActorok.get("perjel");

		if(ea.statusz==1) {
			// With the status icon at index 5, the background is inserted at index 4, so it is
			// drawn just before the icon, that is, behind it.
			ikonHatter.setZIndex(statuszIkon.getZIndex()-1);
			perjel.setVisible(false);
		}else {
			if(ea.elerendoSzam==1) {
				statuszIkon.setVisible(true);
				perjel.setVisible(false);
			}else {
				statuszIkon.setVisible(false);
				perjel.setVisible(true);
			}

		}
	}
	
}
