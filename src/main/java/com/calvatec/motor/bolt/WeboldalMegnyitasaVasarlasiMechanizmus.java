/*
 * Purchase mechanism that hides the price and skips the confirmation popup, leaving everything
 * else at the base defaults.
 */
package com.calvatec.motor.bolt;

public class WeboldalMegnyitasaVasarlasiMechanizmus extends VasarlasiMechanizmus {


	
	@Override
	public boolean mutatAr(){
		return false;
	}
	
	@Override
	public boolean kellRakerdezsAblak(){
		return false;
	}
}
