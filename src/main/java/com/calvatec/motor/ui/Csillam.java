/*
 * Plays a sparkle on an Image of the "csillam" texture region. The sparkle scales from 0 up to
 * nagyitasSzazaleka and back down while it turns a full 360 degrees, with an optional wait before
 * and after. Depending on ismetlodes, it plays once or repeats forever. All constructors chain to
 * the three-argument one, which centres the origin and starts the actor hidden. indit starts the
 * effect and leallit cancels and hides it.
 */
package com.calvatec.motor.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.calvatec.motor.rendszer.Beallitasok;

public class Csillam extends Image
{
	Beallitasok b;
	
	float nagyitasSzazaleka			= 1;
	boolean fut 					= false;
	float  varakozasElotte			= 0;
	float varakozasUtana			= 0;
	boolean ismetlodes				= false;
	float zoomIdo 					= 0.2f;
	
	public Csillam(float x, float y, float nagyitasSzazaleka)
	{
		super(Beallitasok.getInstance().tm.getTexturaRegio("csillam"));
		this.setX(x);
		this.setY(y);
		this.nagyitasSzazaleka=nagyitasSzazaleka;
		
		// A centred origin makes the scaling and rotation happen around the middle of the image
		// rather than its corner.
		this.setOrigin(this.getWidth()/2, this.getHeight()/2);
		this.setVisible(false);
	}
	
	public Csillam(float x, float y, float nagyitasSzazaleka, boolean ismetlodes)
	{
		this(x, y, nagyitasSzazaleka);
		this.ismetlodes=ismetlodes;
	}
	
	public Csillam(float x, float y, float nagyitasSzazaleka, boolean ismetlodes, float varakozasElotte, float varakozasUtana)
	{
		this(x, y, nagyitasSzazaleka);
		this.ismetlodes=ismetlodes;
		this.varakozasElotte=varakozasElotte;
		this.varakozasUtana=varakozasUtana;
	}
	
	public Csillam(float x, float y, float nagyitasSzazaleka, float varakozasElotte, float varakozasUtana)
	{
		this(x, y, nagyitasSzazaleka, false, varakozasElotte, varakozasUtana);
	}

	public void indit()
	{
		fut=true;
		// Clearing first stops a second indit call from stacking a new sequence on a running one.
		this.clearActions();
		
		if (ismetlodes==true)
		{
			// Each repeat lasts as long as the longer branch: the zoom branch takes before +
			// 2*zoomIdo + after (0.4 s with zero waits), and the spin branch takes before + a
			// random 1–2 s + after. The random spin time is computed once here, so every repeat
			// reuses it.
			this.addAction(
					Actions.sequence(Actions.scaleTo(0, 0, 0.0f), 
							Actions.visible(true),
							Actions.forever(
									Actions.parallel(
									Actions.sequence(
											Actions.delay(varakozasElotte), 
											Actions.scaleTo(nagyitasSzazaleka, nagyitasSzazaleka, zoomIdo), 
											Actions.scaleTo(0, 0, zoomIdo),
											Actions.delay(varakozasUtana)
											),
									Actions.sequence(
											Actions.delay(varakozasElotte), 
											Actions.rotateBy(360.0f, (float)(Math.random()+1.0)),
											Actions.delay(varakozasUtana)
											)
									)
								)
							)
					);
		}
		else
		{
		// One-shot version. Like the repeating one it shows the actor from scale 0, and the actor
		// stays visible at scale 0 afterwards.
		this.setScale(0);
		this.setVisible(true);
		this.addAction(Actions.parallel(
						Actions.sequence(
								Actions.delay(varakozasElotte), 
								Actions.scaleTo(nagyitasSzazaleka, nagyitasSzazaleka, zoomIdo), 
								Actions.scaleTo(0, 0, zoomIdo), 
								Actions.delay(varakozasUtana)
								),
						Actions.sequence(
								Actions.delay(varakozasElotte), 
								Actions.rotateBy(360.0f, (float)(Math.random()+1.0)),
								Actions.delay(varakozasUtana)
								)
						)				
				);
		}
	}
	
	public void leallit()
	{
		fut=true;
		this.clearActions();
		this.setVisible(false);
	}
	
}
