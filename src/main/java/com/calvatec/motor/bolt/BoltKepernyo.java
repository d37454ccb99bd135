/*
 * Shop screen that rows call back into: the money refresh after a purchase is an empty hook, and a
 * lack of money switches to the screen registered as boltnincspenz.
 */
package com.calvatec.motor.bolt;

import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.KepernyoInterfesz;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.kepernyok.util.effekt.PopupLentrolBeValtasEffekt;

public class BoltKepernyo extends UIKepernyo
{
	
	public BoltKepernyo(FizikaiKepernyo fk)
	{
		super(fk);
	}

	public void vasarlasUtaniPenzFrissites()
	{
	}
	
	public void nincsElegPenzAVasarlashoz()
	{
		KepernyoInterfesz ki=b.fk.getKepernyo("boltnincspenz");
		// If no such screen is registered, nothing happens.
		if(ki!=null)
			b.fk.kepernyoValtasa(ki, new PopupLentrolBeValtasEffekt(0.6f,true));
	}
	
	
}
