/*
 * Draws a dotted connector of small images between two PalyavalasztoHaz actors. The constructor
 * tries every pair from the shared static csatlakozasiPontok offsets, one on each actor, and keeps
 * the closest pair. It sizes the dot count from that distance and adds evenly spaced Images to the
 * given Group. frissit later re-spaces the same dots when either actor moves, and frissitSzin
 * recolours them from the second actor's palya.statusz. The two drawables and the settings
 * singleton are static, so the first instance loads them and every later line shares them.
 */
package com.calvatec.jatek.kepernyok.kepernyoelemek;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.util.Pont;

import java.util.ArrayList;

public class PalyavalasztoVonal {

	/**
	 * Both textures are created once on the first construction and reused by every line.
	 */
	public static TextureRegionDrawable levelPontBarna = null;
	public static TextureRegionDrawable levelPontSarga = null;

	public static Beallitasok b = null;

	public PalyavalasztoHaz elso = null;
	public PalyavalasztoHaz masodik = null;

	public ArrayList<Image> pottyok = null;
	public int pottyokSzama = 0;

	Pont egyikPont = null;
	Pont masikPont = null;

	float leptetesX = 0;
	float leptetesY = 0;

	int pontIndex;
	int masikPontIndex;

	public PalyavalasztoVonal(Group ui, PalyavalasztoHaz elso, PalyavalasztoHaz masodik){


		pottyok = new ArrayList<Image>();

		if (this.b==null) this.b = Beallitasok.getInstance();

		if (this.levelPontBarna==null) this.levelPontBarna = new TextureRegionDrawable(this.b.tm.getTexturaRegio("levelPontBarna"));
		if (this.levelPontSarga==null) this.levelPontSarga = new TextureRegionDrawable(this.b.tm.getTexturaRegio("levelPontSarga"));


		this.elso = elso;
		this.masodik = masodik;

		// This is the starting bound for the nearest-pair search; only a pair closer than it
		// replaces the stored points.
		double legkisebbTavolsag = 100000;
		double szamoltTavolsag = 0;


		// a ket haz csatlakozasi pontjai kozul a legkozelebbi par kivalasztasa
		for (pontIndex = 0; pontIndex < PalyavalasztoHaz.csatlakozasiPontok.length; pontIndex++){
			// Every combination of offsets is tried, including a point paired with itself, so n
			// offsets cost n*n distance checks.
			for (masikPontIndex = 0; masikPontIndex < PalyavalasztoHaz.csatlakozasiPontok.length; masikPontIndex++){

				szamoltTavolsag = pontokTavolsaga(

						elso.getX() + PalyavalasztoHaz.csatlakozasiPontok[pontIndex].x,
						elso.getY() + PalyavalasztoHaz.csatlakozasiPontok[pontIndex].y,
						masodik.getX() + PalyavalasztoHaz.csatlakozasiPontok[masikPontIndex].x,
						masodik.getY() + PalyavalasztoHaz.csatlakozasiPontok[masikPontIndex].y);


				// Strict less-than keeps the first pair found when two pairs are equally close.
				if (szamoltTavolsag < legkisebbTavolsag){
					legkisebbTavolsag = szamoltTavolsag;

					egyikPont = PalyavalasztoHaz.csatlakozasiPontok[pontIndex];
					masikPont = PalyavalasztoHaz.csatlakozasiPontok[masikPontIndex];
				}

			}
		}

		// One dot is placed per 2.5 dot widths of gap, rounded. For example, a 500-unit distance
		// with a 20-pixel region gives 500 / 50 = 10 dots; a very short gap can round to 0, and
		// then no dots are made.
		this.pottyokSzama = (int)  Math.round( legkisebbTavolsag  /  ( this.levelPontSarga.getRegion().getRegionWidth() * 2.5F)) ;

		// Dividing by count + 1 leaves both endpoints empty. With 10 dots there are 11 equal
		// steps, and the dots sit at steps 1 through 10.
		leptetesX = (  (this.masodik.getX() + this.masikPont.x ) - ((this.elso.getX() + this.egyikPont.x)) ) / (pottyokSzama+1);
		leptetesY = (  (this.masodik.getY() + this.masikPont.y ) - ((this.elso.getY() + this.egyikPont.y)) ) / (pottyokSzama+1);


		// The dots are added to ui in order from the first actor toward the second, and pottyok
		// keeps the same order for later updates.
		for (pontIndex = 0; pontIndex < pottyokSzama; pontIndex++){

			Image sk = new Image(this.levelPontSarga);
			sk.setX( (this.elso.getX() + this.egyikPont.x) + ((pontIndex+1) * leptetesX));
			sk.setY( (this.elso.getY() + this.egyikPont.y) + ((pontIndex+1) * leptetesY));

			this.pottyok.add(sk);

			ui.addActor(sk);
		}

	}


	/**
	 * Plain Euclidean distance, computed with Math.hypot.
	 */
	public double pontokTavolsaga(float x1, float y1, float x2, float y2){

		return Math.hypot(x2-x1,y2-y1);
	}


	/**
	 * Keeps the dot count and the connection points chosen in the constructor and only moves the
	 * existing dots. If the actors drift apart, the spacing stretches instead of adding dots.
	 */
	public void frissit(){

		leptetesX = (  (this.masodik.getX() + this.masikPont.x ) - ((this.elso.getX() + this.egyikPont.x)) ) / (pottyokSzama+1);
		leptetesY = (  (this.masodik.getY() + this.masikPont.y ) - ((this.elso.getY() + this.egyikPont.y)) ) / (pottyokSzama+1);

		for (pontIndex = 0; pontIndex < this.pottyokSzama; pontIndex++){

			Image sk = this.pottyok.get(pontIndex);
			sk.setX( (this.elso.getX() + this.egyikPont.x) + ((pontIndex+1) * leptetesX));
			sk.setY( (this.elso.getY() + this.egyikPont.y) + ((pontIndex+1) * leptetesY));
		}
	}


	public void frissitSzin(){


		// A status of 1 or 2 turns every dot yellow, and any other value turns them brown.
		if ( this.masodik.palya.statusz == 1 ||  this.masodik.palya.statusz == 2){

			for (pontIndex = 0; pontIndex < this.pottyokSzama; pontIndex++){

				Image sk = this.pottyok.get(pontIndex);

				sk.setDrawable(this.levelPontSarga);

			}

		} else {

			for (pontIndex = 0; pontIndex < this.pottyokSzama; pontIndex++){

				Image sk = this.pottyok.get(pontIndex);

				sk.setDrawable(this.levelPontBarna);

			}


		}



	}


}
