/*
 * Screen transition in which four copies of one image slide in from outside the four corners, meet
 * overlapping at the center, then slide back out. Only t1 is driven by actions. renderel derives
 * the progress from t1's x position and moves the other three linearly to match, so all four share
 * t1's easing. The screens swap while the images cover the center.
 */
package com.calvatec.motor.kepernyok.util.effekt;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.calvatec.motor.kepernyok.util.NemUIKepernyo;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.rendszer.Beallitasok;

public class BejovoTeglalaposValtasEffekt extends ValtasEffekt  
{
	Image t1;
	Image t2;
	Image t3;
	Image t4; 
	float t1kx; 
	float t1ky;  
	float t1vx; 
	float t1vy; 
	float t2kx; 
	float t2ky;  
	float t2vx; 
	float t2vy;
	float t3kx; 
	float t3ky;  
	float t3vx; 
	float t3vy; 
	float t4kx; 
	float t4ky;  
	float t4vx; 
	float t4vy; 
	float szazalek; 
	
	public BejovoTeglalaposValtasEffekt(float ido)
	{ 
		super(ido); 
		betoltesreVar = false;
		// Fixes the duration at 1.2, so each half of the move takes 0.6.
		valtasiIdo = 1.2f; 
		
		Beallitasok b  = Beallitasok.getInstance();
		
		t1 = new Image(b.tm.getTexturaRegio("menu_valto"));  
		t1.setVisible(true);
		t1kx = b.fk.kameraUI.LEFT-t1.getWidth();
		t1ky = b.fk.kameraUI.TOP;
		// Each target pulls the image past the screen center by vzoom*100 on both axes, so the
		// four images overlap instead of meeting edge to edge. The start values sit just outside
		// the UI camera's edges.
		t1vx = (b.kt.KEPERNYOSZELESSEGE/2f)-t1.getWidth()+((b.kt.vzoom)*100);
		t1vy = (b.kt.KEPERNYOMAGASSAGA/2f)-(b.kt.vzoom)*100; 
		t1.setPosition(t1kx, t1ky);
		 
		b.fk.ui.addActor(t1);   

		t2 = new Image(b.tm.getTexturaRegio("menu_valto"));  
		t2.setVisible(true);  
		t2kx = b.fk.kameraUI.RIGHT;
		t2ky = b.fk.kameraUI.TOP;
		t2vx = (b.kt.KEPERNYOSZELESSEGE/2f)-(b.kt.vzoom)*100;
		t2vy = (b.kt.KEPERNYOMAGASSAGA/2f)-(b.kt.vzoom)*100; 
		t2.setPosition(t2kx,t2ky);
		 
		b.fk.ui.addActor(t2);  
		
		t3 = new Image(b.tm.getTexturaRegio("menu_valto"));  
		t3.setVisible(true);
		t3kx = b.fk.kameraUI.LEFT-t3.getWidth();
		t3ky = b.fk.kameraUI.BOTTOM-t3.getHeight();
		t3vx = (b.kt.KEPERNYOSZELESSEGE/2f)-t3.getWidth()+((b.kt.vzoom)*100);
		t3vy = (b.kt.KEPERNYOMAGASSAGA/2f)-t3.getHeight()+(b.kt.vzoom)*100; 
		 
		t3.setPosition(t3kx,t3ky);
		 
		b.fk.ui.addActor(t3); 
		
		t4 = new Image(b.tm.getTexturaRegio("menu_valto"));  
		t4.setVisible(true);  
		t4kx = b.fk.kameraUI.RIGHT;
		t4ky = b.fk.kameraUI.BOTTOM-t4.getHeight();
		t4vx = (b.kt.KEPERNYOSZELESSEGE/2f)-(b.kt.vzoom)*100;
		t4vy = (b.kt.KEPERNYOMAGASSAGA/2f)-t4.getHeight()+(b.kt.vzoom)*100; 
		 
		t4.setPosition(t4kx,t4ky);
		 
		b.fk.ui.addActor(t4);  
	}  
	
	@Override
	public void renderel(float delta) 
	{  
		// Fraction of the way t1 has moved from start to target. With t1kx -300, t1vx 100 and t1
		// at -100, it is 1 - 200/400 = 0.5. Before indit, t1 sits at its start, so the fraction is
		// 0 and the other images stay put.
		szazalek = 1f-((t1vx - t1.getX())/(t1vx-t1kx));  
		
		t2.setX(t2kx + (t2vx-t2kx)*(szazalek)); 
		t2.setY(t2ky + (t2vy-t2ky)*(szazalek));  
		
		t3.setX(t3kx + (t3vx-t3kx)*(szazalek)); 
		t3.setY(t3ky + (t3vy-t3ky)*(szazalek));
		 
		t4.setX(t4kx + (t4vx-t4kx)*(szazalek)); 
		t4.setY(t4ky + (t4vy-t4ky)*(szazalek));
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
			Interpolation BeI = Interpolation.exp5In;
			Interpolation KiI = Interpolation.exp5Out; 
		   
			t1.addAction(
					Actions.sequence(
					 Actions.moveTo(t1vx,t1vy,valtasiIdo/2f,BeI),
					 Actions.run(new Runnable() 
					 {  
						@Override
						public void run()
						{  
						   // betoltesreVar stays false from construction until this midpoint,
						   // where it turns true as the screens swap under the cover.
						   betoltesreVar = true;
							
						   if(regi instanceof UIKepernyo){
							((UIKepernyo) regi).setVisible(false);
						   }  
							
						   if(uj instanceof UIKepernyo){
						    ((UIKepernyo) uj).setVisible(true);
						   } 
					    }  
					 }),
					 Actions.moveTo(t1kx,t1ky,valtasiIdo/2f,KiI),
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
