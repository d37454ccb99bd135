/*
 * Shared base for the slide-in popup effects; it adds nothing but forwarding an optional duration
 * to ValtasEffekt.
 */
package com.calvatec.motor.kepernyok.util.effekt;

public class PopupBeValtasEffekt extends ValtasEffekt {
	
	public PopupBeValtasEffekt() {}
	
	public PopupBeValtasEffekt(float ido) {
		super(ido);
	}
}
