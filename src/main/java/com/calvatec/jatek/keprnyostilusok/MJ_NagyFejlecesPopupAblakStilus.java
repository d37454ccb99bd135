/*
 * Configures the large popup style with an exit button in the top-right corner, three bottom
 * button positions, a content area and a caption bar. All coordinates are base values scaled by
 * kt.vzoom, and the b field is initialized before the constructor body runs.
 */
package com.calvatec.jatek.keprnyostilusok;

import com.calvatec.jatek.MJ_Eroforrasok;
import com.calvatec.motor.hang.HangMotor;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.ui.GombStilus;

public class MJ_NagyFejlecesPopupAblakStilus extends PopupAblakStilus{

	Beallitasok b = Beallitasok.getInstance();

	public MJ_NagyFejlecesPopupAblakStilus() {

		super();

		setHatter(b.tm.getTexturaRegio("popupMenuBig1Bg1"));
		yEltolas = 0 * b.kt.vzoom;
		xEltolas = 0 * b.kt.vzoom;

		this.jobbFelsoGombX = 2700 * b.kt.vzoom;
		this.jobbFelsoGombY = 3400 * b.kt.vzoom;

		HangMotor hm = b.hm;
		// az eroforrasok tipusanak ellenorzese
		MJ_Eroforrasok eroforrasok = (MJ_Eroforrasok) b.eroforrasok;
		// The exit button gets sound 2 from the sound engine and separate normal and pressed
		// textures.
		this.jobbFelsoGombStilus = new GombStilus(hm.getHang(2), b.tm.getTexturaRegio("btnPopupExit"), b.tm.getTexturaRegio("btnPopupExitPressed"));

		this.jobbGombX = 2200 * b.kt.vzoom;
		this.jobbGombY = 0;

		// The bottom buttons sit at x 200, 1100 and 2200, with the middle one 20 units lower than
		// the others.
		this.balGombX = 200 * b.kt.vzoom;
		this.balGombY = 0;

		this.kozepsoGombX =  1100 * b.kt.vzoom;
		this.kozepsoGombY = -20 * b.kt.vzoom;

		// The content area covers 2550 by 2850 scaled units, starting at (300, 600).
		tartalomMagassag = 2850 * b.kt.vzoom;
		tartalomSzelesseg = 2550 * b.kt.vzoom;
		tartalomX = 300 * b.kt.vzoom;
		tartalomY = 600 * b.kt.vzoom;

		fejlecHatter = b.tm.getTexturaRegio("popupMenuCaption");
		// The caption bar sits at (200, 3550), above the content area's top edge at 600 + 2850 =
		// 3450.
		fejlecX = 200 * b.kt.vzoom;
		fejlecY = 3550 * b.kt.vzoom;

		betu = b.bm.getBetu("sg_feher_kozepes");
		fejlecFeliratX = 380 * b.kt.vzoom;
		fejlecFeliratY = 3740 * b.kt.vzoom;
		fejlecFeliratSzelesseg = 1900 * b.kt.vzoom;
		fejlecFeliratMagassag = 250 * b.kt.vzoom;
		fejlecFeliratRendezes = 2;

	}

}
