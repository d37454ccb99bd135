/*
 * Runs a cannon power-up. lo() slides the cannon image left and then launches a ball image that
 * flies one screen width further left, while act() scans the enemy list and pops at most one enemy
 * per shot. Three flags coordinate the shot: folyamatbanTeljes is true from lo() until the cannon
 * has retracted and hidden, folyamatban is true only while hits are checked and frames animate,
 * and vege is set when the flight ends or a hit occurs. The end of the flight, a hit in act() and
 * a call to vege() all run the same retract sequence, and each clears folyamatbanTeljes at its
 * end.
 */
package com.calvatec.jatek.jatek;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.calvatec.motor.akciok.HangLejatszasAkcio;
import com.calvatec.motor.rendszer.Beallitasok;

public class Agyu extends Group{
	/**
	 * Raised once each time the hit condition in act() holds, and once more when a target was
	 * found, so a hit adds 2.
	 */
	int shotCount = 0;
	/**
	 * Seconds since lo(); it advances only while folyamatban is true and drives both animations.
	 */
	float stateTime = 0;
	boolean raz = false;
	boolean folyamatbanTeljes = false;
	boolean folyamatban = false;
	boolean vege = false;
	/**
	 * Time since the last enemy scan; the scan runs once this exceeds 0.05 s, so about 20 times
	 * per second.
	 */
	float szamlalo = 0;
	TextureRegion trAktualis;
	public TextureRegionDrawable trd = new TextureRegionDrawable();
	public TextureRegionDrawable trdg = new TextureRegionDrawable();
	EllenfelCsapat legkozelebbiCsapat;
	float legkozelebbiX;
	public MJ_JatekKepernyo jk;
	public Beallitasok b;
	public TextureRegion cannonFrame0;
	public TextureRegion cannonFrame1;
	public TextureRegion cannonFrame2;
	public TextureRegion cannonFrame3;
	public TextureRegion cannonFrame4;
	public TextureRegion cannonFrame5;
	public TextureRegion cannonFrame6;
	public TextureRegion ballFrame0;
	public TextureRegion ballFrame1;
	
	TextureRegion[] animationPictures;
	TextureRegion[] animationPicturesGolyo;
	Image agyu;
	Image golyo;
	Animation<TextureRegion> agyuAnimacio;
	Animation<TextureRegion> golyoAnimacio;
	
	public Agyu(MJ_JatekKepernyo jk)
	{
		setTouchable(Touchable.disabled);
		this.jk = jk;
		// These fields start null on a new instance, so each check passes and every frame is
		// looked up in the texture manager.
		if(b == null)
			b = Beallitasok.getInstance();
		
		if(cannonFrame0 == null)
			cannonFrame0 = b.tm.getTexturaRegio("powerupCannon00");
		if(cannonFrame1 == null)
			cannonFrame1 = b.tm.getTexturaRegio("powerupCannon01");
		if(cannonFrame2 == null)
			cannonFrame2 = b.tm.getTexturaRegio("powerupCannon02");
		if(cannonFrame3 == null)
			cannonFrame3 = b.tm.getTexturaRegio("powerupCannon03");
		if(cannonFrame4 == null)
			cannonFrame4 = b.tm.getTexturaRegio("powerupCannon04");
		if(cannonFrame5 == null)
			cannonFrame5 = b.tm.getTexturaRegio("powerupCannon05");
		if(cannonFrame6 == null)
			cannonFrame6 = b.tm.getTexturaRegio("powerupCannon00");
		
		if(ballFrame0 == null)
			ballFrame0 = b.tm.getTexturaRegio("powerupCannonBall00");
		if(ballFrame1 == null)
			ballFrame1 = b.tm.getTexturaRegio("powerupCannonBall01");
		
		// Seven cannon frames that end on frame 0, so the NORMAL-mode animation (0.1 s each, 0.7 s
		// in all) comes to rest on the idle picture.
		animationPictures = new TextureRegion[7];
		
		animationPictures[0] = cannonFrame0;
		animationPictures[1] = cannonFrame1;
		animationPictures[2] = cannonFrame2;
		animationPictures[3] = cannonFrame3;
		animationPictures[4] = cannonFrame4;
		animationPictures[5] = cannonFrame5;
		animationPictures[6] = cannonFrame0;
		
		animationPicturesGolyo = new TextureRegion[2];
		animationPicturesGolyo[0] = ballFrame0;
		animationPicturesGolyo[1] = ballFrame1;
		
		
		agyu = new Image(cannonFrame0);
		golyo = new Image(ballFrame0);
		
		agyuAnimacio = new Animation(0.1f,animationPictures);
		agyuAnimacio.setPlayMode(Animation.PlayMode.NORMAL);
		// The ball cycles its two frames every 0.2 s for as long as stateTime grows.
		golyoAnimacio = new Animation(0.1f,animationPicturesGolyo);
		golyoAnimacio.setPlayMode(Animation.PlayMode.LOOP);
		// The ball is added first so the cannon is drawn on top of it.
		addActor(golyo);
		addActor(agyu);
		setWidth(agyu.getWidth());
		setHeight(agyu.getHeight());
	}
	
	public void lo()
	{
		// Resetting stateTime restarts the cannon animation from its first frame.
		folyamatbanTeljes = true;
		vege = false;
		stateTime = 0;
		// The cannon slides to x = -900*vzoom in 0.2 s; hit checks start only after a further 0.1
		// s, and then sound 50 plays.
		agyu.addAction(sequence(visible(true),moveTo(-900*b.kt.vzoom,0,.2f),
				delay(0.1f), run(new Runnable()
				{
					public void run() {
						folyamatban = true;
					}
				}),new HangLejatszasAkcio(50)));
		float hangMagasság = 300*b.kt.vzoom;
		// The ball waits 0.35 s, just after the cannon is in place (0.2 + 0.1 s). It jumps to
		// height 300*vzoom and flies one screen width further left in 1 s; if it finishes without
		// a hit, the checks stop and the cannon retracts.
		golyo.addAction(sequence(delay(.35f),moveTo(-900*b.kt.vzoom,hangMagasság,0f),
				visible(true),moveTo(-b.kt.KEPERNYOSZELESSEGE-900*b.kt.vzoom,hangMagasság,1f),visible(false),run(new Runnable()
						{
							public void run() {
								vege = true;
								folyamatban = false;		
								agyu.addAction(sequence(delay(0.2f),moveTo(0*b.kt.vzoom,0,.3f),visible(false),Actions.run(new Runnable()
								{
									public void run() {
										folyamatbanTeljes = false;
									}
								})));
								golyo.setVisible(false);
							}
						})	));
	}
	
	public void vege()
	{
		// Ends the shot early with the same retract used elsewhere: after 0.2 s the cannon moves
		// back to x 0 in 0.3 s, hides, and only then clears folyamatbanTeljes. This method does
		// not set the vege field.
		folyamatban = false;		
		agyu.addAction(sequence(delay(0.2f),moveTo(0*b.kt.vzoom,0,.3f),visible(false),run(new Runnable()
		{
			public void run() {
				folyamatbanTeljes = false;
			}
		})));
		golyo.setVisible(false);
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		
		if(folyamatban)
		{
			// Reset every frame so the scan below finds the current rightmost enemy; any enemy
			// whose X is above -3000*vzoom can win.
			legkozelebbiX = -3000*b.kt.vzoom;
			if(szamlalo>0.05f) {
				szamlalo = 0;
				//compute which one can be affected
				for(int i = 0; i < jk.ellenfelek.size(); i++) {
					if(!jk.ellenfelek.get(i).felpukkantFolyamatban && legkozelebbiX < jk.ellenfelek.get(i).getX()) {
						legkozelebbiX = jk.ellenfelek.get(i).getX();
						legkozelebbiCsapat = jk.ellenfelek.get(i);
					}
				}
			
				// This holds when jk.legkozelebbiX, the screen's value rather than the one found
				// above, exceeds KEPERNYOSZELESSEGE + golyo.getX() - 300*vzoom. The ball's X is
				// negative and falling, so the bar drops as it flies: with width 1920 and vzoom 1,
				// a ball at -1500 gives a bar of 120, and 200 triggers.
				if((jk.legkozelebbiX + 300*b.kt.vzoom) > (b.kt.KEPERNYOSZELESSEGE + golyo.getX()))
				{
					shotCount++;
					if(legkozelebbiCsapat != null){
						shotCount++;
						folyamatban = false;
						agyu.addAction(sequence(delay(0.2f),moveTo(0*b.kt.vzoom,0,.3f),visible(false),run(new Runnable()
						{
							public void run() {
								folyamatbanTeljes = false;
							}
						})));
						golyo.setVisible(false);
						legkozelebbiCsapat.felpukkantAgyuMiatt();
					}
					// If no target was found, folyamatban stays true and the checks resume at the
					// next scan.
					legkozelebbiX = 0;
					legkozelebbiCsapat = null;
					vege = true;
				}
			}
			szamlalo += delta;
			stateTime += delta;
			
			// Frames are set through the two reused drawables, so nothing is created per frame.
			trd.setRegion(agyuAnimacio.getKeyFrame(stateTime));		
			agyu.setDrawable(trd);
			trdg.setRegion(golyoAnimacio.getKeyFrame(stateTime));
			golyo.setDrawable(trdg);
		}
	}
}
