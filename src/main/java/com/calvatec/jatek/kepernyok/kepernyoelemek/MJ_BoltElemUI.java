/*
 * Builds the coin-shop item row on top of BoltElemUI. Once the base background is drawn, it adds a
 * quantity badge and a price backdrop with a coin. On each refresh it hides the price for items
 * that can no longer be bought, and it either rebuilds or hides a sale overlay with four sparkles.
 * All positions are fixed design coordinates multiplied by b.kt.vzoom.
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

public class MJ_BoltElemUI extends BoltElemUI {
	Image akciosKep=null;
	Label szoveg;
	Csillam cs1;
	Csillam cs2;
	Csillam cs3;
	Csillam cs4;
	
	Image dbHatter;
	Image osszegHatter;
	Image coin;
	
	public MJ_BoltElemUI(BoltElemAdat ea, BoltElemUIStilus stilus,BoltKepernyo bolt) {
		super(ea, stilus,bolt);
		if(db!=null) {
			// When the base class created the inherited db label, it is widened to 700 and centred
			// starting at x 200, all scaled; with vzoom 0.5 that gives width 350 at x 100.
			db.setWidth(700*b.kt.vzoom);
			db.setAlignment(Align.center);
			db.setX(200*b.kt.vzoom);
		}
	}
	
	@Override
	public void hatterKirajzolasaUtan() {
		super.hatterKirajzolasaUtan();
		// The badge appears only for bundles; a count of 1 or less adds nothing. The number is
		// drawn at x 1200, inside the backdrop that starts at 1000.
		if(ea.egyszerreHanyDarabotVasarol>1) {
			dbHatter=new Image(b.tm.getTexturaRegio("bgDarkBlueSmall"));
			this.dbHatter.setX(1000*b.kt.vzoom);
			this.dbHatter.setY(195*b.kt.vzoom);
			this.addActor(dbHatter);
			//szoveg
        	Label szovegDb=new Label(ea.egyszerreHanyDarabotVasarol+"",new Label.LabelStyle(b.bm.getBetu("sg_sarga_kicsi").betu, null));
        	szovegDb.setX(1200*b.kt.vzoom);
			szovegDb.setY(205*b.kt.vzoom);
			szovegDb.setWidth(300*b.kt.vzoom);
			szovegDb.setAlignment(Align.left);
            this.addActor(szovegDb);
		}
		
		// The price backdrop and coin exist only when mutatAr() is true, which is why frissit
		// null-checks them.
		if(ea.vm.mutatAr()) {
			osszegHatter=new Image(b.tm.getTexturaRegio("bgDarkBlue"));
			this.osszegHatter.setX(1500*b.kt.vzoom);
			this.osszegHatter.setY(190*b.kt.vzoom);
			this.addActor(osszegHatter);
		    
			this.coin=new Image(b.tm.getTexturaRegio("coinSmall"));
			this.coin.setX(2100*b.kt.vzoom);
			this.coin.setY(170*b.kt.vzoom);
			this.addActor(coin);
		}
	}
	
	@Override
	public void frissit() {
		super.frissit();

		// A zero megvasarolhatosag with vasarlasStatusza 1 or 2 hides the price backdrop and coin;
		// nothing in this class makes them visible again.
		if(ea.megvasarolhatosag==0 && (ea.vasarlasStatusza==1 || ea.vasarlasStatusza==2)) {
			if(osszegHatter!=null) osszegHatter.setVisible(false);
			if(coin!=null) coin.setVisible(false);
		}
		// Each refresh while on sale adds a new sale image, label and four sparkles; the older
		// ones are removed from the group first.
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
			// When the item is not on sale, existing overlay actors are only hidden, not removed,
			// so they stay children of the row until a later sale refresh replaces them.
			if(akciosKep!=null) akciosKep.setVisible(false);
			if(szoveg!=null) szoveg.setVisible(false);
			if(cs1!=null) cs1.setVisible(false);
			if(cs2!=null) cs2.setVisible(false);
			if(cs3!=null) cs3.setVisible(false);
			if(cs4!=null) cs4.setVisible(false);
		}
	}
}
