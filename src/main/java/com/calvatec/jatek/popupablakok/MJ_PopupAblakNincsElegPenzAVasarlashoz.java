/*
 * Decorates the engine's "not enough money to buy" popup using the same layout as the exit popup.
 * A top background is slipped behind the inherited text by swapping z-indexes. A middle background
 * carries a second centred message and a coin icon. Finally the whole popup is scaled about its
 * centre.
 */
package com.calvatec.jatek.popupablakok;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.calvatec.motor.bolt.PopupAblakNincsElegPenzAVasarlashoz;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;

public class MJ_PopupAblakNincsElegPenzAVasarlashoz extends PopupAblakNincsElegPenzAVasarlashoz{
	
	public MJ_PopupAblakNincsElegPenzAVasarlashoz(FizikaiKepernyo teljesKepernyo,
			PopupAblakStilus pas, Label.LabelStyle labelStilus) {
		super(teljesKepernyo, pas, labelStilus);		
		
		// HÁTTÉR FELSŐ
		Image hatterFelso=new Image( b.tm.getTexturaRegio("storeQuestionBg") );
		hatterFelso.setX( ( tartalom.getWidth()-hatterFelso.getWidth() )/2 );	
		hatterFelso.setY( 1050*b.kt.vzoom );	
		tartalom.addActor(hatterFelso);
		
		// SZÖVEG CSERE
		int szovegZIndex=szoveg.getZIndex();		
		// hatterFelso was added last and has the top z-index. The swap moves szoveg to the top and
		// the background to szoveg's former slot, so the text stays visible.
		szoveg.setZIndex( hatterFelso.getZIndex() );
		hatterFelso.setZIndex(szovegZIndex);		

		// POZÍCIÓ BEÁLLÍTÁS
		szoveg.setY( 470*b.kt.vzoom );
		
		// HÁTTÉR KÖZÉPSŐ
		Image hatterKozepso=new Image( b.tm.getTexturaRegio("achievementUnlockedBg") );
		hatterKozepso.setX( ( tartalom.getWidth()-hatterKozepso.getWidth() )/2 );	
		hatterKozepso.setY( 450*b.kt.vzoom );	
		tartalom.addActor(hatterKozepso);
		
		// SZÖVEG 2
		Label szoveg2=new Label( b.nyelv.getSzoveg("P_NINCSPENZ_szoveg_2"), labelStilus );  
		// The text box starts at the background's left edge and is 400 units narrower, all of it
		// removed from the right side. The text is centred in both directions inside that box.
		szoveg2.setWidth( hatterKozepso.getWidth()-400*b.kt.vzoom );
		szoveg2.setHeight( hatterKozepso.getHeight() );
		szoveg2.setAlignment( Align.center, Align.center );
		szoveg2.setY( hatterKozepso.getY() + 10*b.kt.vzoom );
		szoveg2.setX( hatterKozepso.getX() );
		tartalom.addActor(szoveg2);
		
		// ÉRME
		Image erme=new Image( b.tm.getTexturaRegio("iconBtnCoins2") );
		// The coin sits 1700 units right of the label's left edge and 30 units above its bottom.
		erme.setX( szoveg2.getX()+1700*b.kt.vzoom );
		erme.setY( szoveg2.getY()+30*b.kt.vzoom );	
		tartalom.addActor(erme);
		
    	// MÉRETEZÉS
		setOrigin( getWidth()/2 , getHeight()/2 );		
		setScale( b.kt.nagyitasiArany );
	}

}
