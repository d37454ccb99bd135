/*
 * Gives the in-app-purchase variant of the shop item layout, with scaled positions and shared
 * textures set up like the regular shop style. Unlike that style, it assigns no locked background,
 * and its price box starts further right and is wider.
 */
package com.calvatec.jatek.keprnyostilusok;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.calvatec.motor.bolt.BoltElemUIStilus;
import com.calvatec.motor.rendszer.Beallitasok;

public class MJ_BoltElemUIStilusInapp extends BoltElemUIStilus{

	public MJ_BoltElemUIStilusInapp(){

			Beallitasok beallitasok = Beallitasok.getInstance();


			/**  Hatter drawable-ok */
			alapHatter = new TextureRegionDrawable(beallitasok.tm.getTexturaRegio("storeItemBg"));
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
			// This needs alapHatter assigned first. For example, with a 2500-unit background width at
			// vzoom 1 the width is 2500 - 1000 - 100 = 1400.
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
			// The price starts at 1500 and is 800 wide, against 1400 and 700 in the regular shop
			// style.
			this.arX = 1500 * beallitasok.kt.vzoom;
			this.arY = 220 * beallitasok.kt.vzoom;
			this.arSzelesseg = 800 * beallitasok.kt.vzoom;

			this.elemekKozottiTavolsag = 0 * beallitasok.kt.vzoom;
			// With zero spacing, items are placed back to back at 1070 scaled units each.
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
