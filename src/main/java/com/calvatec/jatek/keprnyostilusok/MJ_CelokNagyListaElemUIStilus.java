/*
 * Configures a CelElemUIStilus for the large goal list. It uses the shop item backgrounds, trophy
 * icons for reached and unreached goals, two count labels and a tick status icon. Positions and
 * widths are base values scaled by kt.vzoom.
 */
package com.calvatec.jatek.keprnyostilusok;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.calvatec.motor.celok.CelElemUIStilus;
import com.calvatec.motor.rendszer.Beallitasok;

public class MJ_CelokNagyListaElemUIStilus extends CelElemUIStilus{


	public MJ_CelokNagyListaElemUIStilus(){

		Beallitasok beallitasok = Beallitasok.getInstance();

			alapHatter = new TextureRegionDrawable(beallitasok.tm.getTexturaRegio("storeItemBg"));
			elertHatter = new TextureRegionDrawable(beallitasok.tm.getTexturaRegio("storeItemBgGreen"));

			this.megnevezesBetu = beallitasok.bm.getBetu("mvb_feher");
			this.megnevezesX = 1100 * beallitasok.kt.vzoom;
			this.megnevezesY = 800 * beallitasok.kt.vzoom;


			this.leirasBetu = beallitasok.bm.getBetu("ar_feher_kicsi");
			this.leirasX = 1100 * beallitasok.kt.vzoom;
			this.leirasY = 800 * beallitasok.kt.vzoom;
			// Description width runs to the background's width minus a 100-unit margin, so
			// alapHatter must be set before this.
			this.leirasSzelesseg = this.alapHatter.getMinWidth() - this.leirasX - 100 * beallitasok.kt.vzoom;


			// Both trophy states sit at the same point (70, 0), so switching state only swaps the
			// image.
			this.ikonElertX = beallitasok.kt.vzoom * 70;
			this.ikonElertY = beallitasok.kt.vzoom * 0;

			this.ikonElNemErtX = beallitasok.kt.vzoom * 70;
			this.ikonElNemErtY = beallitasok.kt.vzoom * 0;

			// ikonMeret is a plain scale factor and is not multiplied by vzoom.
			this.ikonMeret = 0.8F;




			ikonElert = new TextureRegionDrawable(beallitasok.tm.getTexturaRegio("trophy"));
			ikonElNemErt = new TextureRegionDrawable(beallitasok.tm.getTexturaRegio("trophyBlind"));



			this.dbBetu = beallitasok.bm.getBetu("sg_feher_kicsi");
			// The current count starts at 1880 and the target count at 2500. Each is 500 wide, so
			// at vzoom 1 the two boxes span 1880 to 2380 and 2500 to 3000.
			this.dbX = 1880 * beallitasok.kt.vzoom;
			this.dbY = beallitasok.kt.vzoom * 550;
			this.dbWidth = beallitasok.kt.vzoom * 500;

			this.elerendoDbBetu = beallitasok.bm.getBetu("sg_feher_kicsi");
			this.elerendoDbX = 2500 * beallitasok.kt.vzoom;
			this.elerendoDbY = beallitasok.kt.vzoom * 550;
			this.elerendoDbWidth = beallitasok.kt.vzoom * 500;


			this.elemekKozottiTavolsag = beallitasok.kt.vzoom * 0;
			this.elemMagassag = 1070 * beallitasok.kt.vzoom;


			// Both status icon states share the point (2170, 450).
			this.statuszIkonElertX = 2170 * beallitasok.kt.vzoom;
			this.statuszIkonElertY = beallitasok.kt.vzoom * 450;
			this.statuszIkonElNemErtX = 2170 * beallitasok.kt.vzoom;
			this.statuszIkonElNemErtY = beallitasok.kt.vzoom * 450;

			this.statuszIkonMeret = 1.0F;

			// Reached and unreached goals both use the tick texture.
			statuszIkonElert = new TextureRegionDrawable(beallitasok.tm.getTexturaRegio("tick"));
			statuszIkonElNemErt = new TextureRegionDrawable(beallitasok.tm.getTexturaRegio("tick"));


	}


}
