/*
 * Test connection that completes every request at once on the calling thread: login always
 * succeeds, user data becomes a fixed sample user, and posts always report success.
 */
package com.calvatec.motor.fb;

public class FBTestKapcsolat extends FBKapcsolat{
	
	public FBTestKapcsolat(){
		super();
	}
	
	public void belepes(FBCallback _call){
		super.belepes(_call);
		super.belepesVege(true, "");
	}
	
	/**
	 * Sets belepve itself as well, so user data can be loaded without a prior login.
	 */
	public void felhasznaloiAdatokBetoltese(FBCallback _call){
		super.felhasznaloiAdatokBetoltese(_call);
		
		felhasznalo=new FBFelhasznalo("1234567890","Minta Felhasznalo");

		belepve=true;
		super.felhasznaloiAdatokBetolteseVege(true, "");
	}
	
	public void post(String _link,String _cim,String _leiras,String _kepURL,FBCallback _call){
		super.postVege(true, "");
	}

}
