/*
 * Draws a star that fills from left to right as the score progresses. The group draws an empty
 * star child, and draw() then overlays the left part of a shared full-star region. inicializalas()
 * sets the score range and frissit() turns a score into the filled fraction.
 */
package com.calvatec.jatek.jatek;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.calvatec.motor.rendszer.Beallitasok;

public class Csillag extends Group
{ 
	public static Beallitasok b;
	public static TextureRegion trTeli;
	Image ures;
	Image teli;
	float szazalek;
	float x;
	float y;
	int szuksegesPontATeljesCsillagig = 0;
	int pontTol;
	int pontIg;
	
	public Csillag(float x, float y)
	{
		szazalek = 0;
		if(b == null)
			b = Beallitasok.getInstance();
		
		setX(x);
		setY(y);
		
		//ures
		ures = new Image(b.tm.getTexturaRegio("starBigEmpty"));
		ures.setScale(0.35f);
		ures.setX(0);
		ures.setY(0);
		addActor(ures);
		
		//teli
		if(trTeli == null)
			trTeli = b.tm.getTexturaRegio("starBig");
	}
	
	public void inicializalas(int pontTol,int pontIg)
	{
		this.pontTol = pontTol;
		this.pontIg = pontIg;
		szuksegesPontATeljesCsillagig = pontIg - pontTol;
	}
	
	public void frissit(int pont)
	{
		// An empty range never reaches the division, since a score below pontTol gives 0 and any
		// other score gives 1.
		if(pont<pontTol)
			szazalek = 0f;
		else if(pont>=pontIg)
			szazalek = 1f;
		else
		{
			szazalek = (float)(pont-pontTol) / (float)szuksegesPontATeljesCsillagig;
			// Partial fills above 0.1 shrink by 0.1: with a range of 100 to 200, a score of 150
			// gives 0.5, drawn as 0.4, while 105 stays 0.05.
			if(szazalek>0.1)
				szazalek-=0.1f;
		}
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		
		Texture texture = trTeli.getTexture();
		// The width and source width are cut to szazalek of the region, at the same 0.35 scale as
		// the empty star, so only the left part of the full star shows.
		batch.draw(texture, getX(), getY(), getWidth()/2, getHeight()/2, szazalek*trTeli.getRegionWidth(), trTeli.getRegionHeight(), 0.35f, 0.35f, 0, trTeli.getRegionX(), trTeli.getRegionY(), (int)(trTeli.getRegionWidth()*szazalek), trTeli.getRegionHeight(), false, false);
		
	}
	
}
