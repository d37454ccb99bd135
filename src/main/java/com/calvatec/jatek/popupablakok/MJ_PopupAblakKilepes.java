/*
 * Extends the engine's exit-confirmation popup with decoration and a "more games" button. The
 * constructor stacks a top background behind the inherited text, and a middle background with a
 * second label and a coin icon. It adds a pulsing button that asks b.kh to open the more-games
 * view. All vertical positions are multiples of b.kt.vzoom.
 */
package com.calvatec.jatek.popupablakok;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.popupablakok.PopupAblakKilepes;
import com.calvatec.motor.ui.SzovegesGomb;

public class MJ_PopupAblakKilepes extends PopupAblakKilepes {

	PopupAblakKilepes kilepesAblak;
	
	public MJ_PopupAblakKilepes(FizikaiKepernyo teljesKepernyo,
			PopupAblakStilus pas, Label.LabelStyle labelStilus) {

		super(teljesKepernyo, pas, labelStilus);
		
		// HÁTTÉR FELSŐ
		Image hatterFelso=new Image( b.tm.getTexturaRegio("storeQuestionBg") );
		// Each background is centred horizontally within tartalom.
		hatterFelso.setX( ( tartalom.getWidth()-hatterFelso.getWidth() )/2 );	
		hatterFelso.setY( 1050*b.kt.vzoom );	
		tartalom.addActor(hatterFelso);
		
		// SZÖVEG CSERE
		int szovegZIndex=szoveg.getZIndex();		
		// Because hatterFelso was added last, it has the highest z-index. Moving szoveg to that
		// index and hatterFelso to szoveg's old index draws the text on top of the background
		// instead of behind it.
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
		Label szoveg2=new Label( b.nyelv.getSzoveg("kilepesAblakSzoveg2"), labelStilus );  
		szoveg2.setWidth( hatterKozepso.getWidth() );
		szoveg2.setAlignment( Align.left );
		szoveg2.setY( 550*b.kt.vzoom );
		// The label's left edge is 150 units (times vzoom) inside the middle background. Its width
		// matches the background, so the label extends past the background's right edge by that
		// amount.
		szoveg2.setX( hatterKozepso.getX()+150*b.kt.vzoom );
		tartalom.addActor(szoveg2);
		
		// ÉRME
		Image erme=new Image( b.tm.getTexturaRegio("iconBtnCoins2") );
		// The coin is placed relative to the second label: 1700 units to the right and 70 units
		// lower.
		erme.setX( szoveg2.getX()+1700*b.kt.vzoom );
		erme.setY( szoveg2.getY()-70*b.kt.vzoom );	
		tartalom.addActor(erme);
		
		// MORE GAMES
		SzovegesGomb jatekGomb=new SzovegesGomb(b.eroforrasok.gs.get("simaSzovegesLila"),
				b.nyelv.getSzoveg("more_games"));
		jatekGomb.setOrigin( jatekGomb.getWidth()/2, jatekGomb.getHeight()/2 );
		// A negative Y puts the button below the bottom edge of tartalom.
		jatekGomb.setY( - 50*b.kt.vzoom );
		jatekGomb.setX( (tartalom.getWidth()- jatekGomb.getWidth() )/ 2 );
		jatekGomb.addListener(new InputListener(){ public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
			if(b.kh!=null)
				b.kh.megnyitMoreGames();
    		return true;	}	});
		tartalom.addActor(jatekGomb);
		
		// After an initial 2 second wait, the button repeats forever: grow to 1.2, shrink to 0.8,
		// return to 1.0 (0.1 seconds each), then pause 2 seconds. It pulses around its centre
		// because the origin was set just above.
		jatekGomb.addAction(Actions.sequence( Actions.delay(2) ,( Actions.forever( Actions.sequence(
				Actions.scaleTo(1.2f,1.2f,0.1f),Actions.scaleTo(0.8f,0.8f,0.1f),Actions.scaleTo(1f,1f,0.1f), Actions.delay(2) ) ) 
				)));
		
		setOrigin( getWidth()/2 , getHeight()/2 );		
		setScale( b.kt.nagyitasiArany );
	}
	
	

}
