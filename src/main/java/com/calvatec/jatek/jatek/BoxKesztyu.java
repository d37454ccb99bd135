/*
 * Animates a boxing-glove punch: this image is the stretching arm, which pivots on its right edge,
 * while a separate glove image flies to a target point, shakes and returns. loves() builds both
 * action sequences with the same length (1.3 s), and folyamatbanTeljes stays true until the arm's
 * sequence ends. act() pops enemies to the right of the glove on every frame.
 */
package com.calvatec.jatek.jatek;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.calvatec.motor.akciok.HangLejatszasAkcio;
import com.calvatec.motor.rendszer.Beallitasok;

public class BoxKesztyu extends Image{
	 public boolean folyamatbanTeljes = false;
	 public static Beallitasok b;
	 MJ_JatekKepernyo jk;
	 Image kesztyu;
	 
	 public BoxKesztyu(MJ_JatekKepernyo jk, Image kesztyu)
	 {
		 super(Beallitasok.getInstance().tm.getTexturaRegio("boxPart1"));
		 
		 this.jk = jk;
		 this.kesztyu = kesztyu;
		 if(b == null)
			 b = Beallitasok.getInstance();
		 
		 // With the origin at the middle of the right edge, rotation and horizontal scaling extend
		 // the arm leftward from that point.
		 setOrigin(getWidth(), getHeight()/2);
		 setVisible(false);
		 setTouchable(Touchable.disabled);
	 }
	 
	 public void loves(float koztepX, float koztepY, float utazasIdeje)
	 {
		 folyamatbanTeljes = true;
		 
		 // Example: width 100 at x 400, y 0, and target (200, 400) give oldal1 300, oldal2 400 and
		 // atlo 500. acos(0.6) gives about 53.13, which is negated to -53.13 because the target is
		 // above, and meret 5 stretches the arm to 500.
		 float oldal1 = getX() + this.getWidth() - koztepX;
		 float oldal2 = koztepY - this.getY();
		 float atlo = (float) Math.sqrt(oldal2*oldal2 + oldal1*oldal1); 
		 float szog = (float)Math.toDegrees(Math.acos(oldal1/atlo));
		 float meret = atlo/this.getWidth();

		 if(oldal2>0)
			 szog *= -1;
		 
		 float visszaX = kesztyu.getX();
		 float visszaY = kesztyu.getY();
		 
		 // The glove stops 150*vzoom below and left of the target. Each shake moves -50, +110, -50
		 // (a net +10*vzoom), and the final moveTo back to the saved spot removes that drift.
		 kesztyu.addAction(sequence(rotateTo(szog),visible(true),moveTo(koztepX-150*b.kt.vzoom,koztepY-150*b.kt.vzoom,0.3f,Interpolation.swing),
				repeat(3,sequence(Actions.moveBy(-50*b.kt.vzoom,0,0.05f),Actions.moveBy(110*b.kt.vzoom,0,0.1f), Actions.moveBy(-50*b.kt.vzoom,0,0.05f))), delay(0.3f), 
				moveTo(visszaX,visszaY,0.1f),visible(false)));
		 
		 // Timed to match the glove: 0.3 s out, three 0.2 s shakes with zero net scale, a 0.3 s
		 // hold and a 0.1 s retract.
		 this.addAction(sequence(
				 new HangLejatszasAkcio(46),
				 rotateTo(szog),
				 scaleTo(0,1),
				 visible(true),scaleTo(meret,0.8f,0.3f, Interpolation.exp10),
				 repeat(3,sequence(Actions.scaleBy(0.03f,0,0.05f),Actions.scaleBy(-0.06f,0,0.1f), Actions.scaleBy(0.03f,0,0.05f))), delay(0.3f),
				 scaleTo(0,1,0.1f), visible(false),run(new Runnable()
					{
						public void run() {
							folyamatbanTeljes = false;
						}
					})));
	 }
	 
	 @Override
	 public void act(float delta) {
		 super.act(delta);
		 
		 
		 // Runs every frame whether or not a punch is in progress, so any non-popping enemy whose
		 // X is past the glove's current X is popped.
		 for(int i = 0; i < jk.ellenfelek.size(); i++) {
				 if(!jk.ellenfelek.get(i).felpukkantFolyamatban && jk.ellenfelek.get(i).getX() > kesztyu.getX())
				 {					 
							jk.ellenfelek.get(i).felpukkantBokszkesztyuvel(0.6f);
				 }
		 }
	 }
}
