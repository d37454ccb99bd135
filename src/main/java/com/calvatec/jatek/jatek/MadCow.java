/*
 * Runs a two-cow powerup. Each cow is an animated image that indit() snaps to x=0 at baseY, plays
 * sound 51, starts sound 52 looping and slides left for 2 seconds; cow2 starts half a second after
 * cow1. While either cow runs, act() checks about every 0.05 s for the unpopped enemy team with
 * the largest x in jk.ellenfelek and, once the distance test passes, pops it and flags that cow as
 * finished. vege1 and vege2 hide a cow and stop its looping sound; the flags and sound IDs are
 * shared between the actions and act().
 */
package com.calvatec.jatek.jatek;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.calvatec.motor.akciok.HangLejatszasAkcio;
import com.calvatec.motor.rendszer.Beallitasok;

public class MadCow extends Group
{
	public Beallitasok b;
	
	public MJ_JatekKepernyo jk;
	
	public TextureRegion c0;
	public TextureRegion c1;
	public TextureRegion c2;
	public TextureRegion c3;
	public TextureRegion c4;
	public TextureRegion c5;
	public TextureRegion c6;
	
	public TextureRegion g0;
	public TextureRegion g1;
	
	/**
	 * Both lists hold c0,c1,c2,c3,c2,c1, so the loop swings back to c0 without showing c3 twice.
	 */
	TextureRegion[] animationPictures;
	TextureRegion[] animationPictures2;
	
	/**
	 * Shared by both animations, so the two cows always show the same frame.
	 */
	float stateTime = 0;
	
	Image cow1;
	Image cow2;
	
	boolean raz = false;
	
	TextureRegion trAktualis;
	
	Animation<TextureRegion> cow1Animacio;
	Animation<TextureRegion> cow2Animacio;
	
	boolean folyamatbanTeljes = false;
	boolean cow1Folyamatban = false;
	boolean cow2Folyamatban = false;
	
	public TextureRegionDrawable trdCow1;
	public TextureRegionDrawable trdCow2;
	
	public MadCow(MJ_JatekKepernyo jatek)
	{
		if (b == null) b = Beallitasok.getInstance();
		// Vertical position of both cows: 50 units scaled by the zoom factor.
		baseY = 50*b.kt.vzoom;
		trdCow1 = new TextureRegionDrawable();
		trdCow2 = new TextureRegionDrawable();
		
		// The cows are decoration only, so the group never receives touch events.
		this.setTouchable(Touchable.disabled);
		
		jk = jatek;
		
		if (c0 == null) c0 = b.tm.getTexturaRegio("powerupMadCow00");
		if (c1 == null) c1 = b.tm.getTexturaRegio("powerupMadCow01");
		if (c2 == null) c2 = b.tm.getTexturaRegio("powerupMadCow02");
		if (c3 == null) c3 = b.tm.getTexturaRegio("powerupMadCow03");
		
		animationPictures = new TextureRegion[6];
		animationPictures[0] = c0;
		animationPictures[1] = c1;
		animationPictures[2] = c2;
		animationPictures[3] = c3;
		animationPictures[4] = c2;
		animationPictures[5] = c1;
		
		animationPictures2 = new TextureRegion[6];
		animationPictures2[0] = c0;
		animationPictures2[1] = c1;
		animationPictures2[2] = c2;
		animationPictures2[3] = c3;
		animationPictures2[4] = c2;
		animationPictures2[5] = c1;
		
		cow1 = new Image(c0);
		cow2 = new Image(c0);
		
		cow1.setY(baseY);
		cow2.setY(baseY);
		
		// At 0.02 s per frame the six-frame loop lasts 0.12 s; for example, stateTime 0.05 gives
		// frame (int)(0.05/0.02)=2, which is c2.
		cow1Animacio = new Animation(0.02f, animationPictures);
		cow1Animacio.setPlayMode(Animation.PlayMode.LOOP);
		
		cow2Animacio = new Animation(0.02f, animationPictures2);
		cow2Animacio.setPlayMode(Animation.PlayMode.LOOP);
		
		this.addActor(cow1);
		// The group's size comes from cow1's first frame only.
		this.setWidth(cow1.getWidth());
		this.setHeight(cow1.getHeight());
		
		this.addActor(cow2);
		
	}
	float baseY;
	public void indit()
	{
		// Resets every flag and the timer, so indit can start a new run after an earlier one.
		folyamatbanTeljes = true;
		vege1 = false;
		vege2 = false;
		stateTime = 0;
		
		cow1Folyamatban = true;
		cow2Folyamatban = true;
		
		// The zero-duration moveTo puts the cow back at the start, and visible(true) undoes the
		// hiding done by vege1. The cow then travels to minus the screen width minus 1800 scaled
		// units.
		cow1.addAction(Actions.sequence(
				Actions.moveTo(0, baseY, 0),
				Actions.visible(true),
				new HangLejatszasAkcio(51),
				Actions.run(new Runnable() { @Override public void run() {
					// The looping run sound's ID is kept so vege1 can stop exactly this instance.
					cow1FutasHangId = b.hm.getHang(52).lejatszasIDvel();
					b.hm.getHang(52).setIsmetles(cow1FutasHangId, true);
				}}),
				Actions.moveTo(-b.kt.KEPERNYOSZELESSEGE - 1800*b.kt.vzoom, baseY, 2),
				Actions.run(new Runnable() { @Override public void run() {
					// Reached only if the cow finishes its slide; vege1() then hides it and stops
					// its sound.
					cow1Folyamatban = false;
					vege1();
				}})
				));
		cow2.addAction(Actions.sequence(
				Actions.moveTo(0, baseY, 0),
				Actions.visible(true),
				Actions.delay(0.5f),
				new HangLejatszasAkcio(51),
				Actions.run(new Runnable() { @Override public void run() {
					cow2FutasHangId = b.hm.getHang(52).lejatszasIDvel();
					b.hm.getHang(52).setIsmetles(cow2FutasHangId, true);
				}}),
				Actions.moveTo(-b.kt.KEPERNYOSZELESSEGE - 1800*b.kt.vzoom, baseY, 2),
				Actions.run(new Runnable() { @Override public void run() {  
					cow2Folyamatban = false;
					vege2();
				}})
				));
	}
	
	/**
	 * Set by act() when cow1 pops a team; while the flag is set, act() calls vege1() on every
	 * tick.
	 */
	boolean vege1 = false;
	long cow1FutasHangId = 0;
	public void vege1()
	{
		cow1Folyamatban = false;
		cow1.setVisible(false);
		b.hm.getHang(52).allj(cow1FutasHangId);
	}
	
	boolean vege2 = false;
	long cow2FutasHangId = 0;
	public void vege2()
	{
		cow2Folyamatban = false;
		cow2.setVisible(false);
		b.hm.getHang(52).allj(cow2FutasHangId);
		
		// Only vege2 clears the whole-run flag; vege1 leaves it set.
		folyamatbanTeljes = false;
	}
	
	float szamlalo = 0;
	EllenfelCsapat legkozelebbiCsapat;
	float legkozelebbiX;
	
	@Override
	public void act(float delta)
	{
		super.act(delta);
		
		if (cow1Folyamatban || cow2Folyamatban)
		{
			// Because szamlalo is added after this check, the scan runs about 20 times per second
			// rather than on every frame.
			if (szamlalo > 0.05f)
			{
				szamlalo = 0;
				
				legkozelebbiCsapat = null;
				// The start value is a floor: only teams to the right of -3000 scaled units
				// qualify. The strict comparison keeps the earlier team when two share the same x.
				legkozelebbiX = -3000*b.kt.vzoom;
				
				int a = 0;
				for (a = 0; a < jk.ellenfelek.size(); a++)
				{
					if (jk.ellenfelek.get(a).felpukkantFolyamatban == false && legkozelebbiX < jk.ellenfelek.get(a).getX())
					{
						legkozelebbiX = jk.ellenfelek.get(a).getX();
						legkozelebbiCsapat = jk.ellenfelek.get(a); 
					}
				}
				if (legkozelebbiCsapat != null)
				{
					if (vege1 == false)
					{
						// The cow's reach is the screen width plus its current x, which is
						// negative. With width 1000, zoom 1 and cow x -500, the reach is 500, so
						// jk.legkozelebbiX 250 gives 550 > 500 and the team pops.
						if (jk.legkozelebbiX + 300*b.kt.vzoom > b.kt.KEPERNYOSZELESSEGE+cow1.getX())
						{
							if (legkozelebbiCsapat != null) legkozelebbiCsapat.felpukkantAgyuMiatt();
							
							// The scan is redone from 0, so cow2 can get a target in the same
							// tick.
							legkozelebbiX = 0;
							legkozelebbiCsapat = null;
							vege1 = true;
							
							for (a = 0; a < jk.ellenfelek.size(); a++)
							{
								if (jk.ellenfelek.get(a).felpukkantFolyamatban == false && legkozelebbiX < jk.ellenfelek.get(a).getX())
								{
									legkozelebbiX = jk.ellenfelek.get(a).getX();
									legkozelebbiCsapat = jk.ellenfelek.get(a); 
								}
							}
						}
					}
					if (legkozelebbiCsapat != null && vege2 == false)
					{
						if (jk.legkozelebbiX + 300*b.kt.vzoom > b.kt.KEPERNYOSZELESSEGE+cow2.getX())
						{
							if (legkozelebbiCsapat != null) legkozelebbiCsapat.felpukkantAgyuMiatt();
							
							legkozelebbiX = 0;
							legkozelebbiCsapat = null;
							vege2 = true;
						}
					}
				}
				
			}
			
			// szamlalo keeps growing between runs, so the first check after indit can happen at
			// once.
			szamlalo += delta;
			
			if (vege1) vege1();
			if (vege2) vege2();
			
			stateTime += delta;
		    // A new region is set on the same drawable and then reassigned, so the image shows the
		    // current frame.
		    trdCow1.setRegion(cow1Animacio.getKeyFrame(stateTime));
		    cow1.setDrawable(trdCow1);
		    
		    trdCow2.setRegion(cow2Animacio.getKeyFrame(stateTime));
		    cow2.setDrawable(trdCow2);
		}
		
	}
}
