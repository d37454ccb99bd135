/*
 * Runs one level of the game screen. betoltes builds the actors once, inditCPD resets the
 * per-level state and fills a new board, and renderel, called each frame, counts down defend
 * goals, launches enemy teams from the current goal's wave data and tracks the nearest live enemy.
 * The board (jt) reports popped chains through esemeny and powerupElemFelpukkant; power-ups fire
 * either from hero buttons, which spend stored stock, or for free from board pieces. The flags
 * vege and megallitva gate play: jatekFolyik needs both false, a loaded level and this screen on
 * top, and board input and power-ups check it. A win ends in palyaTeljesitve, a loss in
 * sikertelenTeljesites and then sikertelnVegUtaniTeendok, both leading to the level window.
 */
package com.calvatec.jatek.jatek;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.calvatec.jatek.kepernyok.Hatter;
import com.calvatec.jatek.kepernyok.PalyaKezdesVegAblak;
import com.calvatec.jatek.kepernyok.kepernyoelemek.Hos;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakCelok;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakHelp;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakJatekCel;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakPowerupKivalasztas;
import com.calvatec.motor.bolt.BoltElemAdat;
import com.calvatec.motor.csomagok.Palya;
import com.calvatec.motor.jatek.JatekKepernyo;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.effekt.BejovoTeglalaposValtasEffekt;
import com.calvatec.motor.kepernyok.util.effekt.PopupJobbrolBeValtasEffekt;
import com.calvatec.motor.kepernyok.util.effekt.PopupLentrolBeValtasEffekt;
import com.calvatec.motor.popupablakok.PopupAblakHelp;
import com.calvatec.motor.ui.Gomb;

import java.util.ArrayList;
import java.util.Vector;

/**
 * The in-game screen: the board (JatekTerulet with its ElemMatrix), the enemy teams marching on
 * the pumpkin house, the HUD with score, coins, stars and the current goal, and the power-up
 * buttons of the chosen heroes. inditCPD sets a level up; renderel runs the waves and the goals.
 */
public class MJ_JatekKepernyo extends JatekKepernyo {
	/**
	 * Sizes are in design units and are multiplied by vzoom when the board is laid out in
	 * betoltes.
	 */
	public static final int OSZLOPOK = 7, SOROK = 5;
	public static final float ELEM_MERET = 420, ELEM_TAVOLSAG = 20;
	// L01 kezdő táblája: az AAA lépés (1,2),(1,3),(2,4) piros, a TR1 lépéshez (2,2),(2,3),(1,4),(1,5) lila
	static final int[][] TUTORIAL_TABLA = {
		{2,3,2,3,2,3,2},
		{3,2,1,1,4,4,3},
		{2,3,4,4,1,2,3},
		{3,2,3,2,3,2,3},
		{2,3,2,3,2,3,2}
	};
	/**
	 * Same 5×7 shape as TUTORIAL_TABLA and passed along with it; the 1s sit on (1,2),(1,3),(2,4),
	 * the cells of the first tutorial chain.
	 */
	static final int[][] TUTORIAL_KLIKKELHETO = {
		{0,0,0,0,0,0,0},
		{0,0,1,1,0,0,0},
		{0,0,0,0,1,0,0},
		{0,0,0,0,0,0,0},
		{0,0,0,0,0,0,0}
	};

	public MJ_Palya p;
	public JatekTerulet jt;
	/**
	 * Both groups cover the enemy strip; z0 is added before the house, so the teams and the
	 * cannon, cow, glove and bomb in it draw behind the house, while zf draws above the house but
	 * below the board. ellenfelekTorlese empties zf completely.
	 */
	public Group zf, z0;
	public Image pontCoin, celIkon, pajzs1, pajzs2;
	public Label labelIdo, labelAktualisErtek, labelElerendoErtek, perjel, labelPont, labelErme;
	public ArrayList<EllenfelCsapat> ellenfelek = new ArrayList<EllenfelCsapat>();
	/**
	 * legkozelebbiX is recomputed every frame in renderel; lovesekKozottElteltIdo grows by delta
	 * each unpaused frame and goes back to 0 only in inditCPD.
	 */
	public float legkozelebbiX, lovesekKozottElteltIdo;
	/**
	 * Recomputed at each level start as 10 + 10 × stored value 23, with a negative value counting
	 * as 0; a stored 2 gives 30.
	 */
	public int bombaOdavagErtek = 10;
	public Villam[] villamok;
	public TokHaz tokHaz;
	/**
	 * Reset to 0 by inditCPD; on the first level the tutorial test expects it to step from 0 to 1
	 * to 2.
	 */
	public int tutorialLepes = 0;

	public MJ_SikeresEltuntetesEsemeny esemeny;
	/**
	 * pont feeds the score label and the stars; erme counts this level's coins only, since
	 * ermeNovel already credits each coin to the wallet.
	 */
	public int pont, erme;
	/**
	 * ido is seconds of unpaused play, cut to whole seconds for the results; celKoordinata is the
	 * x beyond which a team counts as breaking into the house.
	 */
	public float ido, celKoordinata;
	/**
	 * vege marks a won or lost level and blocks folytat; megallitva is a pause that folytat can
	 * lift.
	 */
	public boolean megallitva, vege;
	public ArrayList<SzovegesGombIkonnalPowerup> powerupGombok = new ArrayList<SzovegesGombIkonnalPowerup>();
	Csillag[] csillagok = new Csillag[3];
	Label.LabelStyle feliratStilus;
	Agyu agyu;
	MadCow madCow;
	BoxKesztyu box;
	Image kesztyu;
	HolyBomb holyBomb;
	AirStrike airStrike;
	/**
	 * Set by inditCPD when the level asks for help first, and consumed once by megjelenitesUtan.
	 */
	boolean segitsegKell;
	/**
	 * Kept so the delayed failure path can hand the title and text to the level window.
	 */
	String sikertelenCim = "", sikertelenSzoveg = "";

	public MJ_JatekKepernyo(FizikaiKepernyo fizikaiKepernyo) {
		super(fizikaiKepernyo);
	}

	/** Builds the screen once; the level is set up later by inditCPD. */
	@Override
	public void betoltes() {
		// inditCPD calls this before every level, so the guard keeps the actors from being built
		// twice.
		if (isBetoltve()) return;
		super.betoltes();
		setBetoltve(true);
		float vz = b.kt.vzoom, w = getWidth(), h = getHeight();
		Label.LabelStyle ls = new Label.LabelStyle(b.bm.getBetu("sg_feher_kozepes").betu, null);
		feliratStilus = new Label.LabelStyle(b.bm.getBetu("sg_sarga_jatek").betu, null);
		esemeny = new MJ_SikeresEltuntetesEsemeny(this);

		// a tábla alul, fölötte az ellenfelek sávja a házzal, legfelül a fejléc
		jt = new JatekTerulet(this);
		// With 7 columns and 8 gaps the width is (2940 + 160)·vzoom = 3100·vzoom; with 5 rows and
		// 6 gaps the height is (2100 + 120)·vzoom = 2220·vzoom.
		jt.setSize((OSZLOPOK * ELEM_MERET + (OSZLOPOK + 1) * ELEM_TAVOLSAG) * vz,
				(SOROK * ELEM_MERET + (SOROK + 1) * ELEM_TAVOLSAG) * vz);
		// Centred horizontally and lifted 180 above the bottom, leaving room for the power-up
		// buttons at y 20.
		jt.setPosition((w - jt.getWidth()) / 2, 180);
		float savY = jt.getY() + jt.getHeight() + 20;

		z0 = new Group();
		// The strip runs from 20 above the board up to 140 below the top, which leaves the header
		// at h − 120 clear.
		z0.setBounds(0, savY, w, h - savY - 140);
		// childrenOnly lets the group's children take touches without the group's empty area
		// catching them.
		z0.setTouchable(Touchable.childrenOnly);
		zf = new Group();
		zf.setBounds(0, savY, w, h - savY - 140);
		zf.setTouchable(Touchable.childrenOnly);
		addActor(z0);

		tokHaz = new TokHaz(this);
		tokHaz.setTouchable(Touchable.disabled);
		tokHaz.setPosition(w - tokHaz.getWidth(), savY);
		addActor(tokHaz);
		// A team whose x passes this line, 600·vzoom left of the house, counts as an intruder in
		// sikertelenTeljesites.
		celKoordinata = tokHaz.getX() - 600 * vz;
		// Three bolts are pooled and reused through szabadVillam instead of being created per
		// shot.
		villamok = new Villam[3];
		for (int i = 0; i < villamok.length; i++) {
			villamok[i] = new Villam();
			addActor(villamok[i]);
		}
		// Shield images stay hidden until pajzsGombraKlikk; inditCPD clears their actions and
		// hides them again.
		pajzs1 = pajzsKep(tokHaz.getX(), tokHaz.getY());
		pajzs2 = pajzsKep(tokHaz.getX() + tokHaz.getWidth() / 2, tokHaz.getY() + tokHaz.getHeight() / 2);

		agyu = new Agyu(this);
		// Parked at the screen width, off to the right, until the power-up moves it.
		agyu.setPosition(b.kt.KEPERNYOSZELESSEGE, 0);
		z0.addActor(agyu);
		madCow = new MadCow(this);
		madCow.setPosition(b.kt.KEPERNYOSZELESSEGE, 0);
		z0.addActor(madCow);
		// The glove image is assigned inline and shared with the box; it starts hidden,
		// untouchable and off screen.
		box = new BoxKesztyu(this, kesztyu = new Image(b.tm.getTexturaRegio("boxPart1")));
		box.setPosition(tokHaz.getX(), 650 * vz);
		kesztyu.setVisible(false);
		kesztyu.setTouchable(Touchable.disabled);
		kesztyu.setPosition(b.kt.KEPERNYOSZELESSEGE, 0);
		z0.addActor(box);
		z0.addActor(kesztyu);
		holyBomb = new HolyBomb(this);
		z0.addActor(holyBomb);
		addActor(zf);
		// The board is added after zf, so it draws over the enemy strip and is hit-tested before
		// it.
		addActor(jt);

		// fejléc: szünet, pont, csillagok, érmék és az aktuális cél
		float fejY = h - 120;
		Gomb szunet = new Gomb(b.eroforrasok.gs.get("pause"));
		szunet.setPosition(10, fejY);
		szunet.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// A tap during a pause or after the level's end opens nothing, but true still
				// consumes the touch.
				if (jatekFolyik()) jatekMenuMegnyitasa();
				return true;
			}
		});
		addActor(szunet);
		labelPont = cimke("0", ls, 130, fejY + 50);
		for (int i = 0; i < 3; i++) {
			csillagok[i] = new Csillag(130 + i * 60, fejY);
			addActor(csillagok[i]);
		}
		pontCoin = new Image(b.tm.getTexturaRegio("gameScreenCoin"));
		pontCoin.setPosition(330, fejY);
		addActor(pontCoin);
		labelErme = cimke("0", ls, 330 + pontCoin.getWidth() + 10, fejY);
		Image celHatter = new Image(b.tm.getTexturaRegio("gameScreenMissionTargetBg"));
		celHatter.setPosition(w - 250, fejY);
		addActor(celHatter);
		celIkon = new Image(b.tm.getTexturaRegio("iconObjectAllBirds"));
		celIkon.setPosition(w - 250, fejY);
		addActor(celIkon);
		labelAktualisErtek = cimke("0", ls, w - 160, fejY);
		perjel = cimke("/", ls, w - 110, fejY);
		labelElerendoErtek = cimke("0", ls, w - 90, fejY);
		labelIdo = cimke("0", ls, w - 160, fejY);

		// Four hero slots spread over the width minus 20 margins, x = 20 + i·(w − 40)/4; each
		// starts with a null hero until powerupGombokFrissitese sets them.
		for (int i = 0; i < 4; i++) {
			SzovegesGombIkonnalPowerup g = new SzovegesGombIkonnalPowerup(b.eroforrasok.gs.get("szovegesIkonosPowerups"), "");
			g.setPosition(20 + i * (w - 40) / 4, 20);
			g.frissit((Hos) null);
			powerupGombok.add(g);
			addActor(g);
		}
		airStrike = new AirStrike(this);
		airStrike.setTouchable(Touchable.disabled);
		airStrike.vege();
		addActor(airStrike);
	}

	Label cimke(String szoveg, Label.LabelStyle ls, float x, float y) {
		Label l = new Label(szoveg, ls);
		l.setPosition(x, y);
		l.setTouchable(Touchable.disabled);
		addActor(l);
		return l;
	}

	/**
	 * The origin is centred so later scale or rotate actions on the shield pivot around its
	 * middle.
	 */
	Image pajzsKep(float x, float y) {
		Image kep = new Image(b.tm.getTexturaRegio("linePowerupShield"));
		kep.setPosition(x, y);
		kep.setOrigin(kep.getWidth() / 2, kep.getHeight() / 2);
		kep.setVisible(false);
		kep.setTouchable(Touchable.disabled);
		addActor(kep);
		return kep;
	}

	/** Sets the level up from the start; the same level object comes back on a replay. */
	public void inditCPD(MJ_Palya palya) {
		// Builds the screen first if needed; ujraindit passes the same level object again, which
		// is why p.reset comes next.
		betoltes();
		p = palya;
		p.reset();
		// The goals get this screen before the current goal is refreshed.
		p.elerendoCelok.setJatekepernyo(this);
		p.elerendoCelok.frissitAktualisCel();
		if (b.fk.hatter instanceof Hatter) ((Hatter) b.fk.hatter).hatterValtas(p.hatter);
		// Old teams and the old chain go before the board is replaced, so nothing selected from
		// the previous board is left over.
		ellenfelekTorlese();
		jt.lancTorlese();
		pont = 0;
		erme = 0;
		ido = 0;
		tutorialLepes = 0;
		lovesekKozottElteltIdo = 0;
		vege = false;
		megallitva = false;
		labelPont.setText("0");
		labelErme.setText("0");
		// Each star spans one score band: with cs1 = 500 and cs2 = 1000 the second star fills
		// between 500 and 1000.
		csillagok[0].inicializalas(0, p.cs1);
		csillagok[1].inicializalas(p.cs1, p.cs2);
		csillagok[2].inicializalas(p.cs2, p.cs3);
		for (Csillag cs : csillagok) cs.frissit(0);
		tokHaz.valtAlapHazra();
		tokHaz.pajzsFolyamatbanIdo = 0;
		pajzs1.clearActions();
		pajzs2.clearActions();
		pajzs1.setVisible(false);
		pajzs2.setVisible(false);
		bombaOdavagErtek = 10 + 10 * Math.max(0, b.ta.tarolandoErtekLekerdezese(23));

		// a tábla: speciális elemek a pálya színeinek bombáiból
		if (jt.em != null && jt.em.kez != null) jt.em.kez.remove();
		Vector<Szorny> extraObjektumok = new Vector<Szorny>();
		// For each colour team of the level, three bomb pieces are made with ids c·100 + 0, 1 and
		// 2; JatekTerulet reads id % 100 as the blast direction, where 0 is the row, 1 the column
		// and 2 both.
		if (p.speckoObjektumokSzazaleka > 0) {
			for (Szorny sz : p.megjelenithetoCsapatok) {
				if (sz.tipusID >= Szorny.PIROS_SZORNY && sz.tipusID <= Szorny.LILA_SZORNY) {
					for (int irany = 0; irany < 3; irany++) extraObjektumok.add(new Szorny(sz.tipusID * 100 + irany, this));
				}
			}
		}
		jt.em = new ElemMatrix(jt, OSZLOPOK, SOROK, extraObjektumok, ELEM_MERET, ELEM_MERET, ELEM_TAVOLSAG);
		jt.em.megjelenithetoCsapatok(p.megjelenithetoCsapatok, p.sulyozasSzazaleka);
		// The unusable cells come from the current goal; koztesCeltElert applies them again when
		// the goal changes.
		jt.em.nemHasznalhatoPoziciokInicializalasa(p.elerendoCelok.aktualisCel.nemHasznalhatoPoziciok);
		jt.kirajzolandoElemek.clear();
		// The first level gets the fixed tutorial board; every other level gets a random board
		// with its share of special pieces.
		if (p.p.azonosito.equals("L01")) {
			jt.em.tablaFeltolteseEloreDefinialtElemekkel(TUTORIAL_TABLA, TUTORIAL_KLIKKELHETO);
		} else {
			jt.em.tablaFeltolteseVeletlenElemekkel(p.speckoObjektumokSzazaleka);
		}
		// true takes the heroes from the power-up choice popup.
		powerupGombokFrissitese(true);
		segitsegKell = p.p.elotteTeendo == Palya.ELOTTE_TEENDO_HELP_TOBB_OLDALAS
				|| p.p.elotteTeendo == Palya.ELOTTE_TEENDO_HELP;
	}

	/** Hero buttons: the slots chosen in the power-up popup, or locked. */
	void powerupGombokFrissitese(boolean hosokAtvetele) {
		// When that popup is missing or has fewer entries, the remaining slots get a null hero;
		// with hosokAtvetele false each button is refreshed with its own hero, so counts update
		// after a purchase or a use.
		MJ_PopupAblakPowerupKivalasztas pk = (MJ_PopupAblakPowerupKivalasztas) b.fk.getKepernyo("powerup");
		for (int i = 0; i < powerupGombok.size(); i++) {
			SzovegesGombIkonnalPowerup g = powerupGombok.get(i);
			if (hosokAtvetele) {
				g.frissit(pk != null && i < pk.powerek.size() ? pk.powerek.get(i).hos : null);
			} else {
				g.frissit(g.hos);
			}
		}
	}

	public boolean jatekFolyik() {
		// Also false while another screen such as a popup is on top, so board input and power-ups
		// are refused then.
		return p != null && !vege && !megallitva && b.fk.aktualisKepernyo == this;
	}

	@Override
	public void renderel(float delta) {
		if (p == null || vege || megallitva) return;
		ido += delta;
		lovesekKozottElteltIdo += delta;
		ElerendoCelok celok = p.elerendoCelok;
		ElerendoCel cel = celok.aktualisCel;
		// On a defend goal the value falls with time; the label shows the ceiling clamped at 0, so
		// 3.2 shows "4" and −0.1 shows "0".
		if (!celok.teljesitett && cel.tipus == ElerendoCel.MEGVED) {
			cel.csokkentErtek(delta);
			labelIdo.setText(String.valueOf((int) Math.ceil(Math.max(0, cel.mertIdo))));
		}
		// palyaTeljesitve sets vege, so the early return at the top keeps this from running a
		// second time.
		if (celok.teljesitett) {
			palyaTeljesitve();
			return;
		}
		labelAktualisErtek.setText(String.valueOf(cel.aktualisErtek));

		// hullámok: az első indulás előtti várakozás után véletlen időközönként jön egy csapat
		for (EllenfelCsapatAdatok csa : cel.csapatAdatok) {
			// On the frame the first wait runs out, the loop moves on; the repeating countdown
			// only starts on the next frame.
			if (csa.elsoIndulasElottiIdo > 0) {
				csa.elsoIndulasElottiIdo -= delta;
				continue;
			}
			csa.idoVisszaszamlalo -= delta;
			if (csa.idoVisszaszamlalo <= 0) {
				csapatInditasa(csa);
				// Each further team comes after a random wait in [varakozasMin, varakozasMax).
				csa.idoVisszaszamlalo = veletlen(csa.varakozasMin, csa.varakozasMax);
			}
		}

		// Teams walk rightwards toward the house, so the largest x among teams not popping is the
		// nearest; with none it stays at −3000·vzoom. loves turns the tower toward it.
		legkozelebbiX = -3000 * b.kt.vzoom;
		for (EllenfelCsapat e : ellenfelek) {
			if (!e.felpukkantFolyamatban && e.getX() > legkozelebbiX) legkozelebbiX = e.getX();
		}
	}

	float veletlen(float min, float max) {
		// Uniform in [min, max); with min = max the result is min.
		return min + (float) Math.random() * (max - min);
	}

	void csapatInditasa(EllenfelCsapatAdatok csa) {
		ArrayList<Integer> szinek = new ArrayList<Integer>();
		for (Szorny sz : p.megjelenithetoCsapatok) {
			if (sz.tipusID >= Szorny.PIROS_SZORNY && sz.tipusID <= Szorny.LILA_SZORNY) szinek.add(sz.tipusID);
		}
		// A level without colour teams still spawns red ones.
		if (szinek.isEmpty()) szinek.add(Szorny.PIROS_SZORNY);
		int szin = szinek.get((int) (Math.random() * szinek.size()));
		EllenfelCsapat e = new EllenfelCsapat(szin, csa.ero, veletlen(csa.athaladasMin, csa.athaladasMax), celKoordinata, this);
		// The team starts just off the left edge of the strip and walks toward celKoordinata.
		e.setX(-e.getWidth());
		e.setY(0);
		z0.addActor(e);
		ellenfelek.add(e);
		e.start();
	}

	void ellenfelekTorlese() {
		for (EllenfelCsapat e : new ArrayList<EllenfelCsapat>(ellenfelek)) e.remove();
		ellenfelek.clear();
		// The backward sweep also removes teams in z0 that are not in the list, and removing from
		// the end keeps the unvisited indices stable.
		for (int i = z0.getChildren().size - 1; i >= 0; i--) {
			if (z0.getChildren().get(i) instanceof EllenfelCsapat) z0.getChildren().get(i).remove();
		}
		zf.clear();
	}

	/** The last goal is met: stars, best result, leaderboard, then the level end window. */
	void palyaTeljesitve() {
		vege = true;
		megallit();
		// Highest threshold reached: with cs1 = 100, cs2 = 200, cs3 = 300, a score of 250 gives 2
		// stars.
		int csillag = pont >= p.cs3 ? 3 : pont >= p.cs2 ? 2 : pont >= p.cs1 ? 1 : 0;
		// The star total is read before the result is recorded, so the goals popup can compare it
		// with the total read again at 521.
		int elozoCsillag = b.ad.getAdattarolo("kodolatlan").getInteger("osszescsillag", 0);
		p.p.sikeresEredmenyRogzitese(csillag, pont, (int) ido);
		sikeresTeljesites(p.p, csillag, pont, (int) ido);
		b.hm.getHang(3).allj();
		b.hm.betoltHangcsoport(2);
		b.hm.getHang(47).lejatszas();
		PalyaKezdesVegAblak palyakezdo = (PalyaKezdesVegAblak) b.fk.getKepernyo("palyakezdo");
		palyakezdo.sikeresTeljesites(p, csillag, pont, (int) ido, erme);
		b.fk.kepernyoValtasa(palyakezdo, new BejovoTeglalaposValtasEffekt(0.7f));
		final MJ_PopupAblakCelok celokAblak = (MJ_PopupAblakCelok) b.fk.getKepernyo("celok");
		if (celokAblak != null) {
			celokAblak.jatekbolJon = true;
			celokAblak.elozoCsillag = elozoCsillag;
			celokAblak.aktualisCsillag = b.ad.getAdattarolo("kodolatlan").getInteger("osszescsillag", 0);
			// The goals popup follows the level window after about a second, once no other screen
			// switch is running.
			haNincsValtas(1.0f, new Runnable() {
				@Override
				public void run() {
					b.fk.kepernyoValtasa(celokAblak, new PopupLentrolBeValtasEffekt(0.6f, true));
				}
			});
		}
	}

	/** Called every frame while an enemy is past the house; a shield pops the intruders. */
	@Override
	public void sikertelenTeljesites(String cim, String szoveg) {
		// Without intruders it returns at once, so the per-frame calls cost nothing until a team
		// passes celKoordinata.
		if (vege) return;
		ArrayList<EllenfelCsapat> betorok = new ArrayList<EllenfelCsapat>();
		for (EllenfelCsapat e : ellenfelek) {
			if (e.getX() > celKoordinata) betorok.add(e);
		}
		if (betorok.isEmpty()) return;
		// While a shield runs, the intruders pop and play goes on.
		if (tokHaz.pajzsFolyamatbanIdo > 0) {
			for (EllenfelCsapat e : betorok) e.felpukkantIdo(0);
			return;
		}
		vege = true;
		sikertelenCim = cim;
		sikertelenSzoveg = szoveg;
		megallit();
		tokHaz.valtOmladozoHazra();
		b.hm.getHang(48).lejatszas();
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				// Stored value 4 above 0 offers a continue; otherwise the failure is final.
				if (b.ta.tarolandoErtekLekerdezese(4) > 0) {
					b.fk.kepernyoValtasa(b.fk.getKepernyo("palyavegifolytatas"), new PopupLentrolBeValtasEffekt(0.6f, true));
				} else {
					sikertelnVegUtaniTeendok();
				}
			}
		}, 1.5f);
	}

	/** "Yes" on the continue offer (one continue already used up): every team pops, play goes on. */
	public void palyaVegiFolytatas() {
		// megallitva stays set; play resumes when megjelenitesUtan calls folytat after this screen
		// returns.
		for (EllenfelCsapat e : new ArrayList<EllenfelCsapat>(ellenfelek)) e.felpukkantBombaMiatt();
		tokHaz.valtAlapHazra();
		vege = false;
	}

	/** The final failure: back to the level window, which offers the level again. */
	public void sikertelnVegUtaniTeendok() {
		vege = true;
		haNincsValtas(0.7f, new Runnable() {
			@Override
			public void run() {
				PalyaKezdesVegAblak palyakezdo = (PalyaKezdesVegAblak) b.fk.getKepernyo("palyakezdo");
				palyakezdo.sikertelenTejesites(sikertelenCim, sikertelenSzoveg);
				b.fk.kepernyoValtasa(palyakezdo, new BejovoTeglalaposValtasEffekt(0.7f));
				elnavigalJatekOldalrol();
			}
		});
	}

	/** Runs a screen switch after the delay, once no other switch runs (one made meanwhile is dropped). */
	void haNincsValtas(float kesleltetes, final Runnable valtas) {
		// After the first delay the task repeats every 0.2 s; each tick is skipped while a switch
		// runs, and the first free tick cancels the task and runs the switch, so it runs exactly
		// once.
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				if (b.fk.kepernyovaltasFolyamatban) return;
				cancel();
				valtas.run();
			}
		}, kesleltetes, 0.2f);
	}

	@Override
	public void megallit() {
		megallitva = true;
		// Clearing the chain keeps a drag that started before the pause from popping afterwards.
		jt.lancTorlese();
		for (EllenfelCsapat e : ellenfelek) e.megallit();
	}

	@Override
	public void folytat() {
		// After a win or loss, returning from popups does not restart play.
		if (vege || p == null) return;
		megallitva = false;
		for (EllenfelCsapat e : ellenfelek) e.folytat();
	}

	@Override
	public void ujraindit() {
		inditCPD(p);
	}

	@Override
	public void megjelenitesUtan() {
		// The help is shown once before play and folytat is skipped that time; the next call,
		// after the help closes, resumes play.
		if (segitsegKell && b.fk.getKepernyo("help") != null) {
			segitsegKell = false;
			MJ_PopupAblakHelp help = (MJ_PopupAblakHelp) b.fk.getKepernyo("help");
			if (p.p.elotteTeendo == Palya.ELOTTE_TEENDO_HELP_TOBB_OLDALAS) help.inditTobbOldalas();
			else ((PopupAblakHelp) help).inditEgyOldalasHelp(p.p);
			b.fk.kepernyoValtasa(help, new PopupLentrolBeValtasEffekt(0.6f, true));
			return;
		}
		folytat();
	}

	@Override
	public void HWVisszaGomb() {
		if (jatekFolyik()) {
			super.HWVisszaGomb();
			jatekMenuMegnyitasa();
		}
	}

	void jatekMenuMegnyitasa() {
		b.fk.kepernyoValtasa(b.fk.getKepernyo("jatekmenu"), new PopupLentrolBeValtasEffekt(0.6f, true));
	}

	/** Leaving the game: the teams and coins go, the game music gives way to the menu music. */
	@Override
	public void elnavigalJatekOldalrol() {
		// Only megallitva is set, not vege, so a later inditCPD starts cleanly.
		megallitva = true;
		ellenfelekTorlese();
		jt.lancTorlese();
		b.hm.getHang(3).allj();
		b.hm.betoltHangcsoport(2);
		// The menu music starts and loops only if it is not already playing.
		if (!b.hm.getHang(4).isSzol()) {
			b.hm.getHang(4).lejatszas();
			b.hm.getHang(4).setIsmetles(true);
		}
	}

	@Override
	public void koztesCeltElert() {
		ElerendoCel cel = p.elerendoCelok.aktualisCel;
		// When a new intermediate goal begins, its blocked cells are applied to the board and its
		// goal popup slides in.
		jt.em.nemHasznalhatoPoziciokInicializalasa(cel.nemHasznalhatoPoziciok);
		MJ_PopupAblakJatekCel jatekCel = (MJ_PopupAblakJatekCel) b.fk.getKepernyo("jatekcel");
		if (jatekCel != null) {
			jatekCel.frissit(this, cel);
			b.fk.kepernyoValtasa(jatekCel, new PopupJobbrolBeValtasEffekt(0.6f, true));
		}
	}

	/** An enemy dies: a free bolt flies from the tower to it. */
	public void loves(float x, float y, float ido) {
		// The tower turns toward the nearest team's x, while the bolt flies to the given point.
		tokHaz.forgatTorony(legkozelebbiX, y);
		szabadVillam().loves(x, y, ido);
		tokHaz.toronyHatrahokolLassu();
	}

	public void gyorsLoves(float x, float y) {
		szabadVillam().gyorsLoves(x, y);
		tokHaz.toronyHatrahokol();
	}

	Villam szabadVillam() {
		for (Villam v : villamok) {
			if (!v.folyamatban) return v;
		}
		// When all three bolts are busy, the first is reused.
		return villamok[0];
	}

	public void pontNovelese(int pontErtek) {
		pont += pontErtek;
		labelPont.setText(String.valueOf(pont));
		for (Csillag cs : csillagok) cs.frissit(pont);
	}

	/** A collected coin goes to the wallet at once. */
	public void ermeNovel(int ertek) {
		erme += ertek;
		labelErme.setText(String.valueOf(erme));
		// The wallet is credited at once, so coins collected are kept even if the level is lost.
		b.penztarca.jovair(ertek);
	}

	public void startFelirat(String szoveg) {
		Label l = new Label(szoveg, feliratStilus);
		l.setTouchable(Touchable.disabled);
		l.setAlignment(Align.center);
		l.setWidth(getWidth());
		l.setPosition(0, jt.getY() + jt.getHeight() / 2);
		l.setOrigin(l.getWidth() / 2, l.getHeight() / 2);
		addActor(l);
		// The label pops in from scale 0 over 0.3 s, then rises 200·vzoom while fading over 1 s,
		// and removes itself.
		l.addAction(Actions.sequence(Actions.scaleTo(0, 0), Actions.scaleTo(1, 1, 0.3f),
				Actions.parallel(Actions.moveBy(0, 200 * b.kt.vzoom, 1f), Actions.fadeOut(1f)), Actions.removeActor()));
	}

	/** The current hero's voice, at most one every 1.5 seconds. */
	public void heroHangLejatszik() {
		if (EllenfelCsapat.felpukkantHangSzamlalo > 0) return;
		EllenfelCsapat.felpukkantHangSzamlalo = 1.5f;
		// The level is clamped to 0..12, so the sound index stays within 31..43; a missing sound
		// is skipped.
		int szint = Math.max(0, Math.min(12, b.szintek.getAktualisSzint().szint));
		if (b.hm.getHang(31 + szint) != null) b.hm.getHang(31 + szint).lejatszas();
	}

	@Override
	public void sikeresJatekKozbeniVasarlas(BoltElemAdat bea) {
		powerupGombokFrissitese(false);
		super.sikeresJatekKozbeniVasarlas(bea);
	}

	// ---- power-upok: gombról a készletből, táblán lévő elemből ingyen ----

	void powerupElemFelpukkant(int tipus) {
		// Board pieces 1001 to 1009 call the matching button handler with gombrol false, so they
		// cost no stock; any other id does nothing.
		if (tipus == 1001) beesoBombaGombraKlikk(false);
		else if (tipus == 1002) fagyasztoGombraKlikk(false);
		else if (tipus == 1003) agyuGombraKlikk(false);
		else if (tipus == 1004) hatravetGombraKlikk(false);
		else if (tipus == 1005) madCowGombraKlikk(false);
		else if (tipus == 1006) boxGombraKlikk(false);
		else if (tipus == 1007) pajzsGombraKlikk(false);
		else if (tipus == 1008) holyBombGombraKlikk(false);
		else if (tipus == 1009) airStrikeGombraKlikk(false);
	}

	/**
	 * From a button one of the stock (shop item id) is used; with none left the in-game purchase
	 * is offered (or, with too few coins, the not-enough-coins popup) and false returned. From a
	 * board piece the power-up is free.
	 */
	boolean keszletbolFelhasznal(boolean gombrol, int id) {
		if (!jatekFolyik()) return false;
		if (gombrol) {
			// With no stock left, a purchase is offered and false returned, so nothing fires even
			// if the purchase then succeeds; the player has to press again.
			if (b.ta.tarolandoErtekLekerdezese(id) <= 0) {
				BoltElemAdat bea = b.boltok.getBoltElemAdat(id);
				if (bea != null && bea.vm.isEgyenlegElegendo(bea)) {
					jatekKozbeniVasarlas(bea, bea.leiras, bea.megnevezes);
				} else if (b.fk.getKepernyo("boltnincspenz") != null) {
					b.fk.kepernyoValtasa(b.fk.getKepernyo("boltnincspenz"), new PopupLentrolBeValtasEffekt(0.6f, true));
				}
				return false;
			}
			// One is taken off the stored count and saved, and the buttons are refreshed to show
			// it.
			b.ta.tarolandoErtekcsokkenteseEgyelMentessel(id);
			powerupGombokFrissitese(false);
		}
		b.hm.getHang(29).lejatszas();
		return true;
	}

	public void beesoBombaGombraKlikk(boolean gombrol) {
		if (!keszletbolFelhasznal(gombrol, 2)) return;
		// The chain is cleared first so no selected piece is popped out from under a drag.
		jt.lancTorlese();
		jt.em.alsoKetSorFelpukkasztasa();
		for (EllenfelCsapat e : new ArrayList<EllenfelCsapat>(ellenfelek)) e.bombaBecsapodik();
	}

	public void fagyasztoGombraKlikk(boolean gombrol) {
		if (!keszletbolFelhasznal(gombrol, 6)) return;
		b.hm.getHang(15).lejatszas();
		// Freeze time is 5 + 2.5 × stored value 8, with a negative value counting as 0; a stored 2
		// gives 10 s.
		float fagyasztasIdo = 5 + 2.5f * Math.max(0, b.ta.tarolandoErtekLekerdezese(8));
		for (EllenfelCsapat e : ellenfelek) e.fagyaszt(fagyasztasIdo);
	}

	public void agyuGombraKlikk(boolean gombrol) {
		// The busy check comes before the stock check, so a press while the cannon runs spends
		// nothing.
		if (agyu.folyamatbanTeljes || !keszletbolFelhasznal(gombrol, 33)) return;
		agyu.lo();
	}

	public void hatravetGombraKlikk(boolean gombrol) {
		if (!keszletbolFelhasznal(gombrol, 1)) return;
		for (EllenfelCsapat e : ellenfelek) e.hatrahokol();
	}

	public void madCowGombraKlikk(boolean gombrol) {
		if (madCow.folyamatbanTeljes || !keszletbolFelhasznal(gombrol, 34)) return;
		madCow.indit();
	}

	public void boxGombraKlikk(boolean gombrol) {
		if (box.folyamatbanTeljes || !keszletbolFelhasznal(gombrol, 35)) return;
		// Aims at the non-popping team with the largest x, the one nearest the house; with none,
		// it hits the screen's middle.
		EllenfelCsapat cel = null;
		for (EllenfelCsapat e : ellenfelek) {
			if (!e.felpukkantFolyamatban && (cel == null || e.getX() > cel.getX())) cel = e;
		}
		if (cel != null) {
			box.loves(cel.getX() + cel.getWidth() / 2, cel.getY() + cel.getHeight() / 2, 0.3f);
		} else {
			box.loves(getWidth() / 2, box.getY() / 2, 0.3f);
		}
	}

	public void pajzsGombraKlikk(boolean gombrol) {
		if (!keszletbolFelhasznal(gombrol, 5)) return;
		b.hm.getHang(16).lejatszas();
		// Shield time is 8 + 2 × stored value 9; a stored 1 gives 10 s.
		tokHaz.showPajzs(true, 8 + 2 * Math.max(0, b.ta.tarolandoErtekLekerdezese(9)));
	}

	public void holyBombGombraKlikk(boolean gombrol) {
		if (holyBomb.fut || !keszletbolFelhasznal(gombrol, 36)) return;
		holyBomb.setPosition(tokHaz.getX(), 300 * b.kt.vzoom);
		holyBomb.indit();
	}

	public void airStrikeGombraKlikk(boolean gombrol) {
		if (airStrike.folyamatban || !keszletbolFelhasznal(gombrol, 37)) return;
		airStrike.indit();
	}
}
