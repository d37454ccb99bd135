/*
 * Shared base for the slide-out popup effects; it only forwards an optional duration to
 * ValtasEffekt.
 */
package com.calvatec.motor.kepernyok.util.effekt;

public class PopupKiValtasEffekt extends ValtasEffekt {
	public PopupKiValtasEffekt() {}
	
	public PopupKiValtasEffekt(float ido) {
		super(ido);
	}
}
