/*
 * Parses a newline-separated response. The first line is the title, and each later line of the
 * form rank#name#points#uid becomes one entry.
 */
package com.calvatec.motor.toplista;

import java.util.ArrayList;

public class Toplista {
	public String cim = "";
	public ArrayList<ToplistaAdat> elemek = new ArrayList<ToplistaAdat>();
	
	public Toplista(String data) {
		String[] rows = data.split("\n");
		
		cim = rows[0];
		
		for(int sorszam = 1; sorszam < rows.length; sorszam++) {
			String[] cols = rows[sorszam].split("#");
			
			// Rows that do not have exactly four fields are skipped; for example, "2#Bela
			// Kiss#560422#1002" becomes name "Bela Kiss", rank "2", points "560422".
			if(cols.length == 4) elemek.add(new ToplistaAdat(cols[1], cols[0], cols[2], cols[3]));
		}
	}
}
