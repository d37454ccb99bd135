/*
 * Customises the engine's options popup. It removes the vibration button, adds a green rate
 * button, and places two tappable logos below the content. Each logo asks b.kh to open a web page.
 * Music on and off use sound 4 alone, unlike the in-game menu.
 */
package com.calvatec.jatek.popupablakok;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.popupablakok.PopupAblakOpciok;
import com.calvatec.motor.ui.Gomb;
import com.calvatec.motor.ui.GombStilus;
import com.calvatec.motor.ui.SzovegesGomb;

public class MJ_PopupAblakOpciok extends PopupAblakOpciok {

	GombStilus zold;
	Gomb rateGomb;
	
	
	public MJ_PopupAblakOpciok(FizikaiKepernyo teljesKepernyo,
			PopupAblakStilus pas, GombStilus sima, GombStilus simaSzoveges, GombStilus zold) {
		super(teljesKepernyo, pas, sima, simaSzoveges);
		
		this.zold=zold;
		
		vibracioGomb.remove();
		rateGomb=new SzovegesGomb(zold, b.nyelv.getSzoveg("JM_rate") );
		// The button sits two button-heights plus 120 units (2 × 60, times vzoom) below the top of
		// tartalom.
		rateGomb.setY( tartalom.getHeight() - rateGomb.getHeight()*2 - 
				60.0f*b.kt.vzoom*2 );
		// Unlike the in-game menu's rate button, this one is centred horizontally.
		rateGomb.setX( (pas.tartalomSzelesseg-rateGomb.getWidth())/2 );
		tartalom.addActor(rateGomb);
		rateGomb.addListener(new InputListener(){ public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
			if(b.kh!=null)
				b.kh.megnyitRateAblak();
    		return true;	}	});
		
		
		Image logoMJG=new Image( b.tm.getTexturaRegio("logoMJG") );		
		logoMJG.setY( b.kt.vzoom * -120 );	
		// The left logo's right edge and the right logo's left edge are each 70 units from the
		// centre line, leaving a symmetric 140-unit gap. Both logos use Y = −120 units, below the
		// content.
		logoMJG.setX( pas.tartalomSzelesseg/2 - logoMJG.getWidth() - 
				b.kt.vzoom * 70 );
		tartalom.addActor(logoMJG);
		
		logoMJG.addListener(new InputListener(){ public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
			// If b.kh is null, the tap is consumed and nothing opens.
			if(b.kh!=null)
				b.kh.megnyitWeboldal("http://www.studio-one.example");
    		return true;	}	});
		
		Image logoPS=new Image( b.tm.getTexturaRegio("logoPS") );		
		logoPS.setY( b.kt.vzoom * -120 );	
		logoPS.setX( pas.tartalomSzelesseg/2 + b.kt.vzoom * 70 );
		tartalom.addActor(logoPS);
		
		logoPS.addListener(new InputListener(){ public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
			if(b.kh!=null)
				b.kh.megnyitWeboldal("http://www.partner-two.example/");
    		return true;	}	});
		
		setOrigin( getWidth()/2 , getHeight()/2 );
		setScale( b.kt.nagyitasiArany );
	}
	
	
	@Override
	public void zeneBekapcsolasa() {
		// Sound 4 is started and set to loop only when it exists and is not already playing, so
		// repeated calls do not restart it.
		if(b.hm.getHang(4)!=null)
			if(!b.hm.getHang(4).isSzol()) {
				b.hm.getHang(4).lejatszas();
				b.hm.getHang(4).setIsmetles(true);
				}
	}

	@Override
	public void zeneKikapcsolasa() {
		b.hm.getHang(4).allj();
	}

	

}
