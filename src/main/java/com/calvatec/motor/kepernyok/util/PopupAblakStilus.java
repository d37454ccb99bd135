/*
 * Holds a pop-up's layout as plain public fields: images, font, button styles, and offsets that
 * PopupAblak adds to the background's lower-left corner.
 */
package com.calvatec.motor.kepernyok.util;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.calvatec.motor.betuk.Betu;
import com.calvatec.motor.ui.GombStilus;

public class PopupAblakStilus 
{
	public boolean vanFejlec = true; 
	
	/**
	 * Alignment codes for rendezes and fejlecFeliratRendezes. PopupAblak acts only on KOZEPRE for
	 * rendezes, and on all three for the caption.
	 */
	public static final int KOZEPRE = 1;
	public static final int BALRA = 2;
	public static final int JOBBRA = 3;
	
	public float szelesseg = 0;	 
	public float magassag = 0; 
		
	/**
	 * Extra shift that PopupAblak adds after centering the background.
	 */
	public float xEltolas = 0;
	public float yEltolas = 0;
	
    public int rendezes = KOZEPRE;
    public int fejlecFeliratRendezes = KOZEPRE;
    
    public float balGombX = 0f;   
    public float balGombY = 0f; 
    
    public float kozepsoGombX = 0f; 
    public float kozepsoGombY = 0f; 
    
    public float jobbGombX = 0f; 
    public float jobbGombY = 0f; 
    
    public float jobbFelsoGombX = 0f; 
    public float jobbFelsoGombY = 0f; 
    
    public float fejlecFeliratX = 0f; 
    public float fejlecFeliratY = 0f;   
    
    public float fejlecX = 0f; 
    public float fejlecY = 0f; 
	
    public float tartalomSzelesseg = 0f;  
    public float tartalomMagassag = 0f; 
    
    public float tartalomX = 0f;   
    public float tartalomY = 0f; 
    
    public float fejlecFeliratSzelesseg = 0;
    public float fejlecFeliratMagassag = 0;
    
	public TextureRegion hatter = null;  
	public TextureRegion fejlecHatter = null;  
	public Betu betu = null;  
	
	public GombStilus balGombStilus = null;
	public GombStilus kozepsoGombStilus = null;
	public GombStilus jobbGombStilus = null; 
	public GombStilus jobbFelsoGombStilus = null; 
	
	/**
	 * Stores the background and copies its region size into szelesseg and magassag. Assigning
	 * hatter directly leaves those two at their previous values.
	 */
	public void setHatter(TextureRegion tex)
	{
	   hatter = tex;  
	   szelesseg = tex.getRegionWidth();
	   magassag = tex.getRegionHeight();
	}  
	
}
