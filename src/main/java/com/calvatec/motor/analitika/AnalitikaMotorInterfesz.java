/*
 * Contract for an analytics backend: program start and stop, event and URL logging, and sending.
 */
package com.calvatec.motor.analitika;

public interface AnalitikaMotorInterfesz {
	public void programIndit();
	
	public void programMegallit();
	
	public void logEsemeny(String kategoria, String esemenyId, String label);
	
	public void logURL(String url);
	
	
	public void elkuld();
}
