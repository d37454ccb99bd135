/*
 * A scene2d group that draws one Cel. The constructor links the goal back to this view through
 * cel.be and builds the actors once from the CelElemUIStilus, choosing reached or unreached images
 * by the goal's statusz. Later frissit calls re-sync those existing actors with the goal, swapping
 * drawables and the count text without creating new actors. A style entry left null leaves its
 * actor out.
 */
package com.calvatec.motor.celok;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.calvatec.motor.rendszer.Beallitasok;

import java.util.HashMap;

public class CelElemUI extends Group{
	
	public Image hatter		= null;
	public Image ikon		= null;
	public Image statuszIkon	= null;
	
	public Label megnevezes	= null;
	public Label leiras		= null;
	public Label db			= null;
	public Label eDb			= null;
	public Label elerendoDb	= null;
	
	public HashMap<String, Actor> utolagosActorok = null;
	
	public Cel ea;
	public CelElemUIStilus bes;
	
	public Beallitasok b;
	
	public CelElemUI(Cel cel, CelElemUIStilus style) {
		this.utolagosActorok = new HashMap<String, Actor>();
		// Back-link so code holding the Cel can reach its view.
		cel.be = this;
		setHeight(style.elemMagassag);
		this.ea = cel;
		this.bes = style;
		this.b = Beallitasok.getInstance();
		inicalizalas();
	}

	
	public void inicalizalas() {
		if(ea.statusz == Cel.ELERVE) {	// Siker
			if(bes.elertHatter!=null)
				hatter = new Image(bes.elertHatter);
		} else if(ea.statusz == Cel.NINCS_ELERVE) {	// bukta
			if(bes.alapHatter!=null)
				hatter = new Image(bes.alapHatter);
		}
		// The group takes the background's size here; the status icon and then the icon overwrite
		// it, so the last non-null of the three sets the final size.
		if(hatter!=null) {
			setWidth(hatter.getWidth());
			setHeight(hatter.getHeight());
			addActor(hatter);
		}

		// The megnevezes==null check keeps a repeated call from adding a second name label.
		if(bes.megnevezesBetu!=null && megnevezes==null){
			megnevezes = new Label(ea.megnevezes, new Label.LabelStyle(bes.megnevezesBetu.betu, null));
			megnevezes.setX(bes.megnevezesX);
			megnevezes.setY(bes.megnevezesY);
			addActor(megnevezes);
		}
		
		// db számok
		if(ea.dbMutat && bes.dbBetu!=null && ea.statusz!=Cel.ELERVE && db==null){
			db = new Label(ea.te.ertek+"", new Label.LabelStyle(bes.dbBetu.betu, null));
			db.setX(bes.dbX);
			db.setY(bes.dbY);
			db.setAlignment(Align.right);
			db.setWidth(bes.dbWidth);
			addActor(db);
			if(bes.elerendoDbBetu!=null) {
				eDb = new Label(ea.elerendoSzam+"", new Label.LabelStyle(bes.elerendoDbBetu.betu, null));
				eDb.setX(bes.elerendoDbX);
				eDb.setY(bes.elerendoDbY);
				eDb.setAlignment(Align.left);
				eDb.setWidth(bes.elerendoDbWidth);
				addActor(eDb);
			}
		}
		
		// ikonok
		if(ea.statusz == Cel.ELERVE){
			if(bes.ikonElert!=null) {
				ikon = new Image(bes.ikonElert);
				ikon.setX(bes.ikonElertX);
				ikon.setY(bes.ikonElertY);
			}
			if(bes.statuszIkonElert!=null) {
				statuszIkon = new Image(bes.statuszIkonElert);
				statuszIkon.setX(bes.statuszIkonElertX);
				statuszIkon.setY(bes.statuszIkonElertY);
			}
		} else if(ea.statusz == Cel.NINCS_ELERVE){
			// With a target of 1, a count such as 0 of 1 adds nothing, so the labels are built but
			// hidden.
			if(ea.elerendoSzam==1) {
				if(db!=null) db.setVisible(false);
				if(eDb!=null) eDb.setVisible(false);
			}
			if(bes.statuszIkonElNemErt!=null) {
				statuszIkon = new Image(bes.statuszIkonElNemErt);
				statuszIkon.setX(bes.statuszIkonElNemErtX);
				statuszIkon.setY(bes.statuszIkonElNemErtY);
			}
			if(bes.ikonElNemErt!=null) {
				ikon = new Image(bes.ikonElNemErt);
				ikon.setX(bes.ikonElNemErtX);
				ikon.setY(bes.ikonElNemErtY);
			}

		}

		
		
		if(statuszIkon!=null) {
			setWidth(statuszIkon.getWidth());
			setHeight(statuszIkon.getHeight());
			addActor(statuszIkon);
		}
		// Scale is applied after the group took the icon's size, so the group keeps the unscaled
		// width and height.
		if(statuszIkon!=null)
			statuszIkon.setScale(bes.statuszIkonMeret);
		
		if(ikon!=null) {
			setWidth(ikon.getWidth());
			setHeight(ikon.getHeight());
			addActor(ikon);}
		if(ikon!=null)
			ikon.setScale(bes.ikonMeret);
	}
	
	
	public void frissit() {

		// Brings the count labels above the images that were added after them.
		if(db!=null) db.toFront();
		if(eDb!=null) eDb.toFront();
		
		if(ea.statusz == Cel.ELERVE && hatter != null && bes.elertHatter!=null) {	// Siker
			hatter.setDrawable(bes.elertHatter);
		} else if(ea.statusz == Cel.NINCS_ELERVE && hatter != null && bes.alapHatter!=null) {	// bukta
			hatter.setDrawable(bes.alapHatter);
		}
		
		if(ea.statusz == Cel.ELERVE){
			if(db!=null) db.setVisible(false);
			if(eDb!=null) eDb.setVisible(false);
		} else {
			// Only the current counter is rewritten; the target label keeps the value set at build
			// time.
			if(ea.dbMutat && db!=null) db.setText(ea.te.ertek+"");
		}
		
		if(ea.statusz == Cel.ELERVE && statuszIkon != null && bes.statuszIkonElert!=null) {
			statuszIkon.setDrawable(bes.statuszIkonElert);
		} else if(ea.statusz == Cel.NINCS_ELERVE && statuszIkon != null && bes.statuszIkonElNemErt!=null) {
			statuszIkon.setDrawable(bes.statuszIkonElNemErt);
		}
	}
}
