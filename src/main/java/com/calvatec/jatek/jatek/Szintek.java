/*
 * Builds the ordered level table and tracks which level a star total reaches. The constructor
 * reads the saved total from the "kodolatlan" store, and init() must run next to set
 * aktualisSzint. vanSzintugras then moves to a higher level when a new total crosses a threshold.
 */
package com.calvatec.jatek.jatek;

import com.calvatec.motor.rendszer.Beallitasok;

import java.util.ArrayList;

public class Szintek
{
	// Beállítások
	public Beallitasok b;
	
	public int aktualisCsillag = 0;
	public Szint aktualisSzint = null;
	
	public Szintek()
	{
		b = Beallitasok.getInstance();
		
		aktualisCsillag = b.ad.getAdattarolo("kodolatlan").getInteger("osszescsillag",0);
		
		// Szintek beállítása
		szintek = new ArrayList<Szint>();
		szintek.add(new Szint(0, Szint.PWR_SEMMI, 0, 0, b.nyelv.getSzoveg("HOS_szint0")));
		szintek.add(new Szint(0, Szint.PWR_SEMMI, 0, 3, b.nyelv.getSzoveg("HOS_szint0")));
		szintek.add(new Szint(1, Szint.PWR_BOMBA, 0, 9, b.nyelv.getSzoveg("HOS_szint1")));
		szintek.add(new Szint(2, Szint.PWR_FAGYASZTO, 0, 18, b.nyelv.getSzoveg("HOS_szint2")));
		szintek.add(new Szint(3, Szint.PWR_AGYU, 0, 27, b.nyelv.getSzoveg("HOS_szint3")));
		szintek.add(new Szint(4, Szint.PWR_DINAMIT, 0, 36, b.nyelv.getSzoveg("HOS_szint4")));
		szintek.add(new Szint(5, Szint.PWR_MADCOW, 0, 51, b.nyelv.getSzoveg("HOS_szint5")));
		szintek.add(new Szint(6, Szint.PWR_BOX, 0, 75, b.nyelv.getSzoveg("HOS_szint6")));
		szintek.add(new Szint(7, Szint.PWR_PAJZS, 0, 100, b.nyelv.getSzoveg("HOS_szint7")));
		szintek.add(new Szint(8, Szint.PWR_HOLYBOMB, 0, 125, b.nyelv.getSzoveg("HOS_szint8")));
		szintek.add(new Szint(9, Szint.PWR_AIRSTRIKE, 0, 155, b.nyelv.getSzoveg("HOS_szint9")));
		szintek.add(new Szint(10, Szint.PWR_SEMMI, 0, 1000, b.nyelv.getSzoveg("HOS_szint9")));
	}
	
	
	public void init()
	{
		// Every entry the total reaches is marked elert, and aktualisSzint ends as the last one
		// reached. For example, 20 stars stops at level 2 (minimum 18). If no entry matches,
		// aktualisSzint stays null.
		for(int a = 0; a < szintek.size(); a++)
		{
			if (aktualisCsillag >= szintek.get(a).minCsillag)
			{
				aktualisSzint = szintek.get(a);
				aktualisSzint.elert = true;
			}
		}
	}
	
	public Szint getAktualisSzint()
	{
		return aktualisSzint;
	}
	
	
	/**
	 * Matches the current level by reference and returns the next entry. It returns null when the
	 * current level is the last entry or is null.
	 */
	public Szint getKovetkezoSzint()
	{
		for(int a = 0; a < szintek.size(); a++)
		{
			if (aktualisSzint == szintek.get(a))
			{
				if (a+1 < szintek.size()) return szintek.get(a+1);
				else return null;
			}
		}
		return null;
	}
	
	/**
	 * Returns the new level only when it differs from the current one, otherwise null. For
	 * example, with the current level at minimum 36, a total of 40 gives null and 51 gives level
	 * 5.
	 */
	public Szint vanSzintugras(int ujCsillag)
	{
		Szint ujSzint = null;
		
		for (int a = 0; a < szintek.size(); a++)
		{
			if (ujCsillag >= szintek.get(a).minCsillag) ujSzint = szintek.get(a);
		}
		if (ujSzint != null && ujSzint != aktualisSzint)
		{
			aktualisSzint = ujSzint;
			aktualisSzint.elert = true;
			return aktualisSzint;
		}
		return null;
	}
	
	public ArrayList<Szint> szintek;
}
