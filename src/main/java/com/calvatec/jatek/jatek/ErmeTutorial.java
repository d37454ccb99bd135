/*
 * A tutorial coin actor. The constructor picks a coin image and a credit value from either a base
 * value or a drag length, adds a pointing hand and a tap listener, and leaves the coin hidden.
 * indit or inditPoziciobol must then be called: it adds three sparkles, animates the coin into
 * view, pulses it and shows the hand, and if the coin is not tapped it shakes, shrinks, fades and
 * removes itself. A tap stops that, flies the coin toward jk.pontCoin, removes the sparkles and
 * credits ertek through jk.ermeNovel. jk and b are static, so all instances share them.
 */
package com.calvatec.jatek.jatek;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.calvatec.jatek.MJ_Eroforrasok;
import com.calvatec.motor.hang.HangMotor;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.ui.Csillam;

public class ErmeTutorial extends Erme{
	Image erme;
	Image kez;
	int ertek;
	/**
	 * Static, so each constructor call overwrites it for every instance.
	 */
	public static MJ_JatekKepernyo jk;
	
	Csillam cs1;
	Csillam cs2;
	Csillam cs3;
	
	
	/**
	 * Target of the entry move in inditPoziciobol; stays 0,0 when the five-argument constructor is
	 * used.
	 */
	float toX=0;
	float toY=0;
	
	public static Beallitasok b;
	public ErmeTutorial(MJ_JatekKepernyo jk, int ert, int osszehuzas, float x, float y){
		// ert buckets: below 10 gives gameScreenCoin2 worth 5, 10 to 14 gives gameScreenCoin3
		// worth 10, 15 and up gives gameScreenCoin4 worth 15; for example, ert 12 is credited as
		// 10.
		if(ert>0){
			ertek=ert;
			if(ert<10){
				erme=new Image(Beallitasok.getInstance().tm.getTexturaRegio("gameScreenCoin2"));
				ertek=5;
			}else if(ert>=10 && ert<15){
				erme=new Image(Beallitasok.getInstance().tm.getTexturaRegio("gameScreenCoin3"));
				ertek=10;
			}else if(ert>=15){
				erme=new Image(Beallitasok.getInstance().tm.getTexturaRegio("gameScreenCoin4"));
				ertek=15;
			}
		}
		// A positive drag length overrides any choice made from ert: 5-7 is worth 1, 8-12 is worth
		// 5, 13-17 is worth 10, and 18 and up is worth 15; for example, 9 gives gameScreenCoin2
		// and 5.
		if(osszehuzas>0){
			ertek=osszehuzas;
			if(osszehuzas>=5 && osszehuzas<8){
				erme=new Image(Beallitasok.getInstance().tm.getTexturaRegio("gameScreenCoin"));
				ertek=1;
			}else if(osszehuzas>=8 && osszehuzas<13){
				erme=new Image(Beallitasok.getInstance().tm.getTexturaRegio("gameScreenCoin2"));
				ertek=5;
			}else if(osszehuzas>=13 && osszehuzas<18){
				erme=new Image(Beallitasok.getInstance().tm.getTexturaRegio("gameScreenCoin3"));
				ertek=10;
			}else if(osszehuzas>=18){
				erme=new Image(Beallitasok.getInstance().tm.getTexturaRegio("gameScreenCoin4"));
				ertek=15;
			}
		}
		
		// The size comes from the chosen image, so one of the branches above must have set erme.
		this.setWidth(erme.getWidth());
		this.setHeight(erme.getHeight());
		this.addActor(erme);
		this.setVisible(false);
		this.setX(x);
		this.setY(y);
		this.setOrigin(this.getWidth()/2,this.getHeight()/2);
		if(b==null){
			b=Beallitasok.getInstance();
		}
		ErmeTutorial.jk=jk;
		kez=new Image(new TextureRegionDrawable(b.tm.getTexturaRegio("cursorHand")));
		kez.setVisible(false);
		kez.setTouchable(Touchable.disabled);
		kez.setScale(1f);
		// The hand sits 650 zoom-scaled units below the coin's corner and 50 to its right, in the
		// coin's local space.
		kez.setY(-650*b.kt.vzoom);
		kez.setX(50*b.kt.vzoom);
		this.addActor(kez);
		
		this.addListener(new InputListener(){
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				kez.setVisible(false);
				// Disabling touch stops a second tap from starting the flight again and crediting
				// the coin twice.
				setTouchable(Touchable.disabled);
				HangMotor hm=b.hm;
				MJ_Eroforrasok eroforrasok=(MJ_Eroforrasok)b.eroforrasok;
				hm.getHang(17).lejatszas();
				// Drops the running pulse and shake so that the flight below is the only action.
				clearActions();
				
				// The x term reduces to jk.pontCoin.getX(), so drag coins fly to pontCoin's own
				// coordinates, while base-value coins fly to that point shifted by minus jk.zf's
				// position.
				if(osszehuzas>0){
					addAction(Actions.sequence(Actions.parallel(Actions.moveTo(jk.zf.getX()+jk.pontCoin.getX()-jk.zf.getX(), jk.zf.getY()+jk.pontCoin.getY()-jk.zf.getY(),.4f), Actions.alpha(.6f,.4f), Actions.scaleTo(.6f, .6f,.4f)),Actions.run(new Runnable(){public void run(){
						// Relies on indit or inditPoziciobol having created cs1 to cs3 before the
						// tap.
						cs1.setVisible(false);
						cs1.remove();
						cs2.setVisible(false);
						cs2.remove();
						cs3.setVisible(false);
						cs3.remove();
						jk.ermeNovel(ertek);
						setVisible(false);
						clearActions();
					}}), Actions.removeActor()));
				}
				else{
					addAction(Actions.sequence(Actions.parallel(Actions.moveTo(jk.pontCoin.getX()-jk.zf.getX(), jk.pontCoin.getY()-jk.zf.getY(),.4f), Actions.alpha(.6f,.4f), Actions.scaleTo(.6f, .6f,.4f)),Actions.run(new Runnable(){public void run(){
						cs1.setVisible(false);
						cs1.remove();
						cs2.setVisible(false);
						cs2.remove();
						cs3.setVisible(false);
						cs3.remove();
						jk.ermeNovel(ertek);
						setVisible(false);
						clearActions();
					}}), Actions.removeActor()));
				}
				return true;
			}
		});
		setOrigin(this.getWidth()/2,this.getHeight()/2);
	}
	
	public ErmeTutorial(MJ_JatekKepernyo jk, int ert, int osszehuzas, float x, float y, float toX, float toY){
		// Runs all setup, then records where inditPoziciobol should move the coin.
		this(jk,ert,osszehuzas,x,y);
		this.toX=toX;
		this.toY=toY;
	}
	
	@Override
	public void inditPoziciobol(){
		cs1=new Csillam(-30*b.kt.vzoom, 0*b.kt.vzoom, 0.8f, true, 0.0f, 0.1f);
		cs1.setTouchable(Touchable.disabled);
		this.addActor(cs1);
		cs1.indit();
		
		cs2=new Csillam(-120*b.kt.vzoom, -150*b.kt.vzoom, 0.8f, true, 0.4f, 0.2f);
		cs2.setTouchable(Touchable.disabled);
		this.addActor(cs2);
		cs2.indit();
		
		cs3=new Csillam(-170*b.kt.vzoom, -50*b.kt.vzoom, 0.8f, true, 0.2f, 0.2f);
		cs3.setTouchable(Touchable.disabled);
		this.addActor(cs3);
		cs3.indit();
		
		// Shows the coin and moves it to toX,toY in 0.2 s, then shows the hand. An endless 0.8 s
		// squash pulse then runs beside a sequence that waits 3 s and shakes 7 times. Each shake
		// moves +20, -40, +20 in 0.2 s, nets zero and takes 1.4 s in all. The sequence then
		// shrinks, fades and removes the coin.
		this.addAction(Actions.sequence(Actions.visible(true), Actions.moveTo(toX,toY,.2f), 
				Actions.run(new Runnable(){public void run(){ kez.setVisible(true); }}),
				Actions.parallel(
						Actions.forever(Actions.sequence(Actions.scaleTo(1.1f, .9f, .2f),
								Actions.scaleTo(.9f, 1.1f, .4f), Actions.scaleTo(1f,1f,.2f))),
				Actions.sequence(Actions.delay(3f), Actions.repeat(7, Actions.sequence(Actions.moveBy(20*b.kt.vzoom, 0, .05f), Actions.moveBy(-40*b.kt.vzoom, 0, .1f), Actions.moveBy(20*b.kt.vzoom, 0, .05f))), Actions.parallel(Actions.scaleTo(.2f, .2f,.4f,Interpolation.swingOut), Actions.fadeOut(.5f)), Actions.removeActor(), 
						Actions.run(new Runnable(){public void run(){ kez.setVisible(true); }})))
				));
	}
	
	@Override
	public void indit(){
		cs1=new Csillam(-30*b.kt.vzoom, 0*b.kt.vzoom, 0.8f, true, 0.0f, 0.1f);
		cs1.setTouchable(Touchable.disabled);
		this.addActor(cs1);
		cs1.indit();
		
		cs2=new Csillam(-120*b.kt.vzoom, -150*b.kt.vzoom, 0.8f, true, 0.4f, 0.2f);
		cs2.setTouchable(Touchable.disabled);
		this.addActor(cs2);
		cs2.indit();
		
		cs3=new Csillam(-170*b.kt.vzoom, -50*b.kt.vzoom, 0.8f, true, 0.2f, 0.2f);
		cs3.setTouchable(Touchable.disabled);
		this.addActor(cs3);
		cs3.indit();
		
		// Same as inditPoziciobol except for the entry: the coin rises 500 zoom units with
		// swingOut over 0.6 s, then drops 550, ending 50 units below its start.
		this.addAction(Actions.sequence(Actions.visible(true), Actions.moveBy(0, 500*b.kt.vzoom, .6f,Interpolation.swingOut),Actions.moveBy(0, -550*b.kt.vzoom, .4f), 
				Actions.run(new Runnable(){public void run(){ kez.setVisible(true); }}),
				Actions.parallel(
						Actions.forever(Actions.sequence(Actions.scaleTo(1.1f, .9f, .2f),
								Actions.scaleTo(.9f, 1.1f, .4f), Actions.scaleTo(1f,1f,.2f))),
				Actions.sequence(Actions.delay(3f), Actions.repeat(7, Actions.sequence(Actions.moveBy(20*b.kt.vzoom, 0, .05f), Actions.moveBy(-40*b.kt.vzoom, 0, .1f), Actions.moveBy(20*b.kt.vzoom, 0, .05f))), Actions.parallel(Actions.scaleTo(.2f, .2f,.4f,Interpolation.swingOut), Actions.fadeOut(.5f)), Actions.removeActor(), 
						Actions.run(new Runnable(){public void run(){ kez.setVisible(false); }})))
				));
	}
}
