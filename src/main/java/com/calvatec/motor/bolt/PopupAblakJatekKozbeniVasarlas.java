/*
 * Shows a yes/no popup for buying an item during play, filled in per item by frissit(bea, text,
 * title). The layout matches the pre-purchase confirmation: the price strip with its coin, a
 * quantity badge for more than one piece, and the question label. The top-right close button is
 * hidden, so only No, Yes and the back key are available. No and back report an unsuccessful
 * in-game purchase to the "jatek" screen and run the base close handling. Yes notifies the
 * optional pcall and calls bea.vasarol(true); unless the item's mechanism is an
 * InappVasarlasiMechanizmus, it then reports the success to the game screen. Yes does not close
 * the popup itself.
 */
package com.calvatec.motor.bolt;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.calvatec.motor.jatek.JatekKepernyo;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblak;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.ui.SzovegesGomb;

public class PopupAblakJatekKozbeniVasarlas extends PopupAblak {
	public BoltElemAdat bea;
	Label szoveg;
	Label megnevezes = null;
	Label osszeg = null;
	Label leiras = null;
	Label kerdes = null;
	Image ikon = null;
	Label.LabelStyle labelStilusMegnevezes;
	Image osszegHatter, dbHatter;
	Label dbLabel;
	Image erme;
	
	public PopupAblakJatekKozbeniVasarlas(FizikaiKepernyo teljesKepernyo, PopupAblakStilus pas, Label.LabelStyle labelStilus, Label.LabelStyle labelStilusMegnevezes) {
		super(teljesKepernyo, pas);
		// The close button is hidden, so the popup can be left only through No, Yes or the back
		// key.
		jobbFelsoGomb.setVisible(false);
		this.labelStilusMegnevezes=labelStilusMegnevezes;
		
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
					// pcall is optional and is told about the click before the purchase is
					// attempted.
					if(pcall != null)
						pcall.onYesGombKlikk();
					
					bea.vasarol(true);
					
					// In-app mechanisms are not reported from here. Every other mechanism gets the
					// game screen's success call right after vasarol, whatever vasarol returned.
					if(!(bea.vm instanceof InappVasarlasiMechanizmus)){
						if(b.fk.getKepernyo("jatek") != null && b.fk.getKepernyo("jatek") instanceof JatekKepernyo)
							((JatekKepernyo) b.fk.getKepernyo("jatek")).sikeresJatekKozbeniVasarlas(bea);
						else
							((JatekKepernyo) b.fk.getKepernyo("jatek")).sikertelenJatekKozbeniVasarlas(bea, true);
					}
					
					
					return true;
				}
			});
		addGomb("bal", gYes);

		
		
		osszegHatter=new Image(b.tm.getTexturaRegio("bgDarkBlue2"));
		osszegHatter.setX((tartalom.getWidth()-osszegHatter.getWidth())/2);
		osszegHatter.setY(-100*b.kt.vzoom);
		tartalom.addActor(osszegHatter);		
		
		dbHatter=new Image(b.tm.getTexturaRegio("bgDarkBlueSmall"));
		dbHatter.setX(tartalom.getWidth()/2+700*b.kt.vzoom);
		dbHatter.setY(400*b.kt.vzoom);
		tartalom.addActor(dbHatter);

		dbLabel=new Label(" ", new Label.LabelStyle(b.bm.getBetu("sg_sarga_kicsi").betu, null));
		dbLabel.setY(dbHatter.getY()+10*b.kt.vzoom);
		dbLabel.setX(dbHatter.getX()+180*b.kt.vzoom);
		
		tartalom.addActor(dbLabel);
		
		Image kerdesHatter=new Image(b.tm.getTexturaRegio("achievementUnlockedBg"));
		kerdesHatter.setX((tartalom.getWidth()-kerdesHatter.getWidth())/2);
		kerdesHatter.setY(970*b.kt.vzoom);
		tartalom.addActor(kerdesHatter);
		
		erme=new Image(b.tm.getTexturaRegio("coinSmall"));
		erme.setY(osszegHatter.getY()+0*b.kt.vzoom);
		// The coin sits 700*vzoom into the strip, matching the width of the right-aligned osszeg
		// label, so the amount ends at the coin.
		erme.setX(osszegHatter.getX()+700*b.kt.vzoom);
		tartalom.addActor(erme);


		
		kerdes = new Label(b.nyelv.getSzoveg("BOLT_BIZTOS_KERDES_JATEKKOZBEN"), labelStilus);
		kerdes.setWidth(tartalom.getWidth());
		kerdes.setAlignment(1);
		kerdes.setY(kerdesHatter.getY()+100*b.kt.vzoom);
		kerdes.setX(hatter.getX());
		tartalom.addActor(kerdes);

		osszeg = new Label("0", labelStilusMegnevezes);
		osszeg.setWidth(700*b.kt.vzoom);
		osszeg.setAlignment(Align.right);
		osszeg.setY(osszegHatter.getY()+20*b.kt.vzoom);
		osszeg.setX(osszegHatter.getX());
		tartalom.addActor(osszeg);
		
		
		
		setOrigin(getWidth()/2, getHeight()/2);
		setScale(b.kt.nagyitasiArany);
	}	
	
	
	
	@Override
	public void betoltes() {
		super.betoltes();
	}
	
	public void frissit(BoltElemAdat bea, String szovegString, String cim){
		this.bea=bea;
		// An empty title falls back to the item's own name in the header.
		if(cim.length()>0)
			fejlecFelirat.setText(cim);
		else
			fejlecFelirat.setText(bea.megnevezes);
		if(bea != null){
			// Here the price strip is hidden only for a price of 0, not by the mechanism's
			// mutatAr; a website mechanism with a non-zero price still shows its price.
			if(bea.ar == 0){
				osszegHatter.setVisible(false);
				erme.setVisible(false);
				osszeg.setVisible(false);
			}else{
				osszegHatter.setVisible(true);
				erme.setVisible(true);
				osszeg.setVisible(true);
			}
			
			if(szoveg != null){
				szoveg.setText(szovegString);
			}
			
			
			// An empty text restores the default BOLT_BIZTOS_KERDES_JATEKKOZBEN question,
			// replacing any custom text from an earlier call.
			if(szovegString.length()>0)
				kerdes.setText(szovegString);
			else
				kerdes.setText(b.nyelv.getSzoveg("BOLT_BIZTOS_KERDES_JATEKKOZBEN"));
			
			// The badge shows only for more than one piece: 3 displays "3", while 1 or 0 hides
			// both the badge and its label.
			if(bea.egyszerreHanyDarabotVasarol > 1){
				dbLabel.setText(""+bea.egyszerreHanyDarabotVasarol);
				dbHatter.setVisible(true);
				dbLabel.setVisible(true);
			}else{
				dbHatter.setVisible(false);
				dbLabel.setVisible(false);
			}
		
			osszeg.setText(""+bea.ar);
			
			if(bea.ikonAlap != null){
				// The icon actor is created lazily on the first item with an icon and then only
				// re-skinned, so its x stays centred on the first image's width.
				if(ikon == null){
					ikon = new Image(bea.ikonAlap);
					ikon.setY(100*b.kt.vzoom);
					ikon.setX((tartalom.getWidth()-ikon.getWidth())/2);
					tartalom.addActor(ikon);
				}
				else{
					ikon.setDrawable(bea.ikonAlap);
				}
			}
			

		}			
	}
	
	
	
	@Override
	public void megjelenitesUtan(){
	}
	
	@Override
	public void jobbFelsoGombraKlikk(){
		((JatekKepernyo) b.fk.getKepernyo("jatek")).sikertelenJatekKozbeniVasarlas(bea, true);
		super.jobbFelsoGombraKlikk();
	}
	
	@Override
	public void HWVisszaGomb(){
		// Back first runs the base handling, then reports the purchase as unsuccessful and closes
		// like the No button.
		super.HWVisszaGomb();
		jobbFelsoGombraKlikk();
		
	}


}
