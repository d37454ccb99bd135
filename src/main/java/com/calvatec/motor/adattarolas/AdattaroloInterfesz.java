/*
 * Contract for a typed key-value store with direct and queued Async puts, getters that take a
 * default, clearing, saving, and encode and decode hooks for names and values.
 */
package com.calvatec.motor.adattarolas;

public interface AdattaroloInterfesz
{
	/**
	 * Values for the syncVagyAsync constructor argument; they choose whether ment writes on the
	 * caller or on a new thread.
	 */
	public final static int SYNC = 1;
	public final static int ASYNC = 2;
	
	public boolean tartalmaz(String nev);
	public void putBoolean(String nev, boolean ertek);
	public void putBooleanAsync(String nev, boolean ertek);
	public boolean getBoolean(String nev, boolean alapErtek);
	public void putInteger(String nev, int ertek);
	public void putIntegerAsync(String nev, int ertek);
	public int getInteger(String nev, int alapErtek);
	public void putString(String nev, String ertek);
	public void putStringAsync(String nev, String ertek);
	public String getString(String nev, String alapErtek);
	public void urit();
	public void ment();
	public String encodeErtek(String ertek);
	public String decodeErtek(String ertek);
	public String encodeNev(String nev);
	public String decodeNev(String nev);
}
