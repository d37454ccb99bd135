/*
 * Screen transition that covers the screen with one black full-screen image. The image grows from
 * the center to full size over half the time. At that midpoint the old UI screen is hidden and the
 * new one shown. It then shrinks back and hides, and the effect reports that it is finished.
 * Non-UI screens have their animation stopped or started, and a new screen that is not a
 * UIKepernyo ends the effect at once.
 */
package com.calvatec.motor.kepernyok.util.effekt;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.calvatec.motor.kepernyok.util.NemUIKepernyo;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.rendszer.Beallitasok;

public class BejovoEgyTeglalaposValtasEffekt extends ValtasEffekt  
{
	Image t1;


	public BejovoEgyTeglalaposValtasEffekt(float ido)
	{ 
		super(ido); 
		
		Beallitasok b  = Beallitasok.getInstance();
		
		t1 = new Image(b.tm.getTexturaRegio("blackBg"));    
		t1.setSize(b.kt.KEPERNYOSZELESSEGE, b.kt.KEPERNYOMAGASSAGA);  
		t1.setVisible(false); 
		t1.setPosition(0,0);
		// A centered origin makes the scale actions grow and shrink the image around the middle of
		// the screen.
		t1.setOrigin(t1.getWidth()/2f, t1.getHeight()/2f);
		 
		b.fk.ui.addActor(t1);    
	} 
	
	@Override
	public void renderel(float delta) 
	{

	} 
	
	@Override
	public void indit()
	{ 
		Beallitasok b  = Beallitasok.getInstance();  
		 
		if(regi instanceof NemUIKepernyo){
			regi.animalasLeallitasa(); 
		}
		if(uj instanceof NemUIKepernyo){
			uj.animalasElinditasa();
		} 
		
		if(uj instanceof UIKepernyo)
		{   
			t1.addAction(
					Actions.sequence(
					 Actions.scaleTo(0, 0, 0),
					 Actions.visible(true),
					 Actions.scaleTo(1, 1, valtasiIdo/2f),
					 Actions.run(new Runnable() 
					 {  
						@Override
						public void run()
						{    
							if(regi instanceof UIKepernyo){
								((UIKepernyo) regi).setVisible(false);
							}  
							
							if(uj instanceof UIKepernyo){
							    ((UIKepernyo) uj).setVisible(true);
							} 
						}  
					 }),
					 Actions.scaleTo(0, 0, valtasiIdo/2f),
					 Actions.visible(false),
					 Actions.run(new Runnable() 
					 {  
						@Override
						public void run()
						{ 
							folyamatban = false;  
						}
					 })
				   )
					);
		}else 
		{ 
			folyamatban = false;
		}		
	}
}
