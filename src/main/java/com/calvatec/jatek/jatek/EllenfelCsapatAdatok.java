/*
 * Plain timing record for one enemy group, filled and reset by ElerendoCel.
 */
package com.calvatec.jatek.jatek;

public class EllenfelCsapatAdatok {
	float athaladasMin;
	float athaladasMax;
	float varakozasMin;
	float varakozasMax;
	float elsoIndulasElottiIdo=0.0f;
	float elsoIndulasElottiIdoOrig=0;
	int ero;
	float idoVisszaszamlalo=0.0f;
}
