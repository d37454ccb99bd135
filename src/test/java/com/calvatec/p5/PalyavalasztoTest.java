/*
 * Checks that unlocking all levels changes nothing when the store leaves the purchase unpaid.
 * Level 2 shows locked before and after, and analytics records the failed purchase of the unlock
 * item.
 */
package com.calvatec.p5;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvatec.eszkoz.Eszkoz;
import com.calvatec.eszkoz.EszkozRunner;
import com.calvatec.jatek.jatek.Jatekos;
import com.calvatec.motor.bolt.BoltElemAdat;
import com.calvatec.motor.rendszer.Beallitasok;
import com.google.android.gms.analytics.GoogleAnalytics;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;

@RunWith(EszkozRunner.class)
public class PalyavalasztoTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void aPalyakFeloldasaFizetesNelkulZarvaHagyjaAPalyakat() throws Exception {
		Eszkoz e = Teszt.kesobbiInditas(tmp.getRoot());
		Teszt.koppint(e, "btnPlay");
		assertTrue(Teszt.varKepernyore(e, "palyavalaszto", 5));
		e.var(1);
		// A dotall regex that needs a single screen line holding a level house, the locked
		// background and the label 2; the [^\n]* runs keep all three on the same line.
		String zart = "(?s).*PalyavalasztoHaz [^\\n]*levelBg01Zart[^\\n]*\"2\"\n.*";
		assertTrue(e.kepernyo().matches(zart));
		Teszt.koppint(e, "btnUnlockLevels");
		assertTrue(Teszt.varKepernyore(e, "bolt", 5));
		e.var(2);
		// the coin shop, scrolled to the unlock item, whose purchase the store leaves unpaid
		BoltElemAdat feloldas = Beallitasok.getInstance().boltok.getBoltElemAdat(19);
		float[] vasarlas = Jatekos.kepernyoPont(feloldas.be.statuszIkonMegvasarolhato);
		// The shop must have scrolled the item onto the screen, between 0 and the screen height,
		// or the tap would miss it.
		assertTrue(vasarlas[1] > 0 && vasarlas[1] < Eszkoz.MAGASSAG);
		e.koppint(vasarlas[0], vasarlas[1]);
		e.var(1);
		// The event action and label mark a failed purchase of the unlock item.
		assertTrue(GoogleAnalytics.getInstance(e.jatek).utolsoTracker.talalatok.stream()
				.anyMatch(t -> "SIKERTELEN_VASARLAS".equals(t.get("&ea")) && "Unlock levels".equals(t.get("&el"))));
		assertFalse(feloldas.isMegvasarolt());
		Teszt.koppint(e, "btnBack");
		assertTrue(Teszt.varKepernyore(e, "palyavalaszto", 5));
		e.var(1);
		assertTrue(e.kepernyo(), e.kepernyo().matches(zart));
	}
}
