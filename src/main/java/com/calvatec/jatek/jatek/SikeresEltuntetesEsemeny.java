/*
 * Event hook whose eltuntet method has an empty body, so calling it has no effect.
 */
package com.calvatec.jatek.jatek;

public class SikeresEltuntetesEsemeny
{
	public void eltuntet(int tipus, int db, int osszehuzottElemekSzama, int db2, int db3)
	{
	}
	
}
