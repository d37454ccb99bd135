package com.calvatec.motor.ui;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.calvatec.motor.rendszer.Beallitasok;

/**
 * Egy animációt lejátszani tudó Actor
 * 
 */
public class AnimaltSprite extends Image
{
	/**
	 * Image that plays an Animation by swapping the region of its own drawable in act.
	 */
	Animation<TextureRegion>	animacio;
	TextureRegionDrawable animacioDrawable;
	TextureRegion[] 	animacioKepkockak;
	Image 				anrobbanas;
	boolean				folyamatban = false;
	float				lejatszasiIdo = 0;	
	float				elteltIdo = 0;
	boolean				befejezett = false;
	
	public Beallitasok b= Beallitasok.getInstance();

	/**
	 * Animációban szereplő képkockák tömbmének megadása
	 * 
	 * @param kepkockak			képkockák tömbje
	 * @param idoKepkockak		képkockák közötti idő, lassabb animációért
	 */
	public void inicializalas(TextureRegion kepkockak[], float idoKepkockak)
	{
		// The array must hold at least one frame; frame 0 sets the actor's size and its starting
		// picture.
		animacioKepkockak = kepkockak;
		
		animacio = new Animation(idoKepkockak, animacioKepkockak);
		animacioDrawable = new TextureRegionDrawable(animacioKepkockak[0]);
		
		this.setWidth(animacioKepkockak[0].getRegionWidth());
		this.setHeight(animacioKepkockak[0].getRegionHeight());
		
		// The origin is centred so that scaling and rotation happen around the middle of the
		// frame.
		this.setOrigin(this.getWidth()/2, this.getHeight()/2);
		this.setDrawable(animacioDrawable);
	}
	
	
	/**
	 * Animáció lejátszása
	 * 
	 * @param modPlay				módja a lejátszásnak
	 * @param idoMaxLejatszas		lejátszás idejének maximuma másodpercben. Amikor lefut ez az idő lejátszás véget ér
	 */
	public void lejatsz(Animation.PlayMode modPlay, float idoMaxLejatszas)
	{
		folyamatban=true;
		elteltIdo=0;
		befejezett=false;
		lejatszasiIdo=idoMaxLejatszas;
		animacio.setPlayMode(modPlay);
		this.setVisible(true);
	}
	
	/**
	 * Animáció lejátszása
	 * 
	 * @param idoMaxLejatszas		lejátszás idejének maximuma másodpercben. Amikor lefut ez az idő lejátszás véget ér
	 */
	public void lejatszas(float idoMaxLejatszas)
	{
		lejatsz(Animation.PlayMode.NORMAL, idoMaxLejatszas);
	}
	
	/**
	 * Animáció lejátszása ismétlődve 
	 * 
	 * @param idoMaxLejatszas		lejátszás idejének maximuma másodpercben. Amikor lefut ez az idő lejátszás véget ér
	 */
	public void lejatszasIsmetelve(float idoMaxLejatszas)
	{
		lejatsz(Animation.PlayMode.LOOP, idoMaxLejatszas);
	}
	
	/**
	 * Animáció lejátszása oda vissza.
	 * Pl.: 1 2 3 4 3 2 1 2 3 4 3 2 ...
	 * 
	 * @param idoMaxLejatszas		lejátszás idejének maximuma másodpercben. Amikor lefut ez az idő lejátszás véget ér
	 */
	public void lejatszasPingPong(float idoMaxLejatszas)
	{
		lejatsz(Animation.PlayMode.LOOP_PINGPONG, idoMaxLejatszas);
	}
	
	/**
	 * Animáció lejátszás nem állíthatő, egyszeri lejátszás
	 */
	public void lejatszas()
	{
		lejatszas(0);
	}
	
	/**
	 * Animáció lejátszás nem állíthatő, ismétlésű lejátszás
	 */
	public void lejatszasIsmetelve()
	{
		lejatszasIsmetelve(0);
	}
	
	/**
	 * Nem állíthatő lejátszás, Pl.: 1 2 3 4 3 2 1 2 3 4 3 2 ...
	 */
	public void lejatszasPingPong()
	{
		lejatszasPingPong(0);
	}

	/**
	 * Le áll a lejátszás
	 */
	public void megallit()
	{
		this.folyamatban=false;
		this.befejezett=true;
		this.setVisible(false);
	}

	@Override
	public void act(float delta)
	{
		super.act(delta);
		
		if (befejezett==false && folyamatban==true)
		{
			// Only NORMAL mode finishes by itself; the looping modes stop only on the time limit
			// or on megallit.
			if (animacio.getPlayMode()==Animation.PlayMode.NORMAL && animacio.isAnimationFinished(elteltIdo))
			{
				elteltIdo=0;
				befejezett=true;
				folyamatban=false;
				this.setVisible(false);
			}
			else
			{
				if (lejatszasiIdo>0)
				{
					if (elteltIdo>=lejatszasiIdo)
					{
						befejezett=true;
						folyamatban=false;
						this.setVisible(false);
						return;
					}
				}
			}
			
			// The frame for the current time is shown before the time is advanced, so the first
			// act after lejatsz shows frame 0.
			animacioDrawable.setRegion(animacio.getKeyFrame(elteltIdo));
			elteltIdo+=delta;
		}
	}
}
