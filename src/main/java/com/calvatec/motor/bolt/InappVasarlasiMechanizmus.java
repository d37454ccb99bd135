/*
 * Purchase rule where an item counts as bought once its stored value is positive, with no confirm
 * dialog and no price shown.
 */
package com.calvatec.motor.bolt;

public class InappVasarlasiMechanizmus extends VasarlasiMechanizmus{

	@Override
	public int isMegvasarolt(BoltElemAdat elem) {
		if(elem.te.ertek>0)
			return 1;
		else
			return 0;
	}
	
	@Override
	public boolean kellRakerdezsAblak() {
		return false;
	}
	
	@Override
	public boolean mutatAr() {
		return false;
	}

}
