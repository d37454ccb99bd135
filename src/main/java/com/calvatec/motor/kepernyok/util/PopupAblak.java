/*
 * Builds a pop-up screen from a PopupAblakStilus: the constructor places a background image, an
 * optional header image with a caption label, an optional top-right button and a content group.
 * Each part is set at a style offset from the background's lower-left corner. Callers add bottom
 * buttons through addGomb and may attach a PopupAblakCallback. The top-right button and the
 * hardware back button both ask the callback first and, unless it returns true, switch back to the
 * previous screen with a 0.5 second pop-up exit effect.
 */
package com.calvatec.motor.kepernyok.util;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.calvatec.motor.kepernyok.util.effekt.PopupFentrolKiValtasEffekt;
import com.calvatec.motor.ui.Gomb;

public class PopupAblak extends UIKepernyo 
{ 

    
	/**
	 * Hides the full-screen tartalom group that UIKepernyo creates and attaches; that group stays
	 * on the screen, and this field stays null unless the style supplies a background.
	 */
	public Group tartalom = null; 
	
	public Gomb balGomb = null;   
	public Gomb kozepsoGomb = null;    
	public Gomb jobbGomb = null;     
	public Gomb jobbFelsoGomb = null;     
	public Image hatter = null; 
	public Image fejlecHatter = null;   
	public Label fejlecFelirat = null;   
	 
	public Label.LabelStyle ls = null;  
  
	public PopupAblakCallback pcall = null; 
	
	public PopupAblakStilus s; 

	
	
	public PopupAblak(FizikaiKepernyo fk, PopupAblakStilus paStilus)
	{
		super(fk); 
		 	
		s = paStilus; 
		
		if(s.hatter != null)
		{
			hatter = new Image(s.hatter);    
			
			// Only centered alignment is handled here: the background is centered on the screen,
			// shifted by the style's offsets, and then attached. Example: screen width 800, image
			// width 400 and xEltolas 10 give x = 200 + 10 = 210.
			if(s.rendezes == PopupAblakStilus.KOZEPRE)
			{
				hatter.setX(((kt.KEPERNYOSZELESSEGE-hatter.getWidth())/2f)+s.xEltolas);
				hatter.setY(((kt.KEPERNYOMAGASSAGA-hatter.getHeight())/2f)+s.yEltolas); 
				
				addActor(hatter);
			}  
			    
			if(s.fejlecHatter != null)
			{
			    fejlecHatter = new Image(s.fejlecHatter); 
			    fejlecHatter.setX(hatter.getX() + s.fejlecX); 
			    fejlecHatter.setY(hatter.getY() + s.fejlecY); 

				addActor(fejlecHatter); 
				
				if(s.betu != null) 
				{
					// The caption is built only when there is both a header image and a font, and
					// it starts with empty text.
					ls = new Label.LabelStyle(s.betu.betu, null); 
					fejlecFelirat = new Label("",ls); 
				    
					if(s.fejlecFeliratRendezes == PopupAblakStilus.KOZEPRE)
					{
						fejlecFelirat.setAlignment(1); // center
					}
					if(s.fejlecFeliratRendezes == PopupAblakStilus.BALRA)
					{
						fejlecFelirat.setAlignment(8); // left
					}
					if(s.fejlecFeliratRendezes == PopupAblakStilus.JOBBRA)
					{
						fejlecFelirat.setAlignment(16); // right
					}
					
					fejlecFelirat.setWidth(s.fejlecFeliratSzelesseg); 
					fejlecFelirat.setHeight(s.fejlecFeliratMagassag); 
					
					fejlecFelirat.setX(hatter.getX() + s.fejlecFeliratX); 
					fejlecFelirat.setY(hatter.getY() + s.fejlecFeliratY); 
				    
					addActor(fejlecFelirat);
				} 
			} 
			 
			if(s.jobbFelsoGombStilus != null)
			{
			   jobbFelsoGomb = new Gomb(s.jobbFelsoGombStilus);  
			   jobbFelsoGomb.setX(hatter.getX() + s.jobbFelsoGombX); 
			   jobbFelsoGomb.setY(hatter.getY() + s.jobbFelsoGombY); 
			   addActor(jobbFelsoGomb); 
			   
			   // The close runs on touchDown, so it fires as soon as the button is pressed, and
			   // returning true claims the touch.
			   jobbFelsoGomb.addListener(new InputListener(){ 
		         
				   @Override  
				    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {   
					   
					    jobbFelsoGombraKlikk();
					   
					    return true;  
				    }     
			   }); 
			} 
			
			tartalom = new Group();    
			tartalom.setX(hatter.getX() + s.tartalomX);
			tartalom.setY(hatter.getY() + s.tartalomY); 
			tartalom.setWidth(s.tartalomSzelesseg); 
			tartalom.setHeight(s.tartalomMagassag); 
			addActor(tartalom);  
		} 
	} 
	 
	/**
	 * Only the exact strings "bal", "kozep" and "jobb" place a button, and any other string adds
	 * nothing. Positions are taken from hatter, which exists only when the style has a background.
	 * Reusing a position repoints the field, while the earlier button stays on the group.
	 */
	public void addGomb(String pozicio, Gomb gomb)
	{ 
		if(pozicio.equals("bal")){ 
			balGomb = gomb;    
			balGomb.setX(hatter.getX() + s.balGombX);  
			balGomb.setY(hatter.getY() + s.balGombY);   
			addActor(balGomb);  
		}          
		if(pozicio.equals("kozep")){ 
			kozepsoGomb = gomb;  
			kozepsoGomb.setX(hatter.getX() + s.kozepsoGombX);
			kozepsoGomb.setY(hatter.getY() + s.kozepsoGombY);
			addActor(kozepsoGomb);  
		}
		if(pozicio.equals("jobb")){  
			jobbGomb = gomb;  
			jobbGomb.setX(hatter.getX() + s.jobbGombX);
			jobbGomb.setY(hatter.getY() + s.jobbGombY);
			addActor(jobbGomb);  
		}
	} 
	 
	public void jobbFelsoGombraKlikk()
	{
		if(pcall != null)
		{
		    // A callback that returns true has handled the click and the pop-up stays. False, or
		    // no callback, returns to the previous screen.
		    if(!pcall.jobbFelsoGombraKlikk())  
			   b.fk.kepernyoValtasa(b.fk.getElozoKepernyo(), new PopupFentrolKiValtasEffekt(0.5f, true));
		}else{ 
			b.fk.kepernyoValtasa(b.fk.getElozoKepernyo(), new PopupFentrolKiValtasEffekt(0.5f, true));
		} 
	} 

	@Override
	public void HWVisszaGomb()
	{  
	    // The base handler plays the back sound before the callback decides whether to leave.
	    super.HWVisszaGomb();		  
		 
		if(pcall != null) 
		{
		    if(!pcall.HWVisszaGomb())  
			   b.fk.kepernyoValtasa(b.fk.getElozoKepernyo(), new PopupFentrolKiValtasEffekt(0.5f, true));
		}else{ 
			b.fk.kepernyoValtasa(b.fk.getElozoKepernyo(), new PopupFentrolKiValtasEffekt(0.5f, true));
		} 
	}
	
	public void setPopupAblakCallback(PopupAblakCallback pac)
	{
	   pcall = pac;	 
	} 
}
