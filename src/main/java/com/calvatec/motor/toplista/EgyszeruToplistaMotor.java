/*
 * Fetches leaderboards from a server script with POST and posts scores, using the network and
 * social-login objects held by the settings singleton. Both fetch variants send the list type, the
 * pack and level ids and the caller's uid list, plus the logged-in user's uid and name when there
 * is one. A non-null response body is parsed into a Toplista, and a null body gives a null result.
 */
package com.calvatec.motor.toplista;

import com.calvatec.motor.csomagok.Palya;
import com.calvatec.motor.halozat.HalozatrolAdatBetoltveEsemeny;

import java.util.HashMap;

public class EgyszeruToplistaMotor extends ToplistaMotor {

	@Override
	public Toplista getToplista(String type, Palya palya, String uids) {
		HashMap<String, String> parameterek = new HashMap<String,String>();
		
		parameterek.put("type", type);
		parameterek.put("pack", palya.csomag.azonosito);
		parameterek.put("level", palya.azonosito);
		
		// The user fields are added only when both the fb object and its user are set; without
		// them the request is still sent.
		if(beallitasok.fb != null && beallitasok.fb.felhasznalo != null) {
			parameterek.put("uid", beallitasok.fb.getFelhasznalo().uid);
			parameterek.put("name", beallitasok.fb.getFelhasznalo().nev);
		}
		
		parameterek.put("uids", uids);
		
		// Blocking call. A null result here gives null rather than a parsed list.
		String out = beallitasok.halozat.getEroforrasStringPostParameterek("toplista/toplistateljes_fb.php", parameterek);
		
		if(out != null) {
			
			
			return new Toplista(out);
		} else {
			return null;
		}
	}

	@Override
	public void getToplistaAsync(final String type, final Palya palya, final String uids, final ToplistaBetoltveEsemeny tbe) {
		final HashMap<String, String> parameterek = new HashMap<String,String>();
		
		parameterek.put("type", type);
		parameterek.put("pack", palya.csomag.azonosito);
		parameterek.put("level", palya.azonosito);
		
		if(beallitasok.fb != null && beallitasok.fb.felhasznalo != null) {
			parameterek.put("uid", beallitasok.fb.getFelhasznalo().uid);
			parameterek.put("name", beallitasok.fb.getFelhasznalo().nev);
		}
		
		parameterek.put("uids", uids);
		
		// The request is started from a new thread, and the result reaches the caller only through
		// tbe, which gets null when the response is null.
		new Thread() {
			@Override
			public void run() {
				beallitasok.halozat.getEroforrasStringPostParameterekAsync("toplista/toplistateljes_fb.php", parameterek, new HalozatrolAdatBetoltveEsemeny() {
					@Override
					public void betoltve(String out) {
						if(out != null) {
							tbe.betoltve(new Toplista(out));
						} else {
							tbe.betoltve(null);
						}
					}
				});
			}
		}.start();
	}

	@Override
	public void postEredmeny(Palya palya, int pont) {
		// Sends nothing unless a user is logged in. The score is sent as its decimal string (1500
		// becomes "1500"), and no response is read.
		if(beallitasok.fb.beVanLepve()) {
			HashMap<String, String> parameterek = new HashMap<String,String>();
			parameterek.put("uid", beallitasok.fb.getFelhasznalo().uid);
			parameterek.put("name", beallitasok.fb.getFelhasznalo().nev);
			parameterek.put("pack", palya.csomag.azonosito);
			parameterek.put("level", palya.azonosito);
			parameterek.put("point", pont + "");
			
			beallitasok.halozat.post("toplista/post_toplista_fb.php", parameterek);
		}
		
	}

}
