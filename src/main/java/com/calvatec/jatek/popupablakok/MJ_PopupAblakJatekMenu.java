/*
 * Adapts the engine's in-game menu popup. It restyles the continue button with the green style,
 * removes the vibration button and adds a purple rate button. The main-menu action can show an
 * admob ad, then slides to the "palyavalaszto" screen and tears down the game screen 0.9 seconds
 * later. Music on and off drive sound 3, gated on whether sound 4 is already playing.
 */
package com.calvatec.jatek.popupablakok;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Timer;
import com.calvatec.motor.jatek.JatekKepernyo;
import com.calvatec.motor.jatek.PopupAblakJatekMenu;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.kepernyok.util.effekt.BejovoTeglalaposValtasEffekt;
import com.calvatec.motor.ui.Gomb;
import com.calvatec.motor.ui.GombStilus;
import com.calvatec.motor.ui.SzovegesGomb;

public class MJ_PopupAblakJatekMenu extends PopupAblakJatekMenu {
	
	GombStilus zold;
	GombStilus lila;
	Gomb rateGomb;
	

	public MJ_PopupAblakJatekMenu(FizikaiKepernyo teljesKepernyo,
			PopupAblakStilus pas, GombStilus sima, GombStilus simaSzoveges, 
			GombStilus zold, GombStilus lila) {
		super(teljesKepernyo, pas, sima, simaSzoveges);
		this.zold=zold;
		this.lila=lila;
		
		folytatasGomb.frissit(zold);
		// The vibration button created by the base class is detached from its parent, so it is
		// neither drawn nor touchable here.
		vibracioGomb.remove();
		rateGomb=new SzovegesGomb(lila, b.nyelv.getSzoveg("JM_rate") );
		rateGomb.setY( tartalom.getHeight()-rateGomb.getHeight()-100.0f*b.kt.vzoom );
		// X is half the content width, so the button's left edge sits on the centre line rather
		// than the button itself being centred.
		rateGomb.setX( pas.tartalomSzelesseg/2.0f );
		tartalom.addActor(rateGomb);
		rateGomb.addListener(new InputListener(){ public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
			// When b.kh is null the tap does nothing but is still consumed.
			if(b.kh!=null)
				b.kh.megnyitRateAblak();
    		return true;	}	});
		
		
		setOrigin( getWidth()/2.0f , getHeight()/2.0f );
		setScale( b.kt.nagyitasiArany );
	}
	
	
	
	@Override
	public void fomenuGombraKlikk() {
    	// reklám ablak megnyitása
    	if(b.rf!=null)
    		if(b.rf.getReklamFelulet("admob")!=null)
    			if(!b.rf.kikapcsolt)
    				b.rf.getReklamFelulet("admob").megjelenit();
    	
    	
		// UJ KÉPERNYŐ BEÚSZTATÁSA
		fk.kepernyoValtasa(fk.kepernyok.get("palyavalaszto"), 
				   new BejovoTeglalaposValtasEffekt(0.7f) );	
		
		
		// The 0.9 second delay is longer than the 0.7 second transition, so the game screen is
		// hidden and navigated away from only after the level-select screen has slid in.
		Timer.schedule(new Timer.Task(){
		      @Override
		      public void run() {
					if(fk.kepernyok.get("jatek") instanceof UIKepernyo)
						((UIKepernyo)fk.kepernyok.get("jatek")).setVisible(false);					

					((JatekKepernyo)fk.kepernyok.get("jatek")).elnavigalJatekOldalrol();
					fk.szurkeHatterKep.setVisible(false);
		      }
		}, 0.9f);	
		

	}

	@Override
	public void zeneBekapcsolasa() {
		// Sound 3 is started and set to loop only when sound 4 exists and is not playing. If sound
		// 4 is null, nothing starts.
		if(b.hm.getHang(4)!=null)
			if(!b.hm.getHang(4).isSzol()) {
				b.hm.getHang(3).lejatszas();
				b.hm.getHang(3).setIsmetles(true);
				}
	}

	@Override
	public void zeneKikapcsolasa() {
		b.hm.getHang(3).allj();
	}
}
