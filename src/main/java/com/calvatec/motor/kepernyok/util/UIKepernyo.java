/*
 * Base scene2d group for UI screens: it fills the screen, holds a full-screen tartalom group, and
 * gives empty lifecycle hooks and flag accessors for KepernyoInterfesz. The settings, screen
 * properties, texture manager and physical screen are held in static fields. The first constructor
 * call fills them, and every screen then shares them. act skips updates unless the screen is
 * current, keeps running in the background, or is the outgoing screen during a transition.
 */
package com.calvatec.motor.kepernyok.util;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.SnapshotArray;
import com.calvatec.motor.hang.HangMotor;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.rendszer.Eroforrasok;
import com.calvatec.motor.texturak.TexturaMenedzser;

public class UIKepernyo extends Group implements KepernyoInterfesz{

	public Group tartalom; 

	/**
	 * Each of these is set only while it is still null, so the first screen constructed fixes them
	 * for all later ones.
	 */
	public static KepernyoTulajdonsagok kt = null;
	public static TexturaMenedzser tm = null;
	public static FizikaiKepernyo fk = null;
	public static Beallitasok b = null;

	public boolean animalasFolyamatban = true; 
	public boolean aktualis = false;
	public boolean betoltve = false; 
	public boolean elsoMegjelenes = true;  

	public boolean futTovabbHatterben = false;

	public UIKepernyo(FizikaiKepernyo teljesKepernyo) 
	{
		if (b == null) {
			b = Beallitasok.getInstance();
		}
		if (kt == null) {
			kt = b.kt;
		}
		if (tm == null) {
			tm = b.tm;
		}
		if (fk == null) {
			fk = teljesKepernyo;
		}

		setWidth(Kamera.kepernyoTulajdonsagok.KEPERNYOSZELESSEGE);
		setHeight(Kamera.kepernyoTulajdonsagok.KEPERNYOMAGASSAGA); 
		 
		tartalom = new Group();
		tartalom.setWidth(getWidth());
		tartalom.setHeight(getHeight());
		
		addActor(tartalom);
	} 
	
	
	@Override
	public void act(float delta) 
	{ 
		// A screen that is neither current nor flagged futTovabbHatterben still acts while it is
		// the previous screen and a switch is under way, so that its outgoing animation can
		// finish. Otherwise its actions and children freeze.
		if (b.fk.aktualisKepernyo == this || futTovabbHatterben || (b.fk.elozoKepernyo == this && b.fk.kepernyovaltasFolyamatban))  
		{  
			super.act(delta);
			
		} 
	}

	@Override
	public void renderel(float delta) {
	}

	@Override
	public void megjelenitesElott() 
	{
	}

	@Override
	public void megjelenitesUtan() 
	{
	}

	@Override
	public void elrejtesElott() 
	{
	}

	@Override
	public void elrejtesUtan() 
	{
	}
	
	public void setOriginToAllActor() 
	{ 
        // begin() hands out a snapshot array that stays valid if children change during the loop,
        // and end() must follow to release it. Only direct children get a centered origin, not
        // their descendants.
        SnapshotArray<Actor> children = this.getChildren(); 
        Actor actor = null;
        Actor actors[] = children.begin(); 
        int n = children.size; 
        
            for (int i = 0; i < n; i++) {  
               actor = actors[i];    
             
               actor.setOrigin(actor.getWidth()/2f,actor.getHeight()/2f);  
            } 
        children.end(); 
		
	    this.setOrigin(this.getWidth()/2f,this.getHeight()/2f);
	 
	} 
	
	
	@Override
	public void betoltes() 
	{ 
		if(!isBetoltve()){ 
		  setBetoltve(true);
		}
	} 

	@Override
	public void animalasLeallitasa() {
		animalasFolyamatban = false;
	}

	@Override
	public void animalasElinditasa() {
		animalasFolyamatban = true;
	}  

	@Override
	public boolean isAktualis() {
		return aktualis;
	}

	@Override
	public void setAktualis(boolean aktualis) {
		this.aktualis = aktualis;
	}  
	
	@Override
	public void HWVisszaGomb()
	{
		HangMotor hm = b.hm;
		Eroforrasok er = b.eroforrasok;
		
		// Plays sound number 2 from the shared sound engine; subclasses that call super keep this
		// feedback.
		hm.getHang(2).lejatszas(); 
	}
	
	@Override
	public boolean isBetoltve() {
		return betoltve;
	} 
	
	@Override
	public void setBetoltve(boolean betoltve) {
		this.betoltve = betoltve;
	} 
	
	@Override
	public boolean isElsoMegjelenes() {
		return elsoMegjelenes;
	}

	@Override
	public void setElsoMegjelenesenTul() {
		elsoMegjelenes = false;
	}
}
