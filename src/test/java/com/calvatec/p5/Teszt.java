package com.calvatec.p5;

import com.calvatec.eszkoz.Eszkoz;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.szerver.Szerver;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Test helpers: a device with its storage in a folder, the game's server setting, stored values. */
public class Teszt {

	/** A loopback address where nothing listens: the game runs with no server. */
	public static String nincsSzerver() throws IOException {
		// Binds a free port and closes it at once, so nothing listens there when the game
		// connects.
		try (ServerSocket s = new ServerSocket(0)) {
			return "http://127.0.0.1:" + s.getLocalPort() + "/";
		}
	}

	/** Starts the game on a device whose storage is the folder, talking to the given server. */
	public static Eszkoz indit(File tarolo, String szerver) {
		// Set before the device starts; the separate process gets the same property as
		// -Dmj.szerver.
		System.setProperty("mj.szerver", szerver);
		return new Eszkoz(tarolo).indit();
	}

	/** A later start (not the first) with these stored values (name, value pairs) and no server, at the main menu. */
	public static Eszkoz kesobbiInditas(File tarolo, String... taroltErtekek) throws IOException {
		// The later-start flag goes first, followed by the caller's pairs.
		String[] ertekek = new String[taroltErtekek.length + 2];
		ertekek[0] = "nemElsoInditas";
		ertekek[1] = "true";
		System.arraycopy(taroltErtekek, 0, ertekek, 2, taroltErtekek.length);
		taroltErtekek(tarolo, ertekek);
		Eszkoz e = indit(tarolo, nincsSzerver());
		// Fails with the screen dump if the main menu does not show in time.
		if (!varKepernyore(e, "fomenu", 20)) throw new AssertionError("nincs fomenu\n" + e.kepernyo());
		e.var(1);
		return e;
	}

	/** Posts players' results (form fields uid, name, pack, level, point) to the server's leaderboard. */
	public static void eredmenyek(Szerver szerver, String... eredmenyek) throws IOException {
		for (String eredmeny : eredmenyek) {
			// One POST per result (setDoOutput); any status but 200 fails with that result.
			HttpURLConnection c = (HttpURLConnection) new URL(szerver.cim() + "toplista/post_toplista_fb.php").openConnection();
			c.setDoOutput(true);
			c.getOutputStream().write(eredmeny.getBytes(StandardCharsets.UTF_8));
			if (c.getResponseCode() != 200) throw new AssertionError(eredmeny);
		}
	}

	/** Writes stored values (name, value pairs) as the game keeps them in MJ_P5_kodolatlan. */
	public static void taroltErtekek(File tarolo, String... nevErtek) throws IOException {
		StringBuilder sb = new StringBuilder("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n");
		// Pairs are written unescaped, so names and values must hold no XML special characters; a
		// trailing unpaired name is dropped.
		for (int i = 0; i + 1 < nevErtek.length; i += 2) {
			sb.append("    <string name=\"").append(nevErtek[i]).append("\">").append(nevErtek[i + 1]).append("</string>\n");
		}
		tarolo.mkdirs();
		Files.write(new File(tarolo, "MJ_P5_kodolatlan.xml").toPath(), sb.append("</map>\n").toString().getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Waits, drawing, until the named screen or popup shows and no switch runs: at most the given
	 * seconds, three times over on a slow machine.
	 */
	public static boolean varKepernyore(Eszkoz e, String nev, double mp) {
		// The limit is mp times 3 seconds, in nanoseconds: 5 gives 15 seconds.
		long veg = System.nanoTime() + (long) (mp * 3e9);
		while (System.nanoTime() < veg && !latszik(e, nev)) e.kepkocka(1);
		// Checked again after the loop, so a screen that shows at the deadline still counts.
		return latszik(e, nev);
	}

	static boolean latszik(Eszkoz e, String nev) {
		// A screen that is still switching counts as not shown, even when its name already
		// matches.
		return (nev.equals(e.kepernyoNeve()) || e.popupok().contains(nev)) && !Beallitasok.getInstance().fk.kepernyovaltasFolyamatban;
	}

	/** Taps the middle of the first touch-taking actor whose screen line contains every mark. */
	public static void koppint(Eszkoz e, String... jelek) {
		// The first matching line wins; a line reads "gomb", a name, then x, y, width and height.
		for (String sor : e.kepernyo().split("\n")) {
			boolean mind = sor.startsWith("gomb ");
			for (String jel : jelek) mind &= sor.contains(jel);
			if (mind) {
				String[] r = sor.split(" ");
				// Centre is x plus half the width and y plus half the height: 10 20 100 40 gives
				// 60, 40.
				e.koppint(Float.parseFloat(r[2]) + Float.parseFloat(r[4]) / 2, Float.parseFloat(r[3]) + Float.parseFloat(r[5]) / 2);
				return;
			}
		}
		throw new AssertionError("nincs ilyen gomb: " + String.join(" ", jelek) + "\n" + e.kepernyo());
	}

	/**
	 * A later start of the program in a process of its own: the device's command line with this
	 * storage folder and commands; returns what it printed.
	 */
	public static String masikFolyamatban(File tarolo, String parancsok) throws Exception {
		File f = File.createTempFile("parancsok", ".txt");
		Files.write(f.toPath(), parancsok.getBytes(StandardCharsets.UTF_8));
		// Same JVM and class path as the test; the commands file, the storage folder and a dead
		// server go in as system properties.
		ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"-Drobolectric.usePreinstrumentedJars=false", "--add-opens", "java.base/java.io=ALL-UNNAMED",
				"-Dmj.szerver=" + nincsSzerver(), "-Deszkoz.parancsok=" + f, "-Deszkoz.tarolo=" + tarolo,
				"-cp", System.getProperty("java.class.path"), "com.calvatec.eszkoz.EszkozFuttatas");
		// Error output is merged into the returned text.
		pb.redirectErrorStream(true);
		Process p = pb.start();
		// Output is read to the end before waitFor, so a full pipe cannot block the child.
		String ki = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		p.waitFor();
		return ki;
	}
}
