/*
 * A bomb that, once indit is called, freezes every enemy team, waits one second, then flies an arc
 * from where it stood. When it falls below its start height it hides, pops each team in
 * jk.ellenfelek through felpukkantBombaMiatt, and returns to its start point for reuse.
 */
package com.calvatec.jatek.jatek;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.calvatec.jatek.MJ_Eroforrasok;
import com.calvatec.motor.hang.HangMotor;
import com.calvatec.motor.rendszer.Beallitasok;

import java.util.ArrayList;

public class HolyBomb extends Image{
	public float startX;
	public float startY;
	
	public float deltaX;
	public float deltaY;
	
	public float prevDeltaX;
	public float prevDeltaY;
	
	public float strength;
	public float angle;
	public float pigInAirTime;
	
	boolean fut=false;
	float kivar=0;
	Beallitasok b = Beallitasok.getInstance();  
	MJ_JatekKepernyo jk;
	
	public HolyBomb(MJ_JatekKepernyo jk){
		super(Beallitasok.getInstance().tm.getTexturaRegio("linePowerupHolyBomb"));
		this.jk=jk;
		this.setVisible(false);
		this.setOrigin(this.getWidth()/2, this.getHeight()/2);
	}
	
	public void indit(){
		startX=this.getX();
		startY=this.getY();
		strength=500*b.kt.vzoom;
		// At 92 degrees cos is slightly negative, so the bomb drifts a little to the left.
		angle=(float) Math.toRadians(92);
		pigInAirTime=0;
		HangMotor hm=b.hm;
		MJ_Eroforrasok eroforrasok=(MJ_Eroforrasok)b.eroforrasok;
		hm.getHang(53).lejatszas();
		this.setVisible(true);
		for(int i=0;i<jk.ellenfelek.size();i++){
			jk.ellenfelek.get(i).megallit();
			jk.ellenfelek.get(i).felhozGondolatfelhot(0.1f);
			if(!jk.ellenfelek.get(i).felpukkantFolyamatban){
				EllenfelCsapat csapat=jk.ellenfelek.get(i);
			}
		}
		fut=true;
		kivar=0;
	}
	
	@Override 
	 public void act(float delta){
	  super.act(delta);
	  kivar+=delta;
	  if(fut && kivar>1f){
		  // Time advances 6*delta per frame in total. With vzoom 1, deltaY is about 499.7t -
		  // 100t^2, which goes negative after t of about 5, so the flight lasts roughly 0.83 s.
		  pigInAirTime+=5*delta;
		  deltaX=(float) (strength*(b.kt.vzoom*100)*pigInAirTime*Math.cos(angle)); 
		  deltaY=(float) (strength*pigInAirTime*Math.sin(angle)-(b.kt.vzoom*100*(pigInAirTime*pigInAirTime))); 
		  // Points the bomb along the step just taken, turned by 180 degrees.
		  this.setRotation((float) Math.toDegrees(Math.atan2((deltaY-prevDeltaY), (deltaX-prevDeltaX)))+180);
		  this.setX(startX + deltaX);
		  this.setY(startY + deltaY);
		  prevDeltaX=deltaX;
		  prevDeltaY=deltaY;
		  pigInAirTime+=delta;
		  if(this.getY()<startY){
			  this.setVisible(false);
			  fut=false;
			  // The teams are popped from a copy so the loop's indices stay fixed even if
			  // jk.ellenfelek changes during the calls.
			  ArrayList<EllenfelCsapat> ecsapatok= new ArrayList<EllenfelCsapat>();
			  for(int i=0;i<jk.ellenfelek.size();i++){
				  ecsapatok.add(jk.ellenfelek.get(i));
			  }
			  for(int i=0;i<ecsapatok.size();i++){
				  ecsapatok.get(i).felpukkantBombaMiatt();
			  }
			  this.setX(startX);
			  this.setY(startY);
		  }
	  }
	 }
}
