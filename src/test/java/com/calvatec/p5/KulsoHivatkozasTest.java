package com.calvatec.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvatec.eszkoz.Eszkoz;
import com.calvatec.eszkoz.EszkozRunner;
import com.calvatec.jatek.jatek.Jatekos;
import com.calvatec.motor.bolt.BoltElemUI;
import com.calvatec.motor.rendszer.Beallitasok;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(EszkozRunner.class)
public class KulsoHivatkozasTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** The links of the Activities the game started since the last call. */
	static List<String> megnyitottak() {
		List<String> l = new ArrayList<String>();
		for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;) {
			l.add(i.getDataString());
		}
		return l;
	}

	@Test
	public void azIngyenErmeOldalaEgyszerFizetARateAzAruhaztNyitja() throws Exception {
		Eszkoz e = Teszt.kesobbiInditas(tmp.getRoot());
		Beallitasok b = Beallitasok.getInstance();
		Teszt.koppint(e, "btnStore2");
		assertTrue(Teszt.varKepernyore(e, "bolt", 5));
		e.var(1);
		Teszt.koppint(e, "\"Free coins\"");
		e.var(2);
		BoltElemUI oldal = b.boltok.getBoltElemAdat(17).be;
		float[] go = Jatekos.kepernyoPont(oldal.statuszIkonMegvasarolhato);
		e.koppint(go[0], go[1]);
		e.var(1);
		assertTrue(megnyitottak().contains("https://www.facebook.com/FACEBOOK_PAGE_ID_1"));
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
		assertTrue(megnyitottak().contains("market://details?id=com.calvatec.p5"));
	}
}
