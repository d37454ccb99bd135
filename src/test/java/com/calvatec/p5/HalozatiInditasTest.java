/*
 * End-to-end tests that serve prepared XML and text files from a temporary folder through a
 * Szerver, start the app against its address and then check the rendered screen text. fajl writes
 * each file under the same "szerver" folder that the Szerver is built on, so every file has to be
 * written before the app starts. Each test waits for a named screen, taps elements by their screen
 * text and inspects e.kepernyo().
 */
package com.calvatec.p5;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvatec.eszkoz.Eszkoz;
import com.calvatec.eszkoz.EszkozRunner;
import com.calvatec.jatek.jatek.Jatekos;
import com.calvatec.szerver.Szerver;

import com.calvatec.motor.rendszer.Beallitasok;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;

@RunWith(EszkozRunner.class)
public class HalozatiInditasTest {
	/**
	 * Each test gets a fresh root, so files served in one test do not reach another.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The path is relative to the "szerver" folder: "hirek/hirek.xml" becomes
	 * root/szerver/hirek/hirek.xml. mkdirs creates any missing folders, and the content is written
	 * as UTF-8.
	 */
	void fajl(String ut, String tartalom) throws Exception {
		File f = new File(tmp.getRoot(), "szerver/" + ut);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), tartalom.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Stores nemElsoInditas=true in the "tarolo" folder before starting, then points the app at a
	 * new Szerver on the already written files.
	 */
	Eszkoz indit() throws Exception {
		File tarolo = new File(tmp.getRoot(), "tarolo");
		Teszt.taroltErtekek(tarolo, "nemElsoInditas", "true");
		return Teszt.indit(tarolo, new Szerver(new File(tmp.getRoot(), "szerver"), 0).cim());
	}

	@Test
	public void aSzerverHireiEsArvaltozasaMegjelenik() throws Exception {
		// The same lejarat attribute is reused on all three Frissitesek entries and on the
		// Arvaltoztatas.
		String lejarat = "lejarat=\"2099-12-31 23:59\"";
		fajl("frissitesek/frissitesek.xml", "<Frissitesek><Hirek sorszam=\"1\" tartalmazadatot=\"igen\" " + lejarat
				+ "/><Bolt sorszam=\"1\" tartalmazadatot=\"igen\" " + lejarat + "/><Reklam sorszam=\"1\" tartalmazadatot=\"igen\" "
				+ lejarat + "/></Frissitesek>");
		fajl("reklam/ad.xml", "<Reklamok><ReklamokIsmetlodes azonosito=\"szerverrol\" indulas=\"0\"><Kimarad/></ReklamokIsmetlodes></Reklamok>");
		fajl("hirek/hirek.xml", "<Hirek><Nyelv kod=\"en\"><Szoveg betu=\"mvb_feher\" x=\"100\" y=\"300\">Hello from the server</Szoveg></Nyelv></Hirek>");
		fajl("bolt/bolt.xml", "<Bolt><Arvaltoztatas sorszam=\"2\" " + lejarat + " ar=\"123\"/></Bolt>");
		Eszkoz e = indit();
		assertTrue(Teszt.varKepernyore(e, "fomenu", 20));
		e.var(2);
		String kep = e.kepernyo();
		assertTrue(kep, kep.contains("popup frisshirek") && kep.contains("Hello from the server"));
		// The repetition id "szerverrol" comes from ad.xml, so finding it in Beallitasok shows the
		// server's ad file was loaded.
		assertTrue(Beallitasok.getInstance().rf.getReklamIsmetles("szerverrol") != null);
		Teszt.koppint(e, "\"OK\"");
		e.var(1);
		Teszt.koppint(e, "btnStore2");
		assertTrue(Teszt.varKepernyore(e, "bolt", 5));
		e.var(1);
		// The expected "123" is the ar attribute from bolt.xml.
		assertTrue(e.kepernyo(), e.kepernyo().contains("\"Falling bomb\" \"Pops the two bottom rows and hits every team\" \"0\" \"123\""));
	}

	@Test
	public void aPalyaAblakAToplistatASzerverrolMutatja() throws Exception {
		fajl("frissitesek/frissitesek.xml", "<Frissitesek/>");
		// Unlike indit, this test builds the Szerver itself so that it can submit scores through
		// Teszt.eredmenyek before the app starts.
		Szerver szerver = new Szerver(new File(tmp.getRoot(), "szerver"), 0);
		Teszt.eredmenyek(szerver, "uid=100001&name=Anna&pack=P1&level=L01&point=700",
				"uid=100002&name=Bela&pack=P1&level=L01&point=900", "uid=100002&name=Bela&pack=P1&level=L02&point=50");
		File tarolo = new File(tmp.getRoot(), "tarolo");
		Teszt.taroltErtekek(tarolo, "nemElsoInditas", "true");
		Eszkoz.profilKepek("100001", "100002");
		Eszkoz e = Teszt.indit(tarolo, szerver.cim());
		assertTrue(Teszt.varKepernyore(e, "fomenu", 20));
		e.var(1);
		assertTrue(Jatekos.palyaAblak(e, "1"));
		// the friends' list wants a login; everyone's comes from the server
		assertTrue(e.kepernyo().contains("\"Not logged in\""));
		Teszt.koppint(e, "btnBestPlayersGlobal");
		e.var(2);
		String kep = e.kepernyo();
		// On L01, Bela's 900 beats Anna's 700, so "Bela" must appear before "Anna". Bela's L02
		// score of 50 belongs to another level.
		assertTrue(kep, kep.indexOf("\"Bela\"") >= 0 && kep.indexOf("\"Bela\"") < kep.indexOf("\"Anna\"") && kep.contains("\"900\""));
		// opened again, the friends' tab hides everyone's list behind its login prompt
		e.vissza();
		assertTrue(Teszt.varKepernyore(e, "palyavalaszto", 5));
		e.var(1);
		Teszt.koppint(e, "PalyavalasztoHaz", "\"1\"");
		assertTrue(Teszt.varKepernyore(e, "palyakezdo", 5));
		e.var(1);
		kep = e.kepernyo();
		assertTrue(kep, kep.contains("\"Not logged in\"") && !kep.contains("\"Bela\""));
	}

	@Test
	public void aTiltasAMenuHelyettATiltoAblakotMutatja() throws Exception {
		// The update list holds only a Tiltas entry, which names mj.txt in the "tiltas" folder.
		fajl("frissitesek/frissitesek.xml", "<Frissitesek><Tiltas file=\"mj.txt\"/></Frissitesek>");
		fajl("tiltas/mj.txt", "kukoricacsuhe\n");
		Eszkoz e = indit();
		assertTrue(Teszt.varKepernyore(e, "tiltas", 20));
		e.var(2);
		// Even after the extra wait, the main menu must not have replaced the tiltas screen.
		assertFalse(e.kepernyo(), "fomenu".equals(e.kepernyoNeve()));
	}
}
