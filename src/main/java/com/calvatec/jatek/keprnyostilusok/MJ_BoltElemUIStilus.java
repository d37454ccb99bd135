/*
 * Fills a BoltElemUIStilus with the concrete textures, fonts and positions for a shop list item.
 * Every coordinate is a base value multiplied by kt.vzoom, so the layout scales with the display.
 */
package com.calvatec.jatek.keprnyostilusok;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.calvatec.motor.bolt.BoltElemUIStilus;
import com.calvatec.motor.rendszer.Beallitasok;

public class MJ_BoltElemUIStilus extends BoltElemUIStilus{

	public MJ_BoltElemUIStilus(){

			Beallitasok beallitasok = Beallitasok.getInstance();


			/**  Hatter drawable-ok */
			alapHatter = new TextureRegionDrawable(beallitasok.tm.getTexturaRegio("storeItemBg"));
			lockoltHatter = new TextureRegionDrawable(beallitasok.tm.getTexturaRegio("storeItemBgLocked"));
			megvasaroltHatter = new TextureRegionDrawable(beallitasok.tm.getTexturaRegio("storeItemBgGreen"));
			// No sale background is provided for this style.
			akciosHatter = null;

			/** A termek neve */
			this.megnevezesBetu = beallitasok.bm.getBetu("sg_sarga_kicsi");
			// The name and the description start at the same base point (1000, 800).
			this.megnevezesX = beallitasok.kt.vzoom * 1000;
			this.megnevezesY = beallitasok.kt.vzoom * 800;

			/** A termek leirasa */
			this.leirasBetu = beallitasok.bm.getBetu("ar_feher_kicsi");
			this.leirasX = beallitasok.kt.vzoom * 1000;
			this.leirasY = beallitasok.kt.vzoom * 800;
			// Description width runs from leirasX to the background's width minus a 100-unit
			// margin. It needs alapHatter assigned above.
			this.leirasSzelesseg = this.alapHatter.getMinWidth() - this.leirasX - beallitasok.kt.vzoom * 100;


			/**
			 *  A termek ikonja (kep) */
			this.ikonX = 30F * beallitasok.kt.vzoom;
			this.ikonY = beallitasok.kt.vzoom * 100;

			/** A vasarlas mennyisege (pl. 2 db ) */
			this.dbBetu = beallitasok.bm.getBetu("ar_feher_kicsi");
			this.dbX = 600 * beallitasok.kt.vzoom;
			this.dbY = 80 * beallitasok.kt.vzoom;


			/** Ar */
			this.arBetu = beallitasok.bm.getBetu("mvb_feher");
			// At vzoom 0.5 the price box starts at x 700 and y 110 and is 350 wide.
			this.arX = 1400 * beallitasok.kt.vzoom;
			this.arY = 220 * beallitasok.kt.vzoom;
			this.arSzelesseg = 700 * beallitasok.kt.vzoom;

			// Zero spacing means consecutive items follow each other with no gap beyond
			// elemMagassag.
			this.elemekKozottiTavolsag = 0 * beallitasok.kt.vzoom;
			this.elemMagassag = 1070 * beallitasok.kt.vzoom;

			/** statusz elem */
			this.statuszIkonMegvasaroltX = beallitasok.kt.vzoom * 2310;
			this.statuszIkonMegvasaroltY = beallitasok.kt.vzoom * 140;

			this.statuszIkonMegvasarolhatoX = beallitasok.kt.vzoom * 2310;
			this.statuszIkonMegvasarolhatoY = beallitasok.kt.vzoom * 140;

			this.statuszIkonKivalaszthatoX = beallitasok.kt.vzoom * 2310;
			this.statuszIkonKivalaszthatoY = beallitasok.kt.vzoom * 140;
	}
}
