/*
 * Static helpers that parse a "yyyy-MM-dd kk:mm" date string and compare two dates strictly.
 */
package com.calvatec.motor.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DatumFunkciok {

	public static Date szovegDatumma(String szoveg) {
		Date datum = null;
		try {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd kk:mm", Locale.ENGLISH);
		// Any exception from parsing is swallowed, so unparsable input makes the method return
		// null.
		datum = formatter.parse(szoveg);
		} catch (Exception e) {}
		
		return datum;
	}
	
	//return: elso nagyobb mint a masodik
	public static boolean elsoDatumNagyobbMintAMasodik(Date d1, Date d2) {
		// Both comparisons are strict, so equal dates give false here and in
		// elsoDatumKisebbMintAMasodik.
		return d1.after(d2);
	}
	
	public static boolean elsoDatumKisebbMintAMasodik(Date d1, Date d2) {
		return d1.before(d2);
	}	
}
