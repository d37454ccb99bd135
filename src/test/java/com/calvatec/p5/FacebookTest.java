package com.calvatec.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvatec.eszkoz.Eszkoz;
import com.calvatec.eszkoz.EszkozRunner;
import com.calvatec.motor.rendszer.Beallitasok;
import com.facebook.Session;
import com.facebook.model.GraphUser;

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
		Session.tesztFelhasznalo(new GraphUser("100001", "Anna", "Anna Kiss"), "100002", "100003");
		Teszt.koppint(e, "\"Yes\"");
		assertTrue(Teszt.varKepernyore(e, "fomenu", 5) && !e.popupok().contains("fblogin"));
		assertTrue(b.fb.belepve);
		assertEquals("Anna", b.fb.felhasznalo.nev);
		assertEquals("100001,100002,100003", b.fb.getBaratok());
		// the first login credits the promised coins
		assertEquals(b.fb.jovairas, b.penztarca.getPenz());
	}
}
