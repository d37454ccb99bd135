package com.calvatec.jatek.jatek;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.calvatec.eszkoz.Eszkoz;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.p5.Teszt;

import java.util.ArrayList;
import java.util.List;

/** Test helper: plays the board the way a person does, through the device. */
public class Jatekos {

	/**
	 * Looked up on each call; the cast throws if the screen registered as "jatek" is not an
	 * MJ_JatekKepernyo.
	 */
	public static MJ_JatekKepernyo jk() {
		return (MJ_JatekKepernyo) Beallitasok.getInstance().fk.getKepernyo("jatek");
	}

	/** From the main menu to the window of the level whose house shows the label; true when it shows. */
	public static boolean palyaAblak(Eszkoz e, String palyaNev) {
		Teszt.koppint(e, "btnPlay");
		Teszt.varKepernyore(e, "palyavalaszto", 5);
		e.var(1);
		Teszt.koppint(e, "PalyavalasztoHaz", "\"" + palyaNev + "\"");
		// Waits up to 5 seconds, 15 on a slow machine; the result is returned rather than
		// asserted, so callers decide.
		boolean latszik = Teszt.varKepernyore(e, "palyakezdo", 5);
		e.var(1);
		return latszik;
	}

	/** From the main menu to the board of the level whose house shows the label. */
	public static void palyaIndit(Eszkoz e, String palyaNev) {
		palyaAblak(e, palyaNev);
		Teszt.koppint(e, "\"Play\"");
		if (palyaNev.equals("1")) {
			// the first level goes through the story
			Teszt.varKepernyore(e, "story", 5);
			e.var(1);
			Teszt.koppint(e, "\"Skip\"");
		} else {
			// Every other level opens the power-up window, which must be passed before the board.
			Teszt.varKepernyore(e, "powerup", 5);
			e.var(1);
			Teszt.koppint(e, "btnSmallOrangeAdd");
			e.var(0.5);
			Teszt.koppint(e, "btnPopupBg", "\"OK\"");
		}
		// The board gets longer than the menus: 8 seconds, up to 24 when scaled.
		Teszt.varKepernyore(e, "jatek", 8);
		e.var(1.5);
	}

	/**
	 * A chain colour of 0 means any colour, and a cell whose type maps to 0 fits every chain.
	 */
	static boolean szinEgyezik(ElemMatrix em, int szin, Szorny sz) {
		int t = em.getTipus(sz.tipusID);
		return szin == 0 || t == 0 || t == szin;
	}

	/**
	 * Bounds are checked first, so the array reads after them never go out of range; unusable,
	 * empty or untouchable cells never join, nor tipusID 100 and above unless kulonlegesIs.
	 */
	static boolean hasznalhato(ElemMatrix em, int s, int o, boolean kulonlegesIs) {
		// plain monsters only unless asked, so a chain pops just its own cells
		return s >= 0 && o >= 0 && s < em.sorszam && o < em.oszlopszam && !em.nemHasznalhatoElemek[s][o] && em.elemek[s][o] != null
				&& (kulonlegesIs || em.elemek[s][o].tipusID < 100) && em.elemek[s][o].getTouchable() == Touchable.enabled;
	}

	/** A chain of exactly n neighbouring cells of one colour on the board, or null. */
	public static List<Szorny> lanc(int n) {
		return lanc(n, 0);
	}

	/** A chain of exactly n neighbouring cells of the colour (0: any colour), or null. */
	public static List<Szorny> lanc(int n, int csakSzin) {
		return lanc(n, csakSzin, false);
	}

	/** As above; with kulonlegesIs bombs and wildcards may join the chain too. */
	static List<Szorny> lanc(int n, int csakSzin, boolean kulonlegesIs) {
		// Scans row by row, then column by column, and returns the first chain found, so one board
		// always gives the same chain.
		ElemMatrix em = jk().jt.em;
		for (int s = 0; s < em.sorszam; s++) {
			for (int o = 0; o < em.oszlopszam; o++) {
				// A start cell of colour 0 is skipped: the chain takes the first cell's colour,
				// and 0 would match everything.
				if (!hasznalhato(em, s, o, kulonlegesIs) || em.getTipus(em.elemek[s][o].tipusID) == 0) continue;
				if (csakSzin != 0 && em.getTipus(em.elemek[s][o].tipusID) != csakSzin) continue;
				List<Szorny> l = new ArrayList<Szorny>();
				l.add(em.elemek[s][o]);
				if (bovit(em, l, em.getTipus(em.elemek[s][o].tipusID), n, kulonlegesIs)) return l;
			}
		}
		return null;
	}

	/**
	 * Depth-first search with backtracking from the last cell through its eight neighbours, each
	 * cell used once. True leaves exactly n cells in l; false leaves l as it came. With n below 1,
	 * size never equals n, so no chain is found.
	 */
	static boolean bovit(ElemMatrix em, List<Szorny> l, int szin, int n, boolean kulonlegesIs) {
		if (l.size() == n) return true;
		Szorny u = l.get(l.size() - 1);
		// ds and dox both 0 name the last cell itself, which l.contains then rejects.
		for (int ds = -1; ds <= 1; ds++) {
			for (int dox = -1; dox <= 1; dox++) {
				int s = u.sor + ds, o = u.oszlop + dox;
				if (!hasznalhato(em, s, o, kulonlegesIs) || l.contains(em.elemek[s][o]) || !szinEgyezik(em, szin, em.elemek[s][o])) continue;
				// a diagonal drag crosses the shared corner: neither corner cell may join the chain
				if (ds != 0 && dox != 0 && (sarok(em, l, szin, u.sor, o) || sarok(em, l, szin, s, u.oszlop))) continue;
				l.add(em.elemek[s][o]);
				if (bovit(em, l, szin, n, kulonlegesIs)) return true;
				l.remove(l.size() - 1);
			}
		}
		return false;
	}

	/**
	 * True when the corner cell is already in the chain or matches its colour; an empty corner
	 * blocks nothing. Both indices are in range, since each comes from an in-range cell.
	 */
	static boolean sarok(ElemMatrix em, List<Szorny> l, int szin, int s, int o) {
		Szorny sz = em.elemek[s][o];
		return sz != null && (l.contains(sz) || szinEgyezik(em, szin, sz));
	}

	/** The cell's centre in screen pixels (origin top left), from its place on the board. */
	public static float[] kepernyoPont(Szorny sz) {
		// Board position plus half the cell size scaled by vzoom gives the centre: a width of 80
		// at vzoom 0.5 adds 20 to x.
		ElemMatrix em = jk().jt.em;
		float vz = Beallitasok.getInstance().kt.vzoom;
		Vector2 v = jk().jt.localToStageCoordinates(new Vector2(em.getPozicioX(sz.sor, sz.oszlop) + em.elemSzelesseg * vz / 2,
				em.getPozicioY(sz.sor, sz.oszlop) + em.elemMagassag * vz / 2));
		// stageToScreenCoordinates flips y, giving an origin at the top left.
		Beallitasok.getInstance().fk.ui.stageToScreenCoordinates(v);
		return new float[] { v.x, v.y };
	}

	/** An actor's centre in screen pixels (origin top left). */
	public static float[] kepernyoPont(Actor a) {
		Vector2 v = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
		Beallitasok.getInstance().fk.ui.stageToScreenCoordinates(v);
		return new float[] { v.x, v.y };
	}

	/** Drags through the cells given as row, column pairs. */
	public static void huzCellak(Eszkoz e, int... sorOszlop) {
		List<Szorny> l = new ArrayList<Szorny>();
		// Values are read in pairs; a trailing unpaired value is ignored.
		for (int i = 0; i + 1 < sorOszlop.length; i += 2) l.add(jk().jt.em.elemek[sorOszlop[i]][sorOszlop[i + 1]]);
		huz(e, l);
	}

	/** Drags through the cells' centres; with no chain it only waits a moment. */
	public static void huz(Eszkoz e, List<Szorny> lanc) {
		if (lanc == null) {
			e.var(0.3);
			return;
		}
		// Flattened as x0, y0, x1, y1 in chain order, the order the drag passes through.
		float[] p = new float[lanc.size() * 2];
		for (int i = 0; i < lanc.size(); i++) {
			float[] k = kepernyoPont(lanc.get(i));
			p[2 * i] = k[0];
			p[2 * i + 1] = k[1];
		}
		e.huz(p);
	}

	/**
	 * Plays the level on the board until its screen leaves: chains on the enemies' colours, and a
	 * dead enemy's coin tapped before it fades; true when a coin was collected.
	 */
	public static boolean vegigjatszik(Eszkoz e) {
		MJ_JatekKepernyo jk = jk();
		boolean ermeFelveve = false;
		// A hard limit of 120 seconds, so a level that never ends cannot hang the test.
		long veg = System.nanoTime() + 120_000_000_000L;
		while (System.nanoTime() < veg && "jatek".equals(e.kepernyoNeve())) {
			Actor erme = null;
			// If several coins show, the last visible, touchable one in child order is tapped.
			for (Actor a : jk.zf.getChildren()) {
				if (a instanceof Erme && a.isVisible() && a.isTouchable()) erme = a;
			}
			// Coins come first since they fade; a drag is tried only while enemies remain and play
			// runs.
			if (erme != null) {
				float[] k = kepernyoPont(erme);
				e.koppint(k[0], k[1]);
				ermeFelveve = true;
				e.var(0.5);
			} else if (!jk.ellenfelek.isEmpty() && jk.jatekFolyik()) {
				// With no chain huz only waits, so a board with no move keeps the loop polling.
				huz(e, lancEllenfelre());
				e.var(0.4);
			} else {
				e.var(0.3);
			}
		}
		return ermeFelveve;
	}

	/**
	 * A chain of three of an enemy's colour, else of any colour, else one through bombs and
	 * wildcards, the only moves a board may leave; null when none.
	 */
	public static List<Szorny> lancEllenfelre() {
		// Enemies are tried in list order; the first with a chain of its colour decides the move.
		for (EllenfelCsapat ec : jk().ellenfelek) {
			List<Szorny> l = lanc(3, ec.tipusID);
			if (l != null) return l;
		}
		List<Szorny> l = lanc(3);
		return l != null ? l : lanc(3, 0, true);
	}
}
