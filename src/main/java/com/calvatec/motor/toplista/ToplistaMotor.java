/*
 * Base leaderboard service whose default methods return null or do nothing; subclasses override
 * getToplista, getToplistaAsync and postEredmeny. The level and overall helpers only fix the type
 * string to "level" or "overall", and the overall one passes no level.
 */
package com.calvatec.motor.toplista;

import com.calvatec.motor.csomagok.Palya;
import com.calvatec.motor.rendszer.Beallitasok;

public class ToplistaMotor {
	Beallitasok beallitasok = Beallitasok.getInstance();
	
	public Toplista getPalyaToplista(Palya palya, String uids) {
		return getToplista("level", palya, uids);
	}
	
	public Toplista getOsszesitettToplista(String uids) {
		return getToplista("overall", null, uids);
	}
	
	public Toplista getToplista(String type, Palya palya, String uids) { return null; }
	
	public void getToplistaAsync(String type, Palya palya, String uids, ToplistaBetoltveEsemeny tbe) {
		
	}
	
	public void getPalyaToplistaAsync(Palya palya, String uids,  ToplistaBetoltveEsemeny tbe) {
		getToplistaAsync("level", palya, uids, tbe);
	}
	
	public void postEredmeny(Palya palya, int pont) { }
}
