/*
 * Shop variant of the text button that keeps the inherited press visuals and adds a tap handler.
 * The handler asks the shop item's ea object to buy, with an argument of false.
 */
package com.calvatec.motor.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.calvatec.motor.bolt.BoltElemUI;
import com.calvatec.motor.rendszer.Beallitasok;

public class SzovegesGombBolthoz extends SzovegesGomb {

	public Label felirat;

	Beallitasok b = Beallitasok.getInstance();

	BoltElemUI be;

	public SzovegesGombBolthoz(final BoltElemUI bek, GombStilus gss, String f) {
		super(gss, f);
		
		be = bek;

		ActorGestureListener ag = new ActorGestureListener()
		{
			@Override
			public void tap (InputEvent event, float x, float y, int count, int button)
			{
				// Buying happens when vasarlasStatusza is 0, or otherwise only when
				// megvasarolhatosag is 1; all other combinations do nothing.
				if (be.ea.vasarlasStatusza == 0)
				{
					be.ea.vasarol(false);
				}
				else
				{
					if (be.ea.megvasarolhatosag == 1)
					{
						be.ea.vasarol(false);	
					}
				}


				if (be.ea.kijelolheto)
				{
					if (be.ea.vasarlasStatusza != 1)
					{

					}
				}


			}
			
		};

		addListener(ag);
		
	}

}
