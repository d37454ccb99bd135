/*
 * Purchase hooks with empty default bodies, for subclasses to override.
 */
package com.calvatec.motor.bolt;

public class VasarlasCallback {
	public void vasarlasElott(){}
	public void sikeresVasarlas(){}
	public void sikertelenVasarlas(){}
}
