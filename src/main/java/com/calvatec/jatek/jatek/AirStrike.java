/*
 * Plays an air-strike power-up: a group of three plane images and three explosions drops
 * diagonally from above the screen, and on landing every enemy on the game screen is popped.
 * indit() starts the run and keeps folyamatban true until the sequence finishes, and vege() hides
 * the group and parks it at the top edge again.
 */
package com.calvatec.jatek.jatek;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.calvatec.motor.rendszer.Beallitasok;

import java.util.ArrayList;

public class AirStrike extends Group
{
	boolean folyamatban = false;
	public Beallitasok b = Beallitasok.getInstance();
	public MJ_JatekKepernyo jk;
	Robbanas ro1;
	Robbanas ro2;
	Robbanas ro3;
	
	Image r1;
	Image r2;
	Image r3;
	
	public AirStrike(MJ_JatekKepernyo jk)
	{
		this.jk = jk;
		ro1 = new Robbanas();
		ro2 = new Robbanas();
		ro3 = new Robbanas();
		
		r1 = new Image(b.tm.getTexturaRegio("powerupAirStrike"));
		r2 = new Image(b.tm.getTexturaRegio("powerupAirStrike"));
		r3 = new Image(b.tm.getTexturaRegio("powerupAirStrike"));
		
		// All three images share one texture, so r1's width and r2's height give each image its
		// own centre.
		r1.setOrigin(r1.getWidth()/2, r2.getHeight()/2);
		r1.setX(b.kt.KEPERNYOSZELESSEGE/2-700*b.kt.vzoom);
		r1.setY(300*b.kt.vzoom);
		r2.setOrigin(r1.getWidth()/2, r2.getHeight()/2);
		r2.setX(b.kt.KEPERNYOSZELESSEGE/2);
		r2.setY(150*b.kt.vzoom);
		r3.setOrigin(r1.getWidth()/2, r2.getHeight()/2);
		r3.setX(b.kt.KEPERNYOSZELESSEGE/2+700*b.kt.vzoom);
		r3.setY(0*b.kt.vzoom);
		
		// Each explosion sits 200*vzoom left of its plane, and all three sit at the lowest plane's
		// row minus 200*vzoom.
		ro1.setX(r1.getX()-200*b.kt.vzoom);
		ro1.setY(r3.getY()-200*b.kt.vzoom);
		ro2.setX(r2.getX()-200*b.kt.vzoom);
		ro2.setY(r3.getY()-200*b.kt.vzoom);
		ro3.setX(r3.getX()-200*b.kt.vzoom);
		ro3.setY(r3.getY()-200*b.kt.vzoom);
		
		addActor(r1);
		addActor(r2);
		addActor(r3);
		addActor(ro1);
		addActor(ro2);
		addActor(ro3);
	}
	
	public void indit()
	{
		folyamatban = true;
		// Starts at the top edge; the later move of (-800, -2200)*vzoom over 0.6 s carries it down
		// and to the left.
		setX(600*b.kt.vzoom);
		setY(b.kt.KEPERNYOMAGASSAGA);
		setVisible(true);
		
		b.hm.getHang(49).lejatszas();
		
		addAction(
				sequence(
						delay(0.5f),Actions.moveBy(-800*b.kt.vzoom,-2200*b.kt.vzoom,0.6f),
						run(new Runnable(){
							public void run() {
								ro1.lejatszas();
								ro2.lejatszas();
								ro3.lejatszas();
								// Enemies are copied first so that any change the pop calls make
								// to jk.ellenfelek cannot shift the loop or cut it short.
								ArrayList<EllenfelCsapat> ecsapatok= new ArrayList<EllenfelCsapat>();
								for(int i=0;i<jk.ellenfelek.size();i++)
									ecsapatok.add(jk.ellenfelek.get(i));
								
								for(int i=0;i<ecsapatok.size();i++){
									ecsapatok.get(i).felpukkantBombaMiatt();
								}
							}
						}),
						delay(0.3f),
						run(new Runnable(){
							public void run() {
								// vege() parks the group at x 400*vzoom, but indit() sets x again,
								// so each run still starts from 600*vzoom.
								vege();
								folyamatban = false;
							}
						})
				)
				);
	}
	
	public void vege()
	{
		setVisible(false);
		setX(400*b.kt.vzoom);
		setY(b.kt.KEPERNYOMAGASSAGA);		
	}
}
