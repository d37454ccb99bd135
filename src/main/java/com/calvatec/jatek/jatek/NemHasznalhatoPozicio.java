/*
 * Holds a grid position, storing the 1-based constructor arguments as 0-based values.
 */
package com.calvatec.jatek.jatek;

public class NemHasznalhatoPozicio
{
	public int sor = 0;
	public int oszlop = 0;
	
	public NemHasznalhatoPozicio(int _sor, int _oszlop)
	{
		sor = _sor-1;
		oszlop = _oszlop-1;
	}
}
