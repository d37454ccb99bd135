/*
 * Callback for async leaderboard loads. Subclasses override betoltve, which receives null when no
 * response was loaded.
 */
package com.calvatec.motor.toplista;

public class ToplistaBetoltveEsemeny {
	public void betoltve(Toplista toplista) {
		
	}
}
