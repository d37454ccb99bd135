package com.calvatec.motor.jatek;

import com.calvatec.motor.bolt.BoltElemAdat;
import com.calvatec.motor.bolt.PopupAblakJatekKozbeniVasarlas;
import com.calvatec.motor.csomagok.Palya;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.kepernyok.util.effekt.PopupFentrolKiValtasEffekt;
import com.calvatec.motor.kepernyok.util.effekt.PopupLentrolBeValtasEffekt;

/**
 * Most game flow methods are empty hooks for a concrete game to override; only the result posting
 * and the in-game purchase flow carry logic here.
 */
public class JatekKepernyo extends UIKepernyo {
	public JatekKepernyo (FizikaiKepernyo fizikaiKepernyo) {
		super(fizikaiKepernyo);
	}
	@Override
	public void betoltes() {
	}
	@Override
	public void renderel(float delta) {
	}
	public void megallit () {
	}
	public void megallitXIdomulva (float delta) {
	}
	public void indit (Palya palya) {
	}
	public void ujraindit () {
	}
	public void folytat () {
	}
	public void kilepesFomenube () {
	}
	public void sikeresTeljesites (Palya palya, int csillagokSzama, int pont, int mp) {
		// The score is posted only when the Facebook layer exists, the user is logged in and a
		// leaderboard exists; otherwise completion has no effect here.
		if (b.fb != null) { // Ha facebook eljárások aktívak
			if (b.fb.belepve) { // Ha be volt lépve
				if (b.toplista != null) { // Ha van toplista
					b.toplista.postEredmeny(palya, pont);
				}
			}
		}
	}
	public void sikertelenTeljesites (String cim, String szoveg) {
	}

	public void jatekKozbeniVasarlas (BoltElemAdat bea, String szoveg, String cim) {
		// Ha nincs elegendő egyenleg, a vásárlás sikertelen, a popup nem jelenik meg
		if (!bea.vm.isEgyenlegElegendo(bea)) {
			// With too little balance the failure path runs with elutasitott false, so no screen
			// is switched and the game resumes without the popup ever showing.
			this.sikertelenJatekKozbeniVasarlas(bea, false);
			return;
		}

		// The game is paused before the popup appears. If the popup is not registered, or has
		// another type, the game stays paused.
		this.megallit();
		if (b.fk.getKepernyo("jatekkozbenivasarlas") != null) {
			if (b.fk.getKepernyo("jatekkozbenivasarlas") instanceof PopupAblakJatekKozbeniVasarlas) {
				((PopupAblakJatekKozbeniVasarlas)b.fk.getKepernyo("jatekkozbenivasarlas")).frissit(bea, szoveg, cim);
				b.fk.kepernyoValtasa(b.fk.kepernyok.get("jatekkozbenivasarlas"), new PopupLentrolBeValtasEffekt(0.6f, true));
			}
		}
	}
	public void sikeresJatekKozbeniVasarlas (BoltElemAdat bea) {
		// Success and failure both close the popup back to the previous screen and then resume the
		// game.
		b.fk.kepernyoValtasa(b.fk.elozoKepernyo, new PopupFentrolKiValtasEffekt(0.5f, true));
		this.folytat();
	}

	public void sikertelenJatekKozbeniVasarlas (BoltElemAdat bea, boolean elutasitott) {
		if (elutasitott) {
			b.fk.kepernyoValtasa(b.fk.elozoKepernyo, new PopupFentrolKiValtasEffekt(0.5f, true));
		}
		this.folytat();
	}
	
	public void elnavigalJatekOldalrol () {
		
	}

	public void koztesCeltElert () {
	}
}
