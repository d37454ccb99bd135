/*
 * Adds layered content to the login popup built by PopupAblakFBBelepes: a top band behind the
 * inherited szoveg, a middle band with a second text, and a bottom area with a coin and the
 * b.fb.jovairas amount. Each background is centred horizontally in tartalom and set at a fixed
 * height multiplied by vzoom. The window is then scaled about its centre.
 */
package com.calvatec.jatek.popupablakok;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.calvatec.motor.fb.PopupAblakFBBelepes;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;

public class MJ_PopupAblakFBBelepes extends PopupAblakFBBelepes {

	
	public MJ_PopupAblakFBBelepes(FizikaiKepernyo teljesKepernyo,PopupAblakStilus stilus, Label.LabelStyle labelStilus) {
		super(teljesKepernyo, stilus, labelStilus);
		
		/*------------Tartalom----------------*/
		
		//Szoveg felso resze
		Image hatterFelso = new Image(b.tm.getTexturaRegio("storeQuestionBg"));
		hatterFelso.setX( (tartalom.getWidth()-hatterFelso.getWidth())/2);
		hatterFelso.setY(1050*b.kt.vzoom);
		tartalom.addActor(hatterFelso);
		
		// A szoveg es a felso hatter z-indexenek cseréje, hogy a szoveg a hatter folott legyen
		int regiZIndex=szoveg.getZIndex();
		// The swap relies on the super constructor having already added szoveg to tartalom;
		// otherwise it would have no z-index to trade.
		szoveg.setZIndex(hatterFelso.getZIndex());
		hatterFelso.setZIndex(regiZIndex);
		szoveg.setY(1100*b.kt.vzoom);
		
		//Kozepso resz		
		final Image hatterKozepso = new Image(b.tm.getTexturaRegio("achievementUnlockedBg"));
		hatterKozepso.setX( (tartalom.getWidth()-hatterKozepso.getWidth())/2);
		hatterKozepso.setY(450*b.kt.vzoom);
		tartalom.addActor(hatterKozepso);
		
		//Szoveg2
		Label szoveg2=new Label(b.nyelv.getSzoveg("P_FBL_szoveg2"),labelStilus);
		// Spanning the whole content width with centre alignment (1) keeps the text centred
		// whatever its length.
		szoveg2.setWidth(tartalom.getWidth());
		szoveg2.setAlignment(1);
		szoveg2.setY(550*b.kt.vzoom);
		tartalom.addActor(szoveg2);
		
		
		Image hatterAlso = new Image(b.tm.getTexturaRegio("bgDarkBlue2"));
		hatterAlso.setX( (tartalom.getWidth()-hatterAlso.getWidth())/2);
		hatterAlso.setY(50*b.kt.vzoom);
		tartalom.addActor(hatterAlso);
		
		Image pirosIze = new Image(b.tm.getTexturaRegio("freeCoinBg"));
		pirosIze.setX( (tartalom.getWidth()-pirosIze.getWidth())/2);
		pirosIze.setY(-100*b.kt.vzoom);
		tartalom.addActor(pirosIze);
		
		Image erme = new Image(b.tm.getTexturaRegio("coinSmall"));
		erme.setX(1350*b.kt.vzoom);
		erme.setY(60*b.kt.vzoom);
		tartalom.addActor(erme);
		
		
		Label.LabelStyle ls_sg_sarga_kozepes=new Label.LabelStyle(b.bm.getBetu("sg_sarga_kicsi").betu, null);
		// String concatenation turns the number into text. With right alignment (16) in a 500-wide
		// box starting at x 870, the text ends at x 1370, times vzoom.
		Label szoveg3 = new Label(""+b.fb.jovairas,ls_sg_sarga_kozepes);
		szoveg3.setWidth(500*b.kt.vzoom);
		szoveg3.setAlignment(16);
		szoveg3.setY(80*b.kt.vzoom);
		szoveg3.setX(870*b.kt.vzoom);
		tartalom.addActor(szoveg3);
		
		
		// Scaling about the centre keeps the window centred while nagyitasiArany resizes it.
		this.setOrigin(this.getWidth()/2, this.getHeight()/2);
		this.setScale(b.kt.nagyitasiArany);
	}
}
