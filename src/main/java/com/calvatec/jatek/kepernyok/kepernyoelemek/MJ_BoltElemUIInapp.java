/*
 * Builds the same shop item row as the coin variant, but for in-app purchases. After the base
 * background it adds a quantity badge and a price backdrop, both shifted left and without a coin
 * image. Each refresh ties the price label and its backdrop to the text the base class put in ar.
 * It then hides the backdrop for items that can no longer be bought, and rebuilds or hides the
 * sale overlay.
 */
package com.calvatec.jatek.kepernyok.kepernyoelemek;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.calvatec.motor.bolt.BoltElemAdat;
import com.calvatec.motor.bolt.BoltElemUI;
import com.calvatec.motor.bolt.BoltElemUIStilus;
import com.calvatec.motor.bolt.BoltKepernyo;
import com.calvatec.motor.ui.Csillam;

public class MJ_BoltElemUIInapp extends BoltElemUI {
	Image akciosKep=null;
	Label szoveg;
	Csillam cs1;
	Csillam cs2;
	Csillam cs3;
	Csillam cs4;
	
	Image dbHatter;
	Image osszegHatter;
	
	public MJ_BoltElemUIInapp(BoltElemAdat ea, BoltElemUIStilus stilus,BoltKepernyo bolt) {
		super(ea, stilus,bolt);
		if(db!=null) {
			// The inherited db label is widened to 700 and centred from x 200, scaled by vzoom;
			// nothing changes when the base class left it null.
			db.setWidth(700*b.kt.vzoom);
			db.setAlignment(Align.center);
			db.setX(200*b.kt.vzoom);
		}
	}
	
	@Override
	public void hatterKirajzolasaUtan() {
		super.hatterKirajzolasaUtan();
		if(ea.egyszerreHanyDarabotVasarol>1) {
			dbHatter=new Image(b.tm.getTexturaRegio("bgDarkBlueSmall"));
			// The badge sits 100 units further left than in the coin variant (900 instead of
			// 1000), with its number at 1100.
			this.dbHatter.setX(900*b.kt.vzoom);
			this.dbHatter.setY(195*b.kt.vzoom);
			this.addActor(dbHatter);
			//szoveg
        	Label szovegDb=new Label(ea.egyszerreHanyDarabotVasarol+"",new Label.LabelStyle(b.bm.getBetu("sg_sarga_kicsi").betu, null));
        	szovegDb.setX(1100*b.kt.vzoom);
			szovegDb.setY(205*b.kt.vzoom);
			szovegDb.setWidth(300*b.kt.vzoom);
			szovegDb.setAlignment(Align.left);
            this.addActor(szovegDb);
		}
		
		if(ea.vm.mutatAr()) {
			// The backdrop is created only when mutatAr() is true, which is why frissit
			// null-checks it.
			osszegHatter=new Image(b.tm.getTexturaRegio("bgDarkBlue"));
			this.osszegHatter.setX(1300*b.kt.vzoom);
			this.osszegHatter.setY(190*b.kt.vzoom);
			this.addActor(osszegHatter);

		}
	}
	
	@Override
	public void frissit() {
		super.frissit();
		//Az inapp ar szoveget figyeljuk a mutatas miatt
		if(ar!=null && ar.getText().length<2) {
			ar.setVisible(false);
			if(osszegHatter!=null) osszegHatter.setVisible(false);
		}
		if(ar!=null && ar.getText().length>1) {
			ar.setVisible(true);
			if(osszegHatter!=null) osszegHatter.setVisible(true);
		}
		
		// Runs after the length checks so that an item that can't be bought (megvasarolhatosag 0,
		// status 1 or 2) keeps its backdrop hidden even when price text is present; the ar label
		// keeps the visibility set above.
		if(ea.megvasarolhatosag==0 && (ea.vasarlasStatusza==1 || ea.vasarlasStatusza==2)) {
			if(osszegHatter!=null) osszegHatter.setVisible(false);
		}
		
		// Each refresh while on sale replaces the previous sale image, label and four sparkles
		// with fresh ones.
		if(ea.akcios) {
			if(akciosKep!=null) akciosKep.remove();
			if(szoveg!=null) szoveg.remove();
			if(cs1!=null) cs1.remove();
			if(cs2!=null) cs2.remove();
			if(cs3!=null) cs3.remove();
			if(cs4!=null) cs4.remove();
			akciosKep=new Image(b.tm.getTexturaRegio("storeItemSale"));
			akciosKep.setX(2400*b.kt.vzoom);
			akciosKep.setY(650*b.kt.vzoom);
			addActor(akciosKep);
			
			szoveg=new Label(ea.akciosSzoveg,new Label.LabelStyle(b.bm.getBetu("sg_feher_kicsi").betu, null));
			szoveg.setX(akciosKep.getX()+ 30*b.kt.vzoom);
			szoveg.setY(akciosKep.getY()+ 200*b.kt.vzoom);
			szoveg.setWidth(akciosKep.getWidth());
			szoveg.setAlignment(Align.center);
			this.addActor(szoveg);
			
			cs1=new Csillam(akciosKep.getX()-40*b.kt.vzoom,akciosKep.getY()-80*b.kt.vzoom,0.8f,true,0.2f,1);
			addActor(cs1);
			cs1.indit();

			cs2=new Csillam(akciosKep.getX()-60*b.kt.vzoom,akciosKep.getY()+120*b.kt.vzoom,0.5f,true,0.4f,1);
			addActor(cs2);
			cs2.indit();

			cs3=new Csillam(akciosKep.getX()+200*b.kt.vzoom,akciosKep.getY()+120*b.kt.vzoom,0.5f,true,0.1f,1);
			addActor(cs3);
			cs3.indit();

			cs4=new Csillam(akciosKep.getX()+200*b.kt.vzoom,akciosKep.getY()-90*b.kt.vzoom,0.7f,true,1.1f,1);
			addActor(cs4);
			cs4.indit();
		}else{
			if(akciosKep!=null) akciosKep.setVisible(false);
			if(szoveg!=null) szoveg.setVisible(false);
			if(cs1!=null) cs1.setVisible(false);
			if(cs2!=null) cs2.setVisible(false);
			if(cs3!=null) cs3.setVisible(false);
			if(cs4!=null) cs4.setVisible(false);
		}
	}
}
