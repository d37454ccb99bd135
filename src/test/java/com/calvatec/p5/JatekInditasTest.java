/*
 * Checks what a start with no server shows: the story on the first start, and on a later one the
 * main menu with its play, options and store buttons.
 */
package com.calvatec.p5;

import static org.junit.Assert.assertTrue;

import com.calvatec.eszkoz.Eszkoz;
import com.calvatec.eszkoz.EszkozRunner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;

@RunWith(EszkozRunner.class)
public class JatekInditasTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void elsoInditasATortenetetMutatja() throws Exception {
		Eszkoz e = Teszt.indit(tmp.getRoot(), Teszt.nincsSzerver());
		assertTrue(Teszt.varKepernyore(e, "story", 20));
	}

	@Test
	public void kesobbiInditasAFomenutMutatjaAGombjaival() throws Exception {
		// Writing this stored value before the start is what makes it a later start.
		Teszt.taroltErtekek(tmp.getRoot(), "nemElsoInditas", "true");
		Eszkoz e = Teszt.indit(tmp.getRoot(), Teszt.nincsSzerver());
		assertTrue(Teszt.varKepernyore(e, "fomenu", 20));
		e.var(1);
		String kep = e.kepernyo();
		assertTrue(kep, kep.contains("btnPlay") && kep.contains("btnOptions") && kep.contains("btnStore2"));
	}
}
