/*
 * Tells the player the balance is too low and offers to go to the money shop. Yes switches the
 * shop to "penzbolt" and then returns to the previous screen. No, the close button and the back
 * key also return to that screen. Every route uses the same half-second PopupFentrolKiValtasEffekt
 * transition.
 */
package com.calvatec.motor.bolt;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblak;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.kepernyok.util.effekt.PopupFentrolKiValtasEffekt;
import com.calvatec.motor.ui.SzovegesGomb;

public class PopupAblakNincsElegPenzAVasarlashoz extends PopupAblak {
	public Label szoveg;
	
	
	public PopupAblakNincsElegPenzAVasarlashoz(FizikaiKepernyo teljesKepernyo, PopupAblakStilus pas, Label.LabelStyle labelStilus) {
		super(teljesKepernyo, pas);
		// The title is set only when the base class created a header label.
		if(fejlecFelirat!= null)
			fejlecFelirat.setText(b.nyelv.getSzoveg("P_NINCSPENZ_cim"));			

		SzovegesGomb gNo = new SzovegesGomb(b.eroforrasok.gs.get("popup"), b.nyelv.getSzoveg("nem"));
				gNo.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
					jobbFelsoGombraKlikk();
					return true;
				}
			});
		addGomb("jobb", gNo);
		
		

		SzovegesGomb gYes = new SzovegesGomb(b.eroforrasok.gs.get("popup"), b.nyelv.getSzoveg("igen"));
				gYes.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
					b.boltok.boltValtasa("penzbolt");
					jobbFelsoGombraKlikk();
					return true;
				}
			});
		addGomb("bal", gYes);
		
		
		
		szoveg=new Label(b.nyelv.getSzoveg("P_NINCSPENZ_szoveg"), labelStilus);
		szoveg.setWidth(tartalom.getWidth());
		szoveg.setAlignment(1);
		
		// The label fills the whole content area, so with centre alignment the message sits in the
		// middle of the popup.
		szoveg.setHeight(tartalom.getHeight());
		szoveg.setY(b.kt.vzoom*0);
		szoveg.setX(b.kt.vzoom*0);
		tartalom.addActor(szoveg);

		setOrigin(getWidth()/2, getHeight()/2);
		setScale(b.kt.nagyitasiArany);
	}	
		
	@Override
	public void betoltes() {
		super.betoltes();
	}
	
	@Override
	public void megjelenitesElott(){
		
	}
	
	@Override
	public void jobbFelsoGombraKlikk(){
	  // Does not call the base handler; instead it switches straight back to b.fk.elozoKepernyo
	  // with the slide-out effect.
	  b.fk.kepernyoValtasa(b.fk.elozoKepernyo, new PopupFentrolKiValtasEffekt(0.5f, true));
	}
	
	@Override
	public void HWVisszaGomb(){
		super.HWVisszaGomb();
		// Runs the base back handling, then performs the same return to the previous screen as the
		// close path.
		b.fk.kepernyoValtasa(b.fk.elozoKepernyo, new PopupFentrolKiValtasEffekt(0.5f, true));
	}

}
