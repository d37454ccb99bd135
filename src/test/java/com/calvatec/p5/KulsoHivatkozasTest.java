/*
 * Checks the links the game opens outside itself. The shop's free-coin page opens a Facebook page
 * and pays 100 coins just once, and Rate in the options opens the app's store page.
 */
package com.calvatec.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvatec.eszkoz.Eszkoz;
import com.calvatec.eszkoz.EszkozRunner;
import com.calvatec.jatek.jatek.Jatekos;
import com.calvatec.motor.bolt.BoltElemUI;
import com.calvatec.motor.rendszer.Beallitasok;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;

@RunWith(EszkozRunner.class)
public class KulsoHivatkozasTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Whether one of the Activities the game started since the last look opens the link. */
	static boolean megnyitotta(Eszkoz e, String link) {
		// megnyitottak drains the started Activities, so each check sees only those started since
		// the previous one.
		return e.megnyitottak().stream().anyMatch(i -> link.equals(i.getDataString()));
	}

	@Test
	public void azIngyenErmeOldalaEgyszerFizetARateAzAruhaztNyitja() throws Exception {
		Eszkoz e = Teszt.kesobbiInditas(tmp.getRoot());
		Beallitasok b = Beallitasok.getInstance();
		Teszt.koppint(e, "btnStore2");
		assertTrue(Teszt.varKepernyore(e, "bolt", 5));
		e.var(1);
		// The free coins tab gets two seconds to settle before the icon's position is read.
		Teszt.koppint(e, "\"Free coins\"");
		e.var(2);
		BoltElemUI oldal = b.boltok.getBoltElemAdat(17).be;
		// The Go icon is found through its actor and tapped at its screen centre.
		float[] go = Jatekos.kepernyoPont(oldal.statuszIkonMegvasarolhato);
		e.koppint(go[0], go[1]);
		e.var(1);
		assertTrue(megnyitotta(e, "https://www.facebook.com/FACEBOOK_PAGE_ID_1"));
		assertEquals(100, b.penztarca.getPenz());
		// done: the item shows as bought and its Go is gone, so a tap there pays nothing more
		assertTrue(oldal.ea.isMegvasarolt() && !oldal.statuszIkonMegvasarolhato.isVisible());
		e.koppint(go[0], go[1]);
		e.var(1);
		assertEquals(100, b.penztarca.getPenz());
		Teszt.koppint(e, "btnBack");
		assertTrue(Teszt.varKepernyore(e, "fomenu", 5));
		e.var(1.5);
		Teszt.koppint(e, "btnOptions");
		assertTrue(Teszt.varKepernyore(e, "opciok", 5));
		Teszt.koppint(e, "\"Rate\"");
		assertTrue(megnyitotta(e, "market://details?id=com.calvatec.p5"));
	}
}
