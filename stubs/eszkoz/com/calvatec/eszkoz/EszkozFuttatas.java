// Device stand-in (stubs/eszkoz): the command line of the phone. main() starts the game on the
// device under Robolectric and runs the device's commands, one per line, from the file named by
// the system property eszkoz.parancsok, or from standard input when it is not set. The app's
// storage is kept in the folder named by eszkoz.tarolo (default target/eszkoz-tarolo). With
// eszkoz.szerver naming a folder, the game server stand-in serves it and the game is pointed at it.
// eszkoz.fb ("UID NAME [FRIEND_UID ...]") is the user the Facebook stand-in signs in. When the
// program ends with System.exit, the app's storage is kept, as the phone keeps it.
package com.calvatec.eszkoz;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;

import com.calvatec.szerver.Szerver;
import com.facebook.Session;
import com.facebook.model.GraphUser;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;

@RunWith(EszkozRunner.class)
public class EszkozFuttatas {

	@Test
	public void futtat() throws Exception {
		String fajl = System.getProperty("eszkoz.parancsok", "");
		File tarolo = new File(System.getProperty("eszkoz.tarolo", "target/eszkoz-tarolo"));
		Eszkoz eszkoz = new Eszkoz(tarolo);
		try (BufferedReader parancsok = new BufferedReader(fajl.isEmpty() || fajl.equals("-")
				? new InputStreamReader(System.in) : new FileReader(fajl))) {
			String szerverMappa = System.getProperty("eszkoz.szerver", "");
			if (!szerverMappa.isEmpty()) {
				System.setProperty("mj.szerver", new Szerver(new File(szerverMappa), 0).cim());
			}
			String[] fb = System.getProperty("eszkoz.fb", "").trim().split("\\s+");
			if (fb.length >= 2) {
				String[] baratok = Arrays.copyOfRange(fb, 2, fb.length);
				Session.tesztFelhasznalo(new GraphUser(fb[0], fb[1], fb[1]), baratok);
				Eszkoz.profilKepek(fb[0]);
				Eszkoz.profilKepek(baratok);
			}
			eszkoz.indit();
			File prefek = eszkoz.prefMappa();
			Runtime.getRuntime().addShutdownHook(new Thread(() -> Eszkoz.tarolasMasolasa(prefek, tarolo)));
			eszkoz.futtat(parancsok);
		}
	}

	public static void main(String[] args) {
		Result eredmeny = new JUnitCore().run(EszkozFuttatas.class);
		for (Failure f : eredmeny.getFailures()) {
			System.err.println(f.getTrace());
		}
		System.exit(eredmeny.wasSuccessful() ? 0 : 1);
	}
}
