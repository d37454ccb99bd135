/*
 * Keeps an integer balance that starts from the storage value under key "penz" (0 if absent).
 * Every change is written back through ment, which stores the value and saves the storage.
 */
package com.calvatec.motor.rendszer;

import com.calvatec.motor.adattarolas.Adattarolo;

public class Penztarca {
	int penz = 0;
	
	Adattarolo adattarolo;

	public Penztarca(Adattarolo adattarolo) {
		this.adattarolo = adattarolo;
		
		penz = adattarolo.getInteger("penz", 0);
	}
	
	public int getPenz() {
		return penz;
	}
	
	public void setPenz(int osszeg) {
		penz = osszeg;
		ment();
	}
	
	public void jovair(int osszeg) {
		penz += osszeg;
		ment();
	}
	
	public void levon(int osszeg) {
		// When the balance is smaller than the amount, nothing is subtracted, but the value is
		// still saved.
		if (penz >= osszeg) penz -= osszeg;
		ment();
	}
	
	public boolean vanElegPenz(int osszeg) {
		if (penz >= osszeg) return true;
		return false;
	}
	
	public void ment() {
		adattarolo.putInteger("penz", penz);
		adattarolo.ment();
	}
}
