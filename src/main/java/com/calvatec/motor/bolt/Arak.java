/*
 * Maps item names to integer prices.
 */
package com.calvatec.motor.bolt;

import java.util.HashMap;

public class Arak  {
	HashMap<String,Integer> arak = new HashMap<String,Integer>();
	
	public void Arak() {
		
	}
	
	public void addAr(String nev, int ar) {
		arak.put(nev, ar);
	}
	
	public int getAr(String nev) {
        // A name with no entry gives a price of 0.
        return this.arak.get(nev)!=null ? this.arak.get(nev):0;
    }

}
