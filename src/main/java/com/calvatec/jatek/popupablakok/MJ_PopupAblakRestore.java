/*
 * Shows a restore result as a text label centered over a background image in a popup whose header
 * is set from the boltRestore text. The constructor builds the layout once and scales the popup
 * about its center. Callers then pass the restored text to frissit, which replaces the label's
 * text.
 */
package com.calvatec.jatek.popupablakok;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblak;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.rendszer.Beallitasok;

public class MJ_PopupAblakRestore extends PopupAblak {
	Label uzenet;

	public MJ_PopupAblakRestore(FizikaiKepernyo teljesKepernyo,
			PopupAblakStilus pas, LabelStyle labelStilus) {
		super(teljesKepernyo, pas);
		
		fejlecFelirat.setText(b.nyelv.getSzoveg("boltRestore"));
		
		Image hatterKozepso = new Image(b.tm.getTexturaRegio("fbBgBeforeAfterLevel"));
		hatterKozepso.setX((tartalom.getWidth()-hatterKozepso.getWidth())/2);
		hatterKozepso.setY((tartalom.getHeight()-hatterKozepso.getHeight())/2);
		tartalom.addActor(hatterKozepso);
		
		LabelStyle ls_mvb_feher = new LabelStyle(
				Beallitasok.getInstance().bm.getBetu("mvb_feher").betu, null);
		// The label starts as a single space and gets real text only in frissit. It takes the
		// background's size and position with center alignment, so the text stays in the middle of
		// the image.
		uzenet = new Label(" ", ls_mvb_feher);
		uzenet.setWidth(hatterKozepso.getWidth());
		uzenet.setHeight(hatterKozepso.getHeight());
		uzenet.setAlignment(Align.center);
		uzenet.setY(hatterKozepso.getY());
		uzenet.setX(hatterKozepso.getX());
		tartalom.addActor(uzenet);

		setOrigin(getWidth() / 2, getHeight() / 2);
		setScale(b.kt.nagyitasiArany);
	}

	public void frissit(String restored) {
		// Null and empty input both give the nothingRestored text. Otherwise the restored heading
		// is followed by a blank line and then the input, so "abc" shows the heading, two line
		// breaks, then abc.
		if ((restored == null) || restored.length() == 0) {
			uzenet.setText(b.nyelv.getSzoveg("nothingRestored"));
			return;
		}

		String uzi = b.nyelv.getSzoveg("restored");
		uzi += "\n\n"+restored;

		uzenet.setText(uzi);
		
	}
}
