/*
 * Reuses the layout of PopupAblakUjrainditasraRakerdezes and adds a background image under its
 * inherited szoveg label. The whole popup is then scaled about its center.
 */
package com.calvatec.jatek.popupablakok;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.calvatec.motor.jatek.PopupAblakUjrainditasraRakerdezes;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.popupablakok.PopupAblakKilepes;

public class MJ_PopupAblakUjrainditasraRakerdezes extends PopupAblakUjrainditasraRakerdezes {
	PopupAblakKilepes kilepesPopup;
	PopupAblakUjrainditasraRakerdezes ujrainditasPopup;
	
	public MJ_PopupAblakUjrainditasraRakerdezes(FizikaiKepernyo teljesKepernyo,
			PopupAblakStilus pas, LabelStyle labelStilus) {
		super(teljesKepernyo, pas, labelStilus);

		Image hatterKozepso = new Image(b.tm.getTexturaRegio("achievementUnlockedBg"));
		hatterKozepso.setX((tartalom.getWidth()-hatterKozepso.getWidth())/2);
		// The image sits at a fixed height of 680 times vzoom instead of being centered
		// vertically. szoveg is matched to its height and lifted 20 times vzoom above its bottom.
		hatterKozepso.setY(680*b.kt.vzoom);
		tartalom.addActor(hatterKozepso);
		
		// Ezt a hatterkephez igazitjuk
		szoveg.setHeight(hatterKozepso.getHeight());
		// cserelunk a szoveg es hatterkepe z-indexeit, hogy a szoveg legyen a hatterkep fole.
		int zIndexCsere = szoveg.getZIndex();
		szoveg.setZIndex(hatterKozepso.getZIndex());
		hatterKozepso.setZIndex(zIndexCsere);
		szoveg.setY(hatterKozepso.getY()+20*b.kt.vzoom);

		// The origin is centered before scaling, so nagyitasiArany resizes the popup around its
		// middle instead of its bottom-left corner.
		setOrigin(getWidth() / 2, getHeight() / 2);
		setScale(b.kt.nagyitasiArany);
	}
	
	

}
