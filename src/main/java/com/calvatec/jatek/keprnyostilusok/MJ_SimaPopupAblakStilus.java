/*
 * Builds a popup style whose background is the "popupMenuBg1" region and whose jobbFelsoGomb style
 * uses sound 2 with the "btnPopupExit" and "btnPopupExitPressed" regions. Every offset, button
 * position and content size is a fixed number multiplied by b.kt.vzoom, so the whole layout scales
 * with that one factor.
 */
package com.calvatec.jatek.keprnyostilusok;

import com.calvatec.jatek.MJ_Eroforrasok;
import com.calvatec.motor.hang.HangMotor;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.ui.GombStilus;

public class MJ_SimaPopupAblakStilus extends PopupAblakStilus {

	Beallitasok b;

	public MJ_SimaPopupAblakStilus() {
		super();
		b = Beallitasok.getInstance();

		setHatter(b.tm.getTexturaRegio("popupMenuBg1"));

		// Both offsets are negative, so the window moves left by 50 units and down by 200 units,
		// each multiplied by vzoom.
		yEltolas = -200 * b.kt.vzoom;
		xEltolas = -50 * b.kt.vzoom;

		jobbFelsoGombX = 2700*b.kt.vzoom;
		jobbFelsoGombY = 2000*b.kt.vzoom;
		HangMotor hm = b.hm;
		MJ_Eroforrasok eroforrasok = (MJ_Eroforrasok) b.eroforrasok;
		jobbFelsoGombStilus = new GombStilus(hm.getHang(2), b.tm.getTexturaRegio("btnPopupExit"),
				b.tm.getTexturaRegio("btnPopupExitPressed"));

		jobbGombX = 1800*b.kt.vzoom;
		jobbGombY = -10*b.kt.vzoom;
		balGombX = 600*b.kt.vzoom;
		balGombY = -70*b.kt.vzoom;
		kozepsoGombX = 1100*b.kt.vzoom;
		kozepsoGombY = -20*b.kt.vzoom;


		// The content box starts at (300, 600) and is 2550 by 1450 units, all multiplied by vzoom.
		tartalomMagassag = 1450*b.kt.vzoom;
		tartalomSzelesseg = 2550*b.kt.vzoom;
		tartalomX = 300*b.kt.vzoom;
		tartalomY = 600*b.kt.vzoom;

	}
}
