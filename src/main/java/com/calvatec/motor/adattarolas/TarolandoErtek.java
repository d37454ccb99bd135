/*
 * Holds one int counter with a numeric id and saves it in a given store under the key
 * e-<id>-ertek, so id 3 uses e-3-ertek.
 */
package com.calvatec.motor.adattarolas;

public class TarolandoErtek
	{
		public int ertek = 0;
		int id = 0;
		Adattarolo adattarolo;
		
		public TarolandoErtek(int id, Adattarolo adattarolo)
		{
			this.id = id;
			this.adattarolo = adattarolo;
		}
		
		public void ertekNovelese (int x)
		{
			ertek = ertek + x;
		}
		public void ertekNoveleseEgyel ()
		{
			ertek++;
		}
		public void ertekNoveleseEgyel (int felsoHatar)
		{
			// Increments only while below the limit, so at 5 with limit 5 it stays 5.
			if(ertek < felsoHatar){
				ertek++;
			}
		}
		public void ertekCsokkenteseEgyel ()
		{
			ertek--;
		}
		public void ertekCsokkenteseEgyel (int alsoHatar)
		{
			if(ertek > alsoHatar){
				ertek--;
			}
		}
		
		
		
		
		public void mentRogtonIrassal()
		{
			adattarolo.putInteger("e-"+id+"-ertek", ertek);
			adattarolo.ment();
		}
		
		/**
		 * Writes into the store unflushed; a later ment on that store persists it.
		 */
		public void mentKiirasNelkul()
		{
			adattarolo.putInteger("e-"+id+"-ertek", ertek);
		}
		
		public void inicializalas(boolean mentAzonnal)
		{
			// -1 marks a missing entry, so a stored -1 is also reset to 0.
			ertek  = adattarolo.getInteger("e-"+this.id+"-ertek", -1);
			if(ertek == -1){
				adattarolo.putInteger("e-"+this.id+"-ertek", 0);
				ertek = 0;
				if(mentAzonnal) adattarolo.ment();
			}
		}
	}
