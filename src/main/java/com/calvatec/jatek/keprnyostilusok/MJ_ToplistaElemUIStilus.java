/*
 * Fills every layout field of ToplistaElemUIStilus for one toplist row: fonts for helyezes, nev
 * and pont, their positions, the profile picture with its background frame, the separator line and
 * the row spacing. Positions and sizes are multiplied by b.kt.vzoom, so a row is 400*vzoom tall
 * with 30*vzoom between rows.
 */
package com.calvatec.jatek.keprnyostilusok;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.toplista.ToplistaElemUIStilus;

public class MJ_ToplistaElemUIStilus extends ToplistaElemUIStilus {

	public MJ_ToplistaElemUIStilus() {
		super();
		Beallitasok b=Beallitasok.getInstance();
		helyezesBetu = b.bm.getBetu("sg_feher_kicsi");
		helyezesX = 120*b.kt.vzoom;
		helyezesY = 110*b.kt.vzoom;
		helyezesSzelesseg = 200*b.kt.vzoom;
		helyezesMagassag = 0;

		nevBetu = b.bm.getBetu("mvb_feher");
		nevX = 800 * b.kt.vzoom;
		nevY = 200*b.kt.vzoom;
		nevSzelesseg = 0;
		nevMagassag = 0;

		pontBetu = b.bm.getBetu("sg_sarga_nkicsi");
		pontX = 1600*b.kt.vzoom;
		pontY = 30*b.kt.vzoom;
		pontSzelesseg = 500*b.kt.vzoom;
		pontMagassag = 0;

		profilKepHatterX = 360*b.kt.vzoom;
		profilKepHatterY = 50*b.kt.vzoom;
		profilKepHatterSzelesseg = 350*b.kt.vzoom;
		profilKepHatterMagassag = 350*b.kt.vzoom;
		profilKepHatter = new TextureRegionDrawable(b.tm.getTexturaRegio("fbProfileImgStd"));

		// The picture is inset 5 units inside its frame on each side, so it is 10 units smaller;
		// with vzoom 1 the frame is at (360, 50) and 350 square, and the picture at (365, 55) and
		// 340 square.
		profilKepX = profilKepHatterX + 5*b.kt.vzoom;
		profilKepY = profilKepHatterY + 5*b.kt.vzoom;
		profilKepSzelesseg = profilKepHatterSzelesseg - (10*b.kt.vzoom);
		profilKepMagassag = profilKepHatterMagassag - (10*b.kt.vzoom);
		uresKep = new TextureRegionDrawable(b.tm.getTexturaRegio("fbProfileImgStd-10"));

		alapHatter = null;

		// The negative x starts the separator 60 units to the left of the row's origin.
		elvalasztoX = -60*b.kt.vzoom;
		elvalasztoY = 10*b.kt.vzoom;
		elvalaszto = new TextureRegionDrawable(b.tm.getTexturaRegio("fbBestPlayersLine"));

		elemekKozottiTavolsag = 30*b.kt.vzoom;
		elemMagassag = 400*b.kt.vzoom;
	}

}
