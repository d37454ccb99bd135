/*
 * Covers Facebook sign-in and what depends on it. Login succeeds only once a test user is set, and
 * the first login credits coins. The friends' leaderboard, served by a local server, lists only
 * friends, and a win lets the user post the new rank to the feed.
 */
package com.calvatec.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvatec.eszkoz.Eszkoz;
import com.calvatec.eszkoz.EszkozRunner;
import com.calvatec.jatek.jatek.Jatekos;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.szerver.Szerver;
import com.facebook.Session;
import com.facebook.model.GraphUser;
import com.facebook.widget.WebDialog;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;

@RunWith(EszkozRunner.class)
public class FacebookTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void belepesCsakFelhasznaloval() throws Exception {
		Eszkoz e = Teszt.kesobbiInditas(tmp.getRoot());
		Beallitasok b = Beallitasok.getInstance();
		Teszt.koppint(e, "btnFb");
		assertTrue(Teszt.varKepernyore(e, "fblogin", 5));
		// nobody signs in: the popup stays, nobody is logged in
		Teszt.koppint(e, "\"Yes\"");
		e.var(1);
		assertFalse(b.fb.belepve);
		assertTrue(e.popupok().contains("fblogin"));
		// The user id and the two friend ids given here come back joined, in this order, as the
		// friends list.
		Session.tesztFelhasznalo(new GraphUser("100001", "Anna", "Anna Kiss"), "100002", "100003");
		Teszt.koppint(e, "\"Yes\"");
		assertTrue(Teszt.varKepernyore(e, "fomenu", 5) && !e.popupok().contains("fblogin"));
		assertTrue(b.fb.belepve);
		assertEquals("Anna", b.fb.felhasznalo.nev);
		assertEquals("100001,100002,100003", b.fb.getBaratok());
		// the first login credits the promised coins
		assertEquals(b.fb.jovairas, b.penztarca.getPenz());
	}

	/** Logs the user in from the main menu's Facebook button. */
	static void belep(Eszkoz e) {
		Teszt.koppint(e, "btnFb");
		assertTrue(Teszt.varKepernyore(e, "fblogin", 5));
		Teszt.koppint(e, "\"Yes\"");
		// Needs a test user set beforehand, or the login popup stays open and this fails.
		assertTrue(Teszt.varKepernyore(e, "fomenu", 5) && Beallitasok.getInstance().fb.belepve);
		e.var(1.5);
	}

	@Test
	public void aBaratokToplistajaCsakABaratokatMutatja() throws Exception {
		Szerver szerver = new Szerver(tmp.newFolder("szerver"), 0);
		// One result comes from a friend and one from a user who is not a friend; only the
		// friend's result should show.
		Teszt.eredmenyek(szerver, "uid=100002&name=Bela&pack=P1&level=L01&point=900",
				"uid=100009&name=Zoli&pack=P1&level=L01&point=800");
		File tarolo = new File(tmp.getRoot(), "tarolo");
		Teszt.taroltErtekek(tarolo, "nemElsoInditas", "true");
		Eszkoz.profilKepek("100001", "100002", "100009");
		Session.tesztFelhasznalo(new GraphUser("100001", "Anna", "Anna Kiss"), "100002", "100003");
		// Started with the real server's address, not an unused one, so the leaderboard can be
		// fetched.
		Eszkoz e = Teszt.indit(tarolo, szerver.cim());
		assertTrue(Teszt.varKepernyore(e, "fomenu", 20));
		e.var(1);
		belep(e);
		assertTrue(Jatekos.palyaAblak(e, "1"));
		Teszt.koppint(e, "btnBestPlayersFriends");
		e.var(2);
		String kep = e.kepernyo();
		// The friend's name and score must show, while the other player's name must not.
		assertTrue(kep, kep.contains("\"Bela\"") && kep.contains("\"900\"") && !kep.contains("\"Zoli\""));
	}

	@Test
	public void aGyozelemUtaniRangemelkedesAHirfolyambaKerul() throws Exception {
		Session.tesztFelhasznalo(new GraphUser("100001", "Anna", "Anna Kiss"));
		Eszkoz e = Teszt.kesobbiInditas(tmp.getRoot(), "p-L02-statusz", "1", "osszescsillag", "8");
		belep(e);
		// A level other than 1 opens through the power-up popup, not the story.
		Jatekos.palyaIndit(e, "2");
		Jatekos.vegigjatszik(e);
		assertTrue(Teszt.varKepernyore(e, "celok", 10));
		e.var(1);
		Teszt.koppint(e, "\"Post\"");
		e.var(1);
		// The feed post's name field must announce the logged-in user's new rank.
		assertEquals("Anna is now a Private!", WebDialog.utolsoPost.getString("name"));
	}
}
