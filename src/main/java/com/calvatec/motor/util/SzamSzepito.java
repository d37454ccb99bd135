/*
 * Formats a digit string for display by putting a space between each group of three digits,
 * counted from the right.
 */
package com.calvatec.motor.util;

public class SzamSzepito {
	public static String szepit(String szam) {
		String szepitett = "";
		String vege = "";
		// For "1234567" the loop peels off "567", then "234", and leaves szam as "1"; the space
		// added afterwards joins them into "1 234 567".
		while (szam.length() > 3) {
			vege = szam.substring(szam.length()-3);
			if (szepitett.length() > 0) {
				szepitett = " "+szepitett;
			}
			szam = szam.substring(0, szam.length()-3);
			szepitett = vege + szepitett;
		}
		// The leftover head needs a separator only when at least one group was split off; "123"
		// passes through unchanged.
		if (szepitett.length() > 0) {
			szepitett = " "+szepitett;
		}
		szepitett = szam + szepitett;
		
		return szepitett;
	}
	public static String szepit(int i) {
		return szepit(""+i);
	}
}
