/*
 * End-to-end tests that drive the real game through Eszkoz. Each test seeds stored values in a
 * temporary folder, opens a level with the Jatekos helpers, then drags chains, taps actors found
 * by their text or name, or calls power-up methods directly. It checks the screen's fields, stored
 * values and which screen is on top. Waits with e.var and Teszt.varKepernyore let timers, actions
 * and screen switches finish before each check.
 */
package com.calvatec.jatek.jatek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.calvatec.eszkoz.Eszkoz;
import com.calvatec.eszkoz.EszkozRunner;
import com.calvatec.motor.csomagok.Palya;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.p5.Teszt;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;

@RunWith(EszkozRunner.class)
public class JatekMenetTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The arguments come in key and value pairs, such as "p-L02-statusz", "1".
	 */
	Eszkoz indit(String... taroltErtekek) throws Exception {
		return Teszt.kesobbiInditas(tmp.getRoot(), taroltErtekek);
	}

	@Test
	public void haromElemuLancFelpukkanAKetelemuNem() throws Exception {
		Eszkoz e = indit("p-L02-statusz", "1");
		Jatekos.palyaIndit(e, "2");
		MJ_JatekKepernyo jk = Jatekos.jk();
		List<Szorny> ketto = Jatekos.lanc(2);
		// A two-piece chain is below MIN_LANC, so it is only unselected: no score, and the same
		// monster stays in its cell.
		Jatekos.huz(e, ketto);
		e.var(0.5);
		assertEquals(0, jk.pont);
		assertSame(ketto.get(0), jk.jt.em.elemek[ketto.get(0).sor][ketto.get(0).oszlop]);
		List<Szorny> harom = Jatekos.lanc(3);
		// back onto the second cell: the third leaves the chain, and two do not pop
		Jatekos.huz(e, java.util.Arrays.asList(harom.get(0), harom.get(1), harom.get(2), harom.get(1)));
		e.var(0.5);
		assertEquals(0, jk.pont);
		Jatekos.huz(e, harom);
		e.var(0.5);
		assertEquals(30, jk.pont);
		assertTrue(e.kepernyo().contains("\"30\""));
		// The popped cells are refilled with new monsters, and no cell of the board is left null.
		for (Szorny sz : harom) assertNotSame(sz, jk.jt.em.elemek[sz.sor][sz.oszlop]);
		for (Szorny[] sor : jk.jt.em.elemek) for (Szorny sz : sor) assertTrue(sz != null);
	}

	@Test
	public void aLelottEllenfelekkelAPalyaTeljesulEsAzEredmenyMegmarad() throws Exception {
		Eszkoz e = indit("p-L02-statusz", "1", "osszescsillag", "8");
		Jatekos.palyaIndit(e, "2");
		int penz = Beallitasok.getInstance().penztarca.getPenz();
		assertTrue(Jatekos.vegigjatszik(e));
		assertTrue(Teszt.varKepernyore(e, "palyakezdo", 5));
		// Coins collected during play reach the wallet before the level window shows.
		assertTrue(Beallitasok.getInstance().penztarca.getPenz() > penz);
		// the stars won lift the hero to rank 1, whose reward is three freezers
		assertTrue(Teszt.varKepernyore(e, "celok", 5));
		e.var(2);
		assertEquals(1, Beallitasok.getInstance().szintek.getAktualisSzint().szint);
		assertEquals(3, Beallitasok.getInstance().ta.tarolandoErtekLekerdezese(6));
		e.bezar();
		// after a restart of the program the level select shows level 2 with stars and level 3 open
		String ki = Teszt.masikFolyamatban(tmp.getRoot(), "var 12\nkoppint 150 742\nvar 2\nkepernyo\n");
		assertTrue(ki, ki.matches("(?s).*PalyavalasztoHaz [^\\n]*levelCsillag[^\\n]*\"2\"\n.*"));
		assertTrue(ki, ki.matches("(?s).*PalyavalasztoHaz [^\\n]*levelBg01 [^\\n]*\"3\"\n.*"));
	}

	@Test
	public void aPalyaUjraMegnyereseTeljesitettenHagyjaAKovetkezot() throws Exception {
		// Both levels start with status 2; winning level 2 again must leave level 3's status
		// unchanged.
		Eszkoz e = indit("p-L02-statusz", "2", "p-L03-statusz", "2");
		Jatekos.palyaIndit(e, "2");
		Jatekos.vegigjatszik(e);
		assertTrue(Teszt.varKepernyore(e, "palyakezdo", 5));
		assertEquals(Palya.STATUSZ_NYITOTT_TELJESITETT, Beallitasok.getInstance().csomagok.csomagok.get(0).palyak.get(2).statusz);
	}

	@Test
	public void aHazhozEroEllenfelFolytatastKinalMajdUjrakezdhetoAPalya() throws Exception {
		// Stored value 4 set to 1 gives one continue; the test waits for a team to reach the
		// house.
		Eszkoz e = indit("p-L03-statusz", "1", "e-4-ertek", "1");
		Jatekos.palyaIndit(e, "3");
		MJ_JatekKepernyo jk = Jatekos.jk();
		assertTrue(Teszt.varKepernyore(e, "palyavegifolytatas", 25));
		assertTrue(jk.vege);
		Teszt.koppint(e, "\"Yes\"");
		assertTrue(Teszt.varKepernyore(e, "jatek", 5));
		e.var(1);
		assertTrue(jk.jatekFolyik());
		// Taking the continue uses up the stored value.
		assertEquals(0, Beallitasok.getInstance().ta.tarolandoErtekLekerdezese(4));
		// no continue left: the level window offers the level again
		assertTrue(Teszt.varKepernyore(e, "palyakezdo", 30));
		e.var(1);
		Teszt.koppint(e, "\"Play\"");
		Teszt.varKepernyore(e, "powerup", 5);
		Teszt.koppint(e, "btnPopupBg", "\"OK\"");
		assertTrue(Teszt.varKepernyore(e, "jatek", 8));
		assertTrue(jk.jatekFolyik());
		assertEquals(0, jk.pont);
	}

	@Test
	public void aSzunetGombEsAVisszaGombAJatekMenutNyitja() throws Exception {
		Eszkoz e = indit("p-L02-statusz", "1");
		Jatekos.palyaIndit(e, "2");
		MJ_JatekKepernyo jk = Jatekos.jk();
		Teszt.koppint(e, "btnPause");
		assertTrue(Teszt.varKepernyore(e, "jatekmenu", 5));
		assertTrue(jk.megallitva);
		Teszt.koppint(e, "\"Continue\"");
		assertTrue(Teszt.varKepernyore(e, "jatek", 5));
		e.var(0.5);
		assertTrue(jk.jatekFolyik());
		Jatekos.huz(e, Jatekos.lanc(3));
		e.var(0.5);
		assertTrue(jk.pont > 0);
		e.vissza();
		assertTrue(Teszt.varKepernyore(e, "jatekmenu", 5));
		Teszt.koppint(e, "\"Restart\"");
		assertTrue(Teszt.varKepernyore(e, "jatekmenuujrainditasrarakerdezes", 5));
		Teszt.koppint(e, "\"Yes\"");
		assertTrue(Teszt.varKepernyore(e, "jatek", 5));
		e.var(0.5);
		// Restarting through inditCPD resets the score to 0.
		assertEquals(0, jk.pont);
		assertTrue(jk.jatekFolyik());
		Teszt.koppint(e, "btnPause");
		assertTrue(Teszt.varKepernyore(e, "jatekmenu", 5));
		Teszt.koppint(e, "\"Levels\"");
		assertTrue(Teszt.varKepernyore(e, "palyavalaszto", 5));
	}

	@Test
	public void aPowerupokAKeszletbolHatnakEsKeszletNelkulVasarlastKinalnak() throws Exception {
		// One of each power-up in stock.
		Eszkoz e = indit("p-L02-statusz", "1", "e-2-ertek", "1", "e-6-ertek", "1", "e-33-ertek", "1", "e-1-ertek", "1",
				"e-34-ertek", "1", "e-35-ertek", "1", "e-5-ertek", "1", "e-36-ertek", "1", "e-37-ertek", "1");
		Jatekos.palyaIndit(e, "2");
		MJ_JatekKepernyo jk = Jatekos.jk();
		while (jk.ellenfelek.isEmpty()) e.kepkocka(1);
		e.var(1);
		EllenfelCsapat ec = jk.ellenfelek.get(0);
		jk.fagyasztoGombraKlikk(true);
		assertTrue(ec.fagyasztasIdo > 0);
		float x = ec.getX();
		jk.hatravetGombraKlikk(true);
		e.var(0.5);
		assertTrue(ec.getX() < x);
		jk.pajzsGombraKlikk(true);
		e.kepkocka(2);
		assertTrue(jk.tokHaz.pajzsFolyamatbanIdo > 0 && jk.pajzs1.isVisible());
		// the first hero's button: the falling bomb pops the two bottom rows
		Szorny also = jk.jt.em.elemek[4][0];
		Teszt.koppint(e, "SzovegesGombIkonnalPowerup", "\"1\"");
		// Pressing the hero button spends stored item 2 and replaces the bottom-left monster.
		assertEquals(0, Beallitasok.getInstance().ta.tarolandoErtekLekerdezese(2));
		assertTrue(jk.jt.em.elemek[4][0] != also);
		e.var(2);
		// none left and no coins: not enough coins; with coins: the in-game purchase
		Teszt.koppint(e, "SzovegesGombIkonnalPowerup", "\"+\"");
		assertTrue(Teszt.varKepernyore(e, "boltnincspenz", 5));
		Teszt.koppint(e, "\"No\"");
		assertTrue(Teszt.varKepernyore(e, "jatek", 5));
		e.var(0.5);
		Beallitasok.getInstance().penztarca.jovair(1000);
		Teszt.koppint(e, "SzovegesGombIkonnalPowerup", "\"+\"");
		assertTrue(Teszt.varKepernyore(e, "jatekkozbenivasarlas", 5));
		Teszt.koppint(e, "\"Yes\"");
		assertTrue(Teszt.varKepernyore(e, "jatek", 5));
		e.var(0.5);
		assertTrue(Beallitasok.getInstance().ta.tarolandoErtekLekerdezese(2) > 0);
		assertTrue(Beallitasok.getInstance().penztarca.getPenz() < 1000);
		jk.agyuGombraKlikk(true);
		jk.madCowGombraKlikk(true);
		jk.boxGombraKlikk(true);
		jk.holyBombGombraKlikk(true);
		jk.airStrikeGombraKlikk(true);
		// Each of these power-ups is running after one press.
		assertTrue(jk.agyu.folyamatbanTeljes && jk.madCow.folyamatbanTeljes && jk.box.folyamatbanTeljes
				&& jk.holyBomb.fut && jk.airStrike.folyamatban);
		// Every item used once is back to 0; item 2 is left out because it was bought again.
		for (int id : new int[] { 6, 1, 5, 33, 34, 35, 36, 37 }) {
			assertEquals(0, Beallitasok.getInstance().ta.tarolandoErtekLekerdezese(id));
		}
	}

	@Test
	public void azElsoPalyaOktatoLepeseiEgymastKovetik() throws Exception {
		Eszkoz e = indit();
		Jatekos.palyaIndit(e, "1");
		MJ_JatekKepernyo jk = Jatekos.jk();
		assertEquals(0, jk.tutorialLepes);
		// only the three cells the hand shows can be chosen; another chain does nothing
		Jatekos.huzCellak(e, 3, 0, 4, 1, 3, 2);
		e.var(0.5);
		assertEquals(0, jk.pont);
		Jatekos.huzCellak(e, 1, 2, 1, 3, 2, 4);
		e.var(0.5);
		assertEquals(1, jk.tutorialLepes);
		assertTrue(Teszt.varKepernyore(e, "help", 5));
		Teszt.koppint(e, "btnPopupBg");
		assertTrue(Teszt.varKepernyore(e, "jatek", 5));
		e.var(1);
		// The second step is the four purple cells set in the tutorial board.
		Jatekos.huzCellak(e, 2, 2, 2, 3, 2, 4, 1, 5);
		e.var(0.5);
		assertEquals(2, jk.tutorialLepes);
	}
}
