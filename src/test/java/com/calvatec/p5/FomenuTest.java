/*
 * Checks the main menu's options and achievements. Sound and music switched off stay off in a
 * fresh process started on the saved storage. The achievements window pages left and right, and
 * back keys lead to the exit popup, whose No returns to a main menu with no popup.
 */
package com.calvatec.p5;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvatec.eszkoz.Eszkoz;
import com.calvatec.eszkoz.EszkozRunner;
import com.calvatec.motor.hang.HangMotor;
import com.calvatec.motor.rendszer.Beallitasok;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;

@RunWith(EszkozRunner.class)
public class FomenuTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void aKikapcsoltHangEsZeneUjrainditasUtanIsKiMarad() throws Exception {
		Eszkoz e = Teszt.kesobbiInditas(tmp.getRoot());
		Teszt.koppint(e, "btnOptions");
		assertTrue(Teszt.varKepernyore(e, "opciok", 5));
		Teszt.koppint(e, "\"Sound\"");
		Teszt.koppint(e, "\"Music\"");
		HangMotor hm = Beallitasok.getInstance().hm;
		assertFalse(hm.isHangcsoportBekapcsolva(1) || hm.isHangcsoportBekapcsolva(2));
		// Closing saves the storage into the folder, which the other process then starts from.
		e.bezar();
		// The second process waits for the menu, taps at 80, 1063, which must open the options,
		// and prints the screen.
		String ki = Teszt.masikFolyamatban(tmp.getRoot(), "var 12\nkoppint 80 1063\nvar 2\nkepernyo\n");
		assertTrue(ki, ki.contains("btnIconSoundOff] \"Sound\"") && ki.contains("btnIconSoundOff] \"Music\""));
	}

	@Test
	public void aCelokAblakLapozAKilepesAblakNemGombjaBezarja() throws Exception {
		Eszkoz e = Teszt.kesobbiInditas(tmp.getRoot());
		Teszt.koppint(e, "btnAchievements");
		assertTrue(Teszt.varKepernyore(e, "celok", 5));
		e.var(1);
		assertTrue(e.kepernyo().contains("[hero01]"));
		// a page to the right takes the first hero out of view, and back
		Teszt.koppint(e, "btnAchievementRightArrow");
		e.var(1.5);
		assertFalse(e.kepernyo().contains("[hero01]"));
		Teszt.koppint(e, "btnAchievementLeftArrow");
		e.var(1.5);
		assertTrue(e.kepernyo().contains("[hero01]"));
		e.vissza();
		e.var(1.5);
		// The first back closes the achievements; the second, on the main menu, asks whether to
		// exit.
		e.vissza();
		assertTrue(Teszt.varKepernyore(e, "exit", 5));
		Teszt.koppint(e, "\"No\"");
		e.var(1.5);
		assertTrue(e.kepernyo(), "fomenu".equals(e.kepernyoNeve()) && e.popupok().isEmpty());
	}
}
