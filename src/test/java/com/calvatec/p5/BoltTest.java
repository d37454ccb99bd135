/*
 * Walks the shop as a user would. A buy with no coins brings the not-enough-coins popup, and a buy
 * after coins are credited goes through a confirmation. In-app coin packs pay only once the store
 * records a purchase, and after a restore the shop still sells from the wallet.
 */
package com.calvatec.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvatec.eszkoz.Eszkoz;
import com.calvatec.eszkoz.EszkozRunner;
import com.calvatec.motor.rendszer.Beallitasok;
import com.iaputil.IabHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;

@RunWith(EszkozRunner.class)
public class BoltTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void vasarlasPenztarcabolEsABoltiFizetesNelkul() throws Exception {
		Eszkoz e = Teszt.kesobbiInditas(tmp.getRoot());
		Beallitasok b = Beallitasok.getInstance();
		Teszt.koppint(e, "btnStore2");
		assertTrue(Teszt.varKepernyore(e, "bolt", 5));
		e.var(1);
		// Value read under key 2 before the purchase; it must be larger afterwards, showing the
		// item was added.
		int bomba = b.ta.tarolandoErtekLekerdezese(2);
		// no coins: the not-enough-coins popup
		Teszt.koppint(e, "SzovegesGombBolthoz", "\"Buy\"");
		assertTrue(e.kepernyo(), Teszt.varKepernyore(e, "boltnincspenz", 5));
		Teszt.koppint(e, "\"No\"");
		assertTrue(Teszt.varKepernyore(e, "bolt", 5));
		b.penztarca.jovair(1000);
		Teszt.koppint(e, "SzovegesGombBolthoz", "\"Buy\"");
		assertTrue(Teszt.varKepernyore(e, "boltbiztosmegvasarol", 5));
		Teszt.koppint(e, "\"Yes\"");
		assertTrue(Teszt.varKepernyore(e, "bolt", 5));
		// 1000 credited less the item's price leaves 790, so the first item costs 210 coins.
		assertEquals(790, b.penztarca.getPenz());
		assertTrue(b.ta.tarolandoErtekLekerdezese(2) > bomba);
		// in-app coins: the store answers unpaid, so nothing changes until a purchase is recorded
		Teszt.koppint(e, "\"Coins\"");
		e.var(1);
		Teszt.koppint(e, "SzovegesGombBolthoz");
		e.var(1);
		assertEquals(790, b.penztarca.getPenz());
		IabHelper.tesztVasarlas("mj_p5_cmp");
		Teszt.koppint(e, "SzovegesGombBolthoz");
		e.var(1);
		// Once the purchase is recorded, the next tap credits the pack: 790 plus 1000 gives 1790.
		assertEquals(1790, b.penztarca.getPenz());
		// ads bought off, restored: the shop, opened again, still sells from the wallet
		IabHelper.tesztVasarlas("mj_p5_da");
		Teszt.koppint(e, "\"Restore\"");
		assertTrue(e.kepernyo(), Teszt.varKepernyore(e, "restore", 5));
		assertTrue(b.rf.kikapcsolt);
		Teszt.koppint(e, "btnPopupExit");
		e.var(1.5);
		Teszt.koppint(e, "btnBack");
		// Going back to the main menu and opening the shop anew checks the state after a restore,
		// not just the screen already open.
		assertTrue(Teszt.varKepernyore(e, "fomenu", 5));
		e.var(1.5);
		Teszt.koppint(e, "btnStore2");
		assertTrue(Teszt.varKepernyore(e, "bolt", 5));
		e.var(1);
		Teszt.koppint(e, "\"Power-ups\"");
		e.var(1);
		Teszt.koppint(e, "SzovegesGombBolthoz", "\"Buy\"");
		assertTrue(e.kepernyo(), Teszt.varKepernyore(e, "boltbiztosmegvasarol", 5));
	}
}
