/*
 * Registry of stores by name: adding under an existing name replaces that store, and an unknown
 * name returns null.
 */
package com.calvatec.motor.adattarolas;

import java.util.Hashtable;

public class Adattarolok
{
	Hashtable<String, Adattarolo> adattarolok = null;
	
	public Adattarolok()
	{
		adattarolok = new Hashtable<String, Adattarolo>();
	}
	
	public void addAdattarolo(String adattaroloNev, Adattarolo adattarolo)
	{
		adattarolok.put(adattaroloNev, adattarolo);
	}
	
	public Adattarolo getAdattarolo(String adattaroloNev)
	{
		return adattarolok.get(adattaroloNev);
	}

}
