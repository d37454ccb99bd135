/*
 * Plain-text store that keeps the inherited identity encode and decode hooks.
 */
package com.calvatec.motor.adattarolas;

public class KodolatlanAdattarolo extends Adattarolo
{
	
	
	public KodolatlanAdattarolo(String fileNev, int syncVagyAsync)
	{
		super(fileNev, syncVagyAsync);
	}
    
   
}
