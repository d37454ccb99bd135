package com.calvatec.jatek.jatek;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.calvatec.motor.rendszer.Beallitasok;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The play field: holds the board's monsters and takes the player's drag across them. A chain of
 * neighbouring monsters of one colour (power-up pieces match any colour) pops on release when it
 * is at least three long; a shorter one is unselected.
 */
public class JatekTerulet extends Group {
	/**
	 * A chain pops only at this length or longer; a shorter chain is unselected on release.
	 */
	public static final int MIN_LANC = 3;

	public MJ_JatekKepernyo jk;
	public ElemMatrix em;
	public Group kirajzolandoElemek;
	public Group kirajzolandoElemekKitakaroLayer;
	// szín fejlesztési szintek (2: Upg1, 3: Upg2, egyébként alap)
	public int piros, feher, sarga, lila;

	ArrayList<Szorny> lanc = new ArrayList<Szorny>();
	Beallitasok b = Beallitasok.getInstance();

	public JatekTerulet(MJ_JatekKepernyo jk) {
		this.jk = jk;
		kirajzolandoElemek = new Group();
		kirajzolandoElemekKitakaroLayer = new Group();
		kirajzolandoElemekKitakaroLayer.setTouchable(Touchable.disabled);
		addActor(kirajzolandoElemek);
		addActor(kirajzolandoElemekKitakaroLayer);

		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first finger builds a chain. Returning false for other pointers, or
				// while play is stopped, means this touch gets no drag or up events.
				if (pointer != 0 || !jk.jatekFolyik()) return false;
				// A chain left over from an earlier touch is unselected before a new one starts.
				lancTorlese();
				Szorny sz = getElemPozicion(x, y);
				if (sz != null) lancbaFelvesz(sz);
				// Returns true even on an empty cell so that touchUp still arrives. The empty
				// chain then makes every drag event return early.
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				if (pointer != 0 || lanc.isEmpty()) return;
				Szorny sz = getElemPozicion(x, y);
				if (sz == null) return;
				// Dragging back onto the second-to-last piece drops the last one. This is tested
				// before contains(), because that piece is already in the chain.
				if (lanc.size() > 1 && lanc.get(lanc.size() - 2) == sz) {
					// visszalépés: az utolsó kijelölés megszűnik
					lanc.remove(lanc.size() - 1).kijelolestMegszuntet();
				} else if (!lanc.contains(sz) && szomszedos(lanc.get(lanc.size() - 1), sz) && illeszkedik(sz)) {
					// A piece joins only if it is not yet in the chain, touches the last piece
					// (diagonals count) and fits the chain's colour.
					lancbaFelvesz(sz);
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (pointer != 0) return;
				// If play stopped during the drag (pause, end of level), even a long enough chain
				// is only unselected.
				if (lanc.size() >= MIN_LANC && jk.jatekFolyik()) {
					lancFelpukkasztasa();
				} else {
					lancTorlese();
				}
			}
		});
	}

	/** A board cell under the point, in this group's coordinates; null where no usable monster is. */
	Szorny getElemPozicion(float x, float y) {
		if (em == null) return null;
		float vz = b.kt.vzoom;
		// Math.floor rather than an int cast, so a point just left of or below the grid gives -1
		// and is rejected. A cast would round it to 0.
		int oszlop = (int) Math.floor((x / vz - em.elemekKozottiTavolsag) / em.elemSzelesseg);
		// Rows count downward from the top edge, while y grows upward.
		int sor = (int) Math.floor((em.magassag - em.elemekKozottiTavolsag - y / vz) / em.elemMagassag);
		if (sor < 0 || oszlop < 0 || sor >= em.sorszam || oszlop >= em.oszlopszam) return null;
		if (em.nemHasznalhatoElemek[sor][oszlop]) return null;
		Szorny sz = em.elemek[sor][oszlop];
		if (sz == null || sz.getTouchable() != Touchable.enabled) return null;
		return sz;
	}

	boolean szomszedos(Szorny a, Szorny c) {
		// Includes diagonals. A piece is also its own neighbour, but the contains() check in
		// touchDragged rules that out.
		return Math.abs(a.sor - c.sor) <= 1 && Math.abs(a.oszlop - c.oszlop) <= 1;
	}

	/** The chain's colour: that of its first coloured piece, 0 while it holds only wildcards. */
	int lancSzine() {
		// Type 0 from getTipus is a wildcard, so leading wildcards are skipped until the first
		// coloured piece.
		for (Szorny sz : lanc) {
			int szin = em.getTipus(sz.tipusID);
			if (szin != 0) return szin;
		}
		return 0;
	}

	boolean illeszkedik(Szorny sz) {
		int szin = em.getTipus(sz.tipusID);
		int lancSzin = lancSzine();
		// A wildcard fits any chain, and a chain of only wildcards takes any colour.
		return szin == 0 || lancSzin == 0 || szin == lancSzin;
	}

	void lancbaFelvesz(Szorny sz) {
		lanc.add(sz);
		sz.kijelol();
		b.hm.getHang(7).lejatszas();
	}

	public void lancTorlese() {
		for (Szorny sz : lanc) sz.kijelolestMegszuntet();
		lanc.clear();
	}

	/**
	 * Pops the chain with every row and column its bombs blast, starts the power-ups of its
	 * power-up pieces for free, hands the result to the enemies and refills the board.
	 */
	void lancFelpukkasztasa() {
		int szin = lancSzine();
		int lancHossz = lanc.size();
		// The set keeps the chain order and holds each piece once, even when several blasts reach
		// it.
		LinkedHashSet<Szorny> felpukkanok = new LinkedHashSet<Szorny>(lanc);
		for (Szorny sz : lanc) {
			// Bomb IDs are built in inditCPD as colour ID × 100 + direction. Direction 0 blasts
			// the row, 1 the column, 2 both.
			if (sz.tipusID >= 100 && sz.tipusID < 500) {
				int irany = sz.tipusID % 100;
				if (irany == 0 || irany == 2) {
					for (int o = 0; o < em.oszlopszam; o++) robbantasba(felpukkanok, sz.sor, o, true);
				}
				if (irany == 1 || irany == 2) {
					for (int s = 0; s < em.sorszam; s++) robbantasba(felpukkanok, s, sz.oszlop, false);
				}
			}
		}
		ArrayList<Integer> powerupok = new ArrayList<Integer>();
		for (Szorny sz : felpukkanok) {
			// Power-up pieces are only collected here. They fire after the board and the event
			// have been updated.
			if (sz.tipusID > 1000) powerupok.add(sz.tipusID);
			sz.kijelolestMegszuntet();
			sz.kijelolVegere(0);
			// The second argument tells a chained piece from one that was only blasted.
			sz.felpukkant(10, lanc.contains(sz), true);
			// The actor stays 1.2 s so the pop can play, but its cell is emptied at once for the
			// refill.
			sz.addAction(Actions.sequence(Actions.delay(1.2f), Actions.removeActor()));
			em.elemek[sz.sor][sz.oszlop] = null;
		}
		// Cleared only after the loop, which still asks lanc.contains().
		lanc.clear();
		b.hm.getHang(lancHossz >= 10 ? 54 : 21).lejatszas();
		// Passes the colour, the popped count (blasts included) and the chain length. For example,
		// a 3-chain with a row bomb on a 7-wide board can pop 9 pieces while the length stays 3.
		jk.esemeny.eltuntet(szin, felpukkanok.size(), lancHossz, felpukkanok.size(), lancHossz);
		for (int tipus : powerupok) jk.powerupElemFelpukkant(tipus);
		// The refill comes last, after every popped cell has been set to null.
		em.tablaVisszatoltes(0);
	}

	void robbantasba(LinkedHashSet<Szorny> felpukkanok, int sor, int oszlop, boolean vizszintes) {
		Szorny sz = em.elemek[sor][oszlop];
		if (sz == null || em.nemHasznalhatoElemek[sor][oszlop]) return;
		// Only a newly added piece gets the fire background, so an overlap of row and column shows
		// it once.
		if (felpukkanok.add(sz)) sz.bekapcsolTuzHatter(0, vizszintes);
	}
}
