/*
 * Shows a yes/no confirmation popup before a shop item is bought, filled in per item by frissit.
 * The constructor builds the fixed layout once: the No and Yes buttons, the price strip with its
 * coin, a quantity badge and the question label. After that, frissit only swaps texts, visibility
 * and the icon. The No button and the hardware back key end in jobbFelsoGombraKlikk, which reports
 * an unsuccessful in-game purchase to the "jatek" screen and then runs the base close handling.
 * Yes runs that same path and also calls bea.vasarol(true). frissit must run before any button is
 * pressed, because the handlers use the bea it stores.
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

public class PopupAblakBiztosMegvasarol extends PopupAblak {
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
	
	public PopupAblakBiztosMegvasarol(FizikaiKepernyo teljesKepernyo, PopupAblakStilus pas, Label.LabelStyle labelStilus, Label.LabelStyle labelStilusMegnevezes) {
		super(teljesKepernyo, pas);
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
					jobbFelsoGombraKlikk();
					// Runs only after jobbFelsoGombraKlikk has finished, including its
					// sikertelenJatekKozbeniVasarlas report, so the purchase starts after the
					// popup's close handling.
					bea.vasarol(true);
					return true;
				}
			});
		addGomb("bal", gYes);

		
		
		osszegHatter=new Image(b.tm.getTexturaRegio("bgDarkBlue2"));
		osszegHatter.setX((tartalom.getWidth()-osszegHatter.getWidth())/2);
		osszegHatter.setY(-100*b.kt.vzoom);
		tartalom.addActor(osszegHatter);		
		
		dbHatter=new Image(b.tm.getTexturaRegio("bgDarkBlueSmall"));
		// The badge sits right of centre: with a content width of 1000 and vzoom 1, it starts at x
		// = 500 + 700 = 1200.
		dbHatter.setX(tartalom.getWidth()/2+700*b.kt.vzoom);
		dbHatter.setY(400*b.kt.vzoom);
		tartalom.addActor(dbHatter);

		// Starts as a single space; frissit writes the quantity only when more than one piece is
		// bought at once.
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
		// The coin starts 700*vzoom into the strip, which is exactly the width of the
		// right-aligned osszeg label, so the price text ends where the coin begins.
		erme.setX(osszegHatter.getX()+700*b.kt.vzoom);
		tartalom.addActor(erme);
		
		kerdes = new Label(b.nyelv.getSzoveg("BOLT_BIZTOS_KERDES"), labelStilus);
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
		
		
		
		// The origin is set to the centre so that the device-dependent scale enlarges the popup
		// around its middle.
		setOrigin(getWidth()/2, getHeight()/2);
		setScale(b.kt.nagyitasiArany);
	}	
	
	
	
	@Override
	public void betoltes() {
		super.betoltes();
	}
	
	/**
	 * Passes an empty text, which makes the other overload show the default BOLT_BIZTOS_KERDES
	 * question.
	 */
	public void frissit(BoltElemAdat bea){
		frissit(bea, "");
	}
	
	public void frissit(BoltElemAdat bea, String szovegString){
		this.bea=bea;
		fejlecFelirat.setText(bea.megnevezes);
		if(bea != null){
			if(szoveg != null){
				szoveg.setText(szovegString);
			}
			
			
			// An empty text restores the default question, so a custom question from an earlier
			// call does not stay on screen.
			if(szovegString.length()>0)
				kerdes.setText(szovegString);
			else
				kerdes.setText(b.nyelv.getSzoveg("BOLT_BIZTOS_KERDES"));
			
			// The mechanism decides whether the price is shown; for example,
			// WeboldalMegnyitasaVasarlasiMechanizmus returns false and hides the strip, coin and
			// amount.
			if(bea.vm.mutatAr()){
				osszeg.setVisible(true);
				osszegHatter.setVisible(true);
				erme.setVisible(true);
			}
			else{
				osszeg.setVisible(false);
				osszegHatter.setVisible(false);
				erme.setVisible(false);
			}
			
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
				// The icon actor is created for the first item that has an icon and is only
				// re-skinned afterwards, so its x stays centred on that first image's width. An
				// item without an icon leaves the previous one visible.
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
		// Runs the base back handling, then the same report-and-close path as the No button.
		super.HWVisszaGomb();
		jobbFelsoGombraKlikk();
		
	}


}
