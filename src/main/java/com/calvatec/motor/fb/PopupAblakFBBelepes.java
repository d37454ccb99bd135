/*
 * Popup that asks whether to sign in. The yes button starts login on the shared connection with
 * the current callback, and the no button returns to the previous screen with a slide-out effect.
 * The default callback closes the popup on success, shows a failure text on error and, on first
 * login, credits the connection's jovairas amount to the wallet and saves it. setFBCallback swaps
 * in another callback, and setDefaultCallback restores the default one.
 */
package com.calvatec.motor.fb;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblak;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.kepernyok.util.effekt.PopupFentrolKiValtasEffekt;
import com.calvatec.motor.ui.SzovegesGomb;

public class PopupAblakFBBelepes extends PopupAblak{
	
	FBCallback fbcall;
	
	public Label szoveg;
	FBCallback defaultCallback=null;
	
	public PopupAblakFBBelepes(FizikaiKepernyo _tk,PopupAblakStilus _pas,Label.LabelStyle _szovegStilus) {
		super(_tk,_pas);
		
		if(this.fejlecFelirat!=null){
			this.fejlecFelirat.setText(b.nyelv.getSzoveg("P_FBL_cim"));
		}
		SzovegesGomb gNo=new SzovegesGomb(b.eroforrasok.gs.get("popup"),b.nyelv.getSzoveg("nem"));
		gNo.addListener(new InputListener(){
			 public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				 jobbFelsoGombraKlikk();
				 return true;
			 }
		});
		addGomb("jobb",gNo);
		
		SzovegesGomb gYes=new SzovegesGomb(b.eroforrasok.gs.get("popup"),b.nyelv.getSzoveg("igen"));
		gYes.addListener(new InputListener(){
			 public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				 // When b.fb is null, the yes button does nothing beyond consuming the touch.
				 if(b.fb!=null)
					 b.fb.belepes(fbcall);
				 return true;
			 }
		});
		addGomb("bal",gYes);
		
		
		this.szoveg=new Label(b.nyelv.getSzoveg("P_FBL_szoveg"),_szovegStilus);
		szoveg.setWidth(tartalom.getWidth());
		szoveg.setAlignment(Align.center);
		szoveg.setY(b.kt.vzoom*0);
		szoveg.setX(b.kt.vzoom*0);
		tartalom.addActor(szoveg);
		
		// The header close button is removed, so the popup can only be left through the no button
		// or the hardware back key.
		jobbFelsoGomb.remove();
		defaultCallback=new FBCallback(){
			public void onSikeresBelepes(){
				jobbFelsoGombraKlikk();
			}
			public void onSikertelenBelepes(String _uzenet){
				szoveg.setText(b.nyelv.getSzoveg("P_FBL_sikertelen"));
			}
			public void onElsoBelepes(){
				// Runs before onSikeresBelepes, so the reward is saved before the popup closes.
				b.penztarca.jovair(b.fb.jovairas);
				b.penztarca.ment();
			}
		};
		fbcall=defaultCallback;
	}
	
	public void betoltes() {
		super.betoltes();
		 
	}
	
	public void setFBCallback(FBCallback _call) {
		fbcall=_call;
	}
	
	public void setDefaultCallback() {
		fbcall=defaultCallback;
	}
	
	/**
	 * Restores the prompt text each time the popup is shown, replacing a failure message left from
	 * an earlier attempt.
	 */
	public void megjelenitesElott(){
		szoveg.setText(b.nyelv.getSzoveg("P_FBL_szoveg"));
	}
	
	public void jobbFelsoGombraKlikk() {
		b.fk.kepernyoValtasa(b.fk.elozoKepernyo,new PopupFentrolKiValtasEffekt(0.5f,true));
	};
	
	public void HWVisszaGomb(){
		super.HWVisszaGomb();
		b.fk.kepernyoValtasa(b.fk.elozoKepernyo,new PopupFentrolKiValtasEffekt(0.5f,true));
	}
	
}
