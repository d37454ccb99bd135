/*
 * A tappable coin actor. The constructor picks a coin image and value from either a raw amount or
 * an osszehuzas count. One of two start methods then adds three sparkles, animates the coin in,
 * makes it idle, and removes it after a few seconds if it is not touched. A tap flies the coin to
 * the screen's pontCoin spot, credits its value through jk.ermeNovel, and removes it. indit or
 * inditPoziciobol must run before a tap can arrive, because the tap handler removes the sparkles
 * those methods create.
 */
package com.calvatec.jatek.jatek;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.calvatec.jatek.MJ_Eroforrasok;
import com.calvatec.motor.hang.HangMotor;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.ui.Csillam;

public class Erme extends Group {
	public static Beallitasok b;
	float toX=0,toY=0;
	int ertek;
	Image erme;
	/**
	 * Shared by every coin, and each new coin overwrites it with its own screen.
	 */
	public static MJ_JatekKepernyo jk;
	Csillam cs1,cs2,cs3;
	public Erme() {
	}
	public Erme(MJ_JatekKepernyo jk,int ert,int osszehuzas,float x, float y) {
		// A raw amount picks a tier: below 10 gives value 5, 10 to 14 gives 10, and 15 and up
		// gives 15. For example, ert 12 shows gameScreenCoin3 worth 10.
		if (ert>0) {
			ertek=ert;
			if (ert<10) {
				erme=new Image(Beallitasok.getInstance().tm.getTexturaRegio("gameScreenCoin2"));
				ertek=5;
			} else if (ert>=10 && ert<15) {
				erme=new Image(Beallitasok.getInstance().tm.getTexturaRegio("gameScreenCoin3"));
				ertek=10;
			} else if (ert>=15) {
				erme=new Image(Beallitasok.getInstance().tm.getTexturaRegio("gameScreenCoin4"));
				ertek=15;
			}
		}
		// A positive osszehuzas overrides the ert choice: 5 to 7 gives 1, 8 to 12 gives 5, 13 to
		// 17 gives 10, and 18 and up gives 15. Values 1 to 4 set ertek to osszehuzas but keep the
		// earlier image. The size read below needs erme assigned, so ert must be positive or
		// osszehuzas at least 5.
		if (osszehuzas>0) {
			ertek=osszehuzas;
			if (osszehuzas>=5 && osszehuzas<8) {
				erme=new Image(Beallitasok.getInstance().tm.getTexturaRegio("gameScreenCoin"));
				ertek=1;
			} else if (osszehuzas>=8 && osszehuzas<13) {
				erme=new Image(Beallitasok.getInstance().tm.getTexturaRegio("gameScreenCoin2"));
				ertek=5;
			} else if (osszehuzas>=13 && osszehuzas<18) {
				erme=new Image(Beallitasok.getInstance().tm.getTexturaRegio("gameScreenCoin3"));
				ertek=10;
			} else if (osszehuzas>=18) {
				erme=new Image(Beallitasok.getInstance().tm.getTexturaRegio("gameScreenCoin4"));
				ertek=15;
			}
		}
		setWidth(erme.getWidth());
		setHeight(erme.getHeight());
		addActor(erme);
		setVisible(false);
		setX(x);
		setY(y);
		// Centre origin so the squash and shrink actions scale about the middle.
		setOrigin(getWidth()/2, getHeight()/2);
		if (b==null)
			b=Beallitasok.getInstance();
		Erme.jk=jk;
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				// Disabling touch first makes a second tap during the flight do nothing.
				// clearActions stops the idle wobble and the expiry sequence.
				setTouchable(Touchable.disabled);
				HangMotor hm=b.hm;
				MJ_Eroforrasok eroforrasok=((MJ_Eroforrasok)b.eroforrasok);
				hm.getHang(17).lejatszas();
				clearActions();
				if (osszehuzas>0) {
					// Both branches fly, fade to 0.6 alpha and shrink to 0.6 over 0.4 s. Here the
					// target works out to pontCoin's own x,y, while the other branch subtracts
					// zf's position.
					addAction(Actions.sequence(Actions.parallel(
							Actions.moveTo(jk.zf.getX()+jk.pontCoin.getX()-jk.zf.getX(), 
									jk.zf.getY()+jk.pontCoin.getY()-jk.zf.getY(),0.4f),
							Actions.alpha(0.6f,0.4f),
							Actions.scaleTo(0.6f,0.6f, 0.4f)
							),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									cs1.setVisible(false);
									cs1.remove();
									cs2.setVisible(false);
									cs2.remove();
									cs3.setVisible(false);
									cs3.remove();
									// The value is credited only after the flight ends; then the
									// actor is hidden and removeActor detaches it.
									jk.ermeNovel(ertek);
									setVisible(false);
									clearActions();
								}
							}),
							Actions.removeActor()));
				} else {
					addAction(Actions.sequence(Actions.parallel(
							Actions.moveTo(jk.pontCoin.getX()-jk.zf.getX(), 
									jk.pontCoin.getY()-jk.zf.getY(),0.4f),
							Actions.alpha(0.6f,0.4f),
							Actions.scaleTo(0.6f,0.6f, 0.4f)
							),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									cs1.setVisible(false);
									cs1.remove();
									cs2.setVisible(false);
									cs2.remove();
									cs3.setVisible(false);
									cs3.remove();
									jk.ermeNovel(ertek);
									setVisible(false);
									clearActions();
								}
							}),
							Actions.removeActor()));
				}
				return true;
			}
		});
		setOrigin(getWidth()/2, getHeight()/2);
	}
	/**
	 * Only this constructor sets the target that inditPoziciobol moves to; otherwise toX and toY
	 * stay 0.
	 */
	public Erme(MJ_JatekKepernyo jk2, int ert, int osszehuzas, float x, float y,float toX,float toY) {
		this(jk2,ert,osszehuzas,x,y);
		this.toX=toX;
		this.toY=toY;
	}

	public void inditPoziciobol() {
		cs1=new Csillam(-30*b.kt.vzoom, 0*b.kt.vzoom, 0.8f, true, 0f, 0.1f);
		cs1.setTouchable(Touchable.disabled);
		addActor(cs1);
		cs1.indit();
		cs2=new Csillam(-120*b.kt.vzoom, -150*b.kt.vzoom, 0.8f, true, 0.4f, 0.2f);
		cs2.setTouchable(Touchable.disabled);
		addActor(cs2);
		cs2.indit();
		cs3=new Csillam(-170*b.kt.vzoom, -50*b.kt.vzoom, 0.8f, true, 0.2f, 0.2f);
		cs3.setTouchable(Touchable.disabled);
		addActor(cs3);
		cs3.indit();
		// The coin appears and moves to toX,toY in 0.2 s, then wobbles forever. In parallel it
		// waits 3 s, shakes 7 times (each +20, -40, +20 times vzoom, net zero, 0.2 s), then
		// shrinks and fades over 0.5 s. Removal comes about 4.9 s after landing, and detaching the
		// actor also ends the forever loop.
		addAction(Actions.sequence(Actions.visible(true),
				Actions.moveTo(toX, toY, 0.2f),
				Actions.parallel(Actions.forever(Actions.sequence(Actions.scaleTo(1.1f, 0.9f, 0.2f),Actions.scaleTo(0.9f, 1.1f, 0.4f),Actions.scaleTo(1.0f, 1.0f, 0.2f))),
						Actions.sequence(
								Actions.delay(3),Actions.repeat(7, Actions.sequence(
										Actions.moveBy(20*b.kt.vzoom, 0,0.05f),
										Actions.moveBy(-40*b.kt.vzoom, 0,0.1f),
										Actions.moveBy(20*b.kt.vzoom, 0,0.05f)
										)),
										Actions.parallel(
												Actions.scaleTo(0.2f, 0.2f, 0.4f, Interpolation.swingOut),
												Actions.fadeOut(0.5f)
												),
												Actions.removeActor()
										)
						))
				);

	}
	
	public void indit() {
		cs1=new Csillam(-30*b.kt.vzoom, 0*b.kt.vzoom, 0.8f, true, 0f, 0.1f);
		cs1.setTouchable(Touchable.disabled);
		addActor(cs1);
		cs1.indit();
		cs2=new Csillam(-120*b.kt.vzoom, -150*b.kt.vzoom, 0.8f, true, 0.4f, 0.2f);
		cs2.setTouchable(Touchable.disabled);
		addActor(cs2);
		cs2.indit();
		cs3=new Csillam(-170*b.kt.vzoom, -50*b.kt.vzoom, 0.8f, true, 0.2f, 0.2f);
		cs3.setTouchable(Touchable.disabled);
		addActor(cs3);
		cs3.indit();
		// Same idle and expiry as inditPoziciobol, but the entry is a hop: up 500 times vzoom over
		// 0.6 s, then down 550. The coin settles 50 times vzoom below where it started.
		addAction(Actions.sequence(Actions.visible(true),Actions.moveBy(0, 500*b.kt.vzoom,0.6f,Interpolation.swingOut),
				Actions.moveBy(0, -550*b.kt.vzoom,0.4f),
				Actions.parallel(Actions.forever(Actions.sequence(Actions.scaleTo(1.1f, 0.9f, 0.2f),Actions.scaleTo(0.9f, 1.1f, 0.4f),Actions.scaleTo(1.0f, 1.0f, 0.2f))),
						Actions.sequence(
								Actions.delay(3),Actions.repeat(7, Actions.sequence(
										Actions.moveBy(20*b.kt.vzoom, 0,0.05f),
										Actions.moveBy(-40*b.kt.vzoom, 0,0.1f),
										Actions.moveBy(20*b.kt.vzoom, 0,0.05f)
										)),
										Actions.parallel(
												Actions.scaleTo(0.2f, 0.2f, 0.4f, Interpolation.swingOut),
												Actions.fadeOut(0.5f)
												),
												Actions.removeActor()
										)
						))
				);
	}
}
