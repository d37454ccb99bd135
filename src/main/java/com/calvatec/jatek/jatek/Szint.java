/*
 * Data record for one level: its number, the powerup ID it grants, the minimum star count, the
 * hero name and whether it has been reached.
 */
package com.calvatec.jatek.jatek;

import com.calvatec.jatek.kepernyok.kepernyoelemek.Hos;
import com.calvatec.motor.bolt.BoltElemUI;

import java.util.ArrayList;

public class Szint
{
	/**
	 * Powerup IDs that are passed to the constructor as rPowerup.
	 */
	public static int PWR_SEMMI = 1;
	public static int PWR_DINAMIT = 1;
	public static int PWR_BOMBA = 2;
	public static int PWR_PAJZS = 3;
	public static int PWR_FAGYASZTO = 4;
	public static int PWR_AGYU = 5;
	public static int PWR_MADCOW = 6;
	public static int PWR_BOX = 7;
	public static int PWR_HOLYBOMB = 8;
	public static int PWR_AIRSTRIKE = 9;
	
	public int szint = 0;
	public int alapbolMegkapottPowerup = 1;
	public boolean elert = false;
	public int minCsillag = 0;
	
	public int powerup;
	
	public ArrayList<BoltElemUI> boltelemek;
	public String hosNev;
	public Hos hos;
	
	/**
	 * minPont becomes minCsillag, the threshold Szintek compares star totals against; boltelemek
	 * and hos stay null here.
	 */
	public Szint(int _szint, int rPowerup, int alapItem, int minPont, String _hosNev)
	{
		szint = _szint;
		powerup = rPowerup; 
		alapbolMegkapottPowerup = alapItem;
		minCsillag = minPont;
		hosNev = _hosNev;
	}
}
