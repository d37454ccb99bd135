/*
 * Builds a game shop screen on top of BoltKepernyo. It draws a header, three tab buttons that
 * switch the shared b.boltok container between the "kiegeszitok", "ingyenpenz" and "penzbolt"
 * shops, a restore button, a coin balance label and a back button. The constructor calls
 * boltInicializalas, which sizes a new Boltok, stores it in b.boltok and fills each shop with
 * BoltElemAdat/BoltElemUI pairs. Each pair pays through the coin wallet, the in-app mechanism or a
 * page-opening mechanism. megjelenitesElott runs before each showing: it locks or unlocks
 * accessory items by the current level's szint, enlarges the shop area when the bottom board is
 * pushed off screen, and refreshes the balance. hatter and alsoTabla must exist before
 * boltInicializalas runs, because its height math reads both.
 */
package com.calvatec.jatek.kepernyok;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.XmlReader;
import com.calvatec.jatek.jatek.MJ_JatekKepernyo;
import com.calvatec.jatek.kepernyok.kepernyoelemek.MJ_BoltElemUI;
import com.calvatec.jatek.kepernyok.kepernyoelemek.MJ_BoltElemUIInapp;
import com.calvatec.jatek.keprnyostilusok.MJ_BoltElemUIStilus;
import com.calvatec.jatek.keprnyostilusok.MJ_BoltElemUIStilusInapp;
import com.calvatec.motor.bolt.BoltElemAdat;
import com.calvatec.motor.bolt.BoltElemUI;
import com.calvatec.motor.bolt.BoltKepernyo;
import com.calvatec.motor.bolt.Boltok;
import com.calvatec.motor.bolt.PopupAblakJatekKozbeniVasarlas;
import com.calvatec.motor.bolt.VasarlasCallback;
import com.calvatec.motor.bolt.VasarlasiMechanizmus;
import com.calvatec.motor.bolt.VirtualisPenztarcabolTortenoVasarlasiMechanizmus;
import com.calvatec.motor.bolt.WeboldalMegnyitasaVasarlasiMechanizmus;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.effekt.BejovoTeglalaposValtasEffekt;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.rendszer.Penztarca;
import com.calvatec.motor.ui.Gomb;
import com.calvatec.motor.ui.SzovegesGomb;
import com.calvatec.motor.ui.SzovegesGombBolthoz;
import com.calvatec.motor.ui.SzovegesGombIkonnal;
import com.calvatec.motor.util.SzamSzepito;

/**
 * Screen subclass whose constructor lays out fixed chrome in tartalom and on the screen itself,
 * and whose lifecycle overrides keep item locks, shop size, tab highlight and back-button position
 * in step with game state.
 */
public class MJ_BoltKepernyo extends BoltKepernyo {
    /**
     * Row style for wallet-paid and page-opening items, also passed to every addBolt call; created
     * in boltInicializalas, so it is null until the constructor reaches that call.
     */
    MJ_BoltElemUIStilus elemStilus;
    /**
     * Row style used only by the MJ_BoltElemUIInapp rows in the "penzbolt" shop.
     */
    MJ_BoltElemUIStilusInapp besInapp;

    XmlReader.Element leertekelesek;

    /**
     * Header image whose Y position and height anchor every button offset in the constructor and
     * both shop-height formulas.
     */
    Image hatter;

    public MJ_BoltKepernyo(FizikaiKepernyo teljesKepernyo) {
	super(teljesKepernyo);

	// Bolt infosav
	hatter = new Image(b.tm.getTexturaRegio("storeHeader"));
	// Centres the header horizontally and pins its top edge to the top of the screen.
	hatter.setX((getWidth() - hatter.getWidth()) / 2);
	hatter.setY(getHeight() - hatter.getHeight());
	addActor(hatter);
	// The origin is at the top centre, so scaling the height by nagyitasiArany shrinks or grows
	// the header downward while its top edge stays at the screen top.
	hatter.setOrigin(hatter.getWidth() / 2f, hatter.getHeight());
	hatter.setScale(1f, b.kt.nagyitasiArany);
	// Puts the header at tartalom's depth, so its place in the draw order relative to the content
	// group is fixed here and not by the order of addActor calls.
	hatter.setZIndex(tartalom.getZIndex());

	// First tab; its position is an offset from the header corner scaled by vzoom, e.g. with vzoom
	// 0.5 it sits 500 up and 275 right of hatter's origin.
	SzovegesGombIkonnal kiegeszitokGomb = new SzovegesGombIkonnal(
		b.eroforrasok.gs.get("szovegesIkonosKek"),
		b.nyelv.getSzoveg("boltKiegeszitok"),
		b.tm.getTexturaRegio("iconBtnPowerups"));
	kiegeszitokGomb.setY(hatter.getY() + 1000.0f
		* b.kt.vzoom);
	kiegeszitokGomb.setX(hatter.getX() + 550.0f
		* b.kt.vzoom);
	// Highlight behind the accessory tab, raised 10*vzoom; it is added to tartalom before the
	// button, so the button draws on top of it. It starts visible, matching this tab being
	// highlighted when the screen first appears.
	kiegeszitokKijeloles = new Image(b.tm.getTexturaRegio("btnSelectedBg"));
	kiegeszitokKijeloles.setPosition(kiegeszitokGomb.getX(), kiegeszitokGomb.getY() + 10 * b.kt.vzoom);
	kiegeszitokKijeloles.setVisible(true);
	tartalom.addActor(kiegeszitokKijeloles);
	tartalom.addActor(kiegeszitokGomb);
	// Each tab listener logs a BOLT_VALTAS event only when analytics exist, shows its own
	// highlight and hides the other two, then switches shops by key; returning true claims the
	// touch so no other listener gets it.
	kiegeszitokGomb.addListener(new InputListener() {
	    @Override
	    public boolean touchDown(InputEvent event, float x, float y,
		    int pointer, int button) {

		if (b.analitika != null) {
		    b.analitika.logEsemeny("BOLT", "BOLT_VALTAS",
			    "KIEGESZITOK");
		}

		kiegeszitokKijeloles.setVisible(true);
		ingyenpenzKijeloles.setVisible(false);
		penzboltKijeloles.setVisible(false);
		b.boltok.boltValtasa("kiegeszitok");

		return true;
	    }
	});

	// Second tab, leading to the "ingyenpenz" shop; its highlight starts hidden.
	SzovegesGombIkonnal penzGyujteseGomb = new SzovegesGombIkonnal(
		b.eroforrasok.gs.get("szovegesIkonosLila"),
		b.nyelv.getSzoveg("boltPenzGyujtese"),
		b.tm.getTexturaRegio("iconBtnCoins1"));
	penzGyujteseGomb.setY(hatter.getY() + 550.0f
		* b.kt.vzoom);
	penzGyujteseGomb.setX(hatter.getX() + 250.0f
		* b.kt.vzoom);
	ingyenpenzKijeloles = new Image(b.tm.getTexturaRegio("btnSelectedBg"));
	ingyenpenzKijeloles.setPosition(penzGyujteseGomb.getX(), penzGyujteseGomb.getY() + 10 * b.kt.vzoom);
	ingyenpenzKijeloles.setVisible(false);
	tartalom.addActor(ingyenpenzKijeloles);
	tartalom.addActor(penzGyujteseGomb);
	penzGyujteseGomb.addListener(new InputListener() {
	    @Override
	    public boolean touchDown(InputEvent event, float x, float y,
		    int pointer, int button) {

		if (b.analitika != null) {
		    b.analitika.logEsemeny("BOLT", "BOLT_VALTAS",
			    "INGYENPENZ");
		}

		kiegeszitokKijeloles.setVisible(false);
		ingyenpenzKijeloles.setVisible(true);
		penzboltKijeloles.setVisible(false);
		b.boltok.boltValtasa("ingyenpenz");
		return true;
	    }
	});

	// Third tab, leading to the "penzbolt" shop; ugrasUnlockLevelsre and megjelenitesUtan also
	// select this tab by code.
	SzovegesGombIkonnal penzBoltGomb = new SzovegesGombIkonnal(
		b.eroforrasok.gs.get("szovegesIkonosZold"),
		b.nyelv.getSzoveg("boltPenzBolt"),
		b.tm.getTexturaRegio("iconBtnCoins2"));
	penzBoltGomb.setY(hatter.getY() + 100.0f
		* b.kt.vzoom);
	penzBoltGomb.setX(hatter.getX() + 550.0f
		* b.kt.vzoom);
	penzboltKijeloles = new Image(b.tm.getTexturaRegio("btnSelectedBg"));
	penzboltKijeloles.setPosition(penzBoltGomb.getX(), penzBoltGomb.getY() + 10 * b.kt.vzoom);
	penzboltKijeloles.setVisible(false);
	tartalom.addActor(penzboltKijeloles);
	tartalom.addActor(penzBoltGomb);
	penzBoltGomb.addListener(new InputListener() {
	    @Override
	    public boolean touchDown(InputEvent event, float x, float y,
		    int pointer, int button) {

		if (b.analitika != null) {
		    b.analitika.logEsemeny("BOLT", "BOLT_VALTAS",
			    "PENZBOLT");
		}

		kiegeszitokKijeloles.setVisible(false);
		ingyenpenzKijeloles.setVisible(false);
		penzboltKijeloles.setVisible(true);
		b.boltok.boltValtasa("penzbolt");
		return true;
	    }
	});

	// Restore button placed far right of the header; it calls restore on the same in-app mechanism
	// that the "penzbolt" items use.
	SzovegesGomb restoreGomb = new SzovegesGomb(
		b.eroforrasok.gs.get("szovegesKekKicsi"),
		b.nyelv.getSzoveg("boltRestore"));
	restoreGomb.setY(hatter.getY() + 50.0f
		* b.kt.vzoom);
	restoreGomb.setX(hatter.getX() + 2450.0f
		* b.kt.vzoom);
	tartalom.addActor(restoreGomb);
	restoreGomb.addListener(new InputListener() {
	    @Override
	    public boolean touchDown(InputEvent event, float x, float y,
		    int pointer, int button) {
		b.inappVasarlasiMechanizmus.restore();
		return true;
	    }
	});

	// felsoHatter is reassigned three times. All three images stay in tartalom, but the field ends
	// up holding the third panel, against which the coin icon and balance label are placed.
	felsoHatter = new Image(b.tm.getTexturaRegio("bgOfBgDarkBlue2"));
	felsoHatter.setX(hatter.getX() + 2000 * b.kt.vzoom);
	felsoHatter.setY(hatter.getY() + 560 * b.kt.vzoom);
	tartalom.addActor(felsoHatter);
	
	felsoHatter = new Image(b.tm.getTexturaRegio("bgDarkBlue2"));
	felsoHatter.setX(hatter.getX() + 1850 * b.kt.vzoom);
	felsoHatter.setY(hatter.getY() + 910 * b.kt.vzoom);
	tartalom.addActor(felsoHatter);
	
	Label.LabelStyle lsFeher = new Label.LabelStyle(b.bm.getBetu("sg_feher_kicsi").betu, null);
	// The caption takes the second panel's width and x and is centred on it.
	Label felirat = new Label(b.nyelv.getSzoveg("eddigGyujtott"), lsFeher);
	felirat.setWidth(felsoHatter.getWidth());
	felirat.setX(felsoHatter.getX());
	felirat.setY(felsoHatter.getY() + 10 * b.kt.vzoom);
	felirat.setAlignment(1); // középre igazítás
	tartalom.addActor(felirat);
	
	felsoHatter = new Image(b.tm.getTexturaRegio("bgDarkBlue2"));
	felsoHatter.setX(hatter.getX() + 1850 * b.kt.vzoom);
	felsoHatter.setY(hatter.getY() + 660 * b.kt.vzoom);
	tartalom.addActor(felsoHatter);
	
	// Coin icon placed 950*vzoom into the third panel, slightly below its baseline.
	Image coin = new Image(b.tm.getTexturaRegio("coinSmall"));
	coin.setX(felsoHatter.getX() + 950 * b.kt.vzoom);
	coin.setY(felsoHatter.getY() - 15 * b.kt.vzoom);
	tartalom.addActor(coin);
	
	// Balance text comes from SzamSzepito.szepit of the wallet amount. The label is right-aligned
	// in a box 1000*vzoom wide that starts 20*vzoom left of the panel, so with vzoom 1 the text
	// ends at panel x + 980.
	rendelkezesreAlloPenz = new Label(SzamSzepito.szepit(b.penztarca.getPenz()), new Label.LabelStyle(b.bm.getBetu("sg_sarga_kicsi").betu, null));
	rendelkezesreAlloPenz.setAlignment(16); // jobbra igazítás
	rendelkezesreAlloPenz.setX(felsoHatter.getX() - 20 * b.kt.vzoom);
	rendelkezesreAlloPenz.setY(felsoHatter.getY() + 10 * b.kt.vzoom);
	rendelkezesreAlloPenz.setWidth(1000 * b.kt.vzoom);
	tartalom.addActor(rendelkezesreAlloPenz);
	
	// Bottom board is created here because boltInicializalas reads its height. It is added to the
	// screen only after the shops, so it draws over the shop area's lower 150*vzoom.
	alsoTabla = new Image(
		b.tm.getTexturaRegio("gamescreenBottomBoard"));
	alsoTabla.setX(0);
	alsoTabla.setY(0);

	boltInicializalas();

	addActor(alsoTabla);
	
	// Back button starts fully off screen to the left at the top edge; megjelenitVisszaGomb slides
	// it in later.
	gVissza = new Gomb(b.eroforrasok.gs.get("vissza"));
	gVissza.setPosition(0 - gVissza.getWidth(), b.kt.KEPERNYOMAGASSAGA - gVissza.getHeight());
	addActor(gVissza);
	// Both the on-screen button and the hardware back key end up in HWVisszaGomb.
	gVissza.addListener(new InputListener() {
	    @Override
	    public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
		HWVisszaGomb();
		return true;
	    }
	});

	// Scales the whole content group from its top centre, so at ratios below 1 it shrinks toward
	// the top. The zero check only prevents a collapse to nothing; a ratio of 1 sets an identity
	// scale.
	tartalom.setOrigin(tartalom.getWidth() / 2, tartalom.getHeight());
	if (b.kt.nagyitasiArany != 0) {
	    tartalom.setScale(b.kt.nagyitasiArany);
	}

    }

    /**
     * Tab highlight images; at most one is made visible by each tab handler, ugrasUnlockLevelsre
     * and megjelenitesUtan.
     */
    Image kiegeszitokKijeloles;
    Image ingyenpenzKijeloles;
    Image penzboltKijeloles;

    /**
     * Last of the three panels built in the constructor; see the felsoHatter assignments.
     */
    Image felsoHatter;
    /**
     * Balance label; rewritten only by vasarlasUtaniPenzFrissites.
     */
    Label rendelkezesreAlloPenz;

    /**
     * Bottom board; megjelenitesElott moves it down by 500*vzoom when the shop area is enlarged.
     */
    Image alsoTabla;
    Gomb gVissza;

    /**
     * Nothing to load; all assets are fetched in the constructor.
     */
    @Override
    public void betoltes() {
    }

    /**
     * Opens the "penzbolt" shop with its tab highlighted, then scrolls that shop's list after a
     * delay.
     */
    public void ugrasUnlockLevelsre() {

	kiegeszitokKijeloles.setVisible(false);
	ingyenpenzKijeloles.setVisible(false);
	penzboltKijeloles.setVisible(true);
	b.boltok.boltValtasa("penzbolt");

	// The scroll change runs as a one-second-delayed Timer task, after the shop switch above has
	// taken effect.
	Timer.schedule(new Timer.Task() {
	    @Override
	    public void run() {
		float magassag = b.boltok.getBolt("penzbolt").sp
			.getHeight();
		float y1 = magassag
			- b.boltok.getBoltElemAdat(19).be.getY()
			- b.kt.KEPERNYOMAGASSAGA
			+ 2200 * b.kt.vzoom;
		// a görgetés rögzített értékre áll, a kiszámolt pozíció nincs felhasználva
		b.boltok.getBolt("penzbolt").sp.setScrollY(730.0f);
	    }
	}, 1.0f);
    }

    /**
     * Called by the coin-pack callbacks and megjelenitesElott so the label matches the wallet
     * after any credit.
     */
    @Override
    public void vasarlasUtaniPenzFrissites() {
	rendelkezesreAlloPenz.setText(SzamSzepito.szepit(b.penztarca.getPenz()));
    }

    /** A boltok létrehozása és feltöltése elemekkel. */
    public void boltInicializalas() {
	// The first value is the visible height on screen; the second converts it to the unscaled
	// units of tartalom when tartalom is scaled.
	float tmpBoltMagassag1, tmpBoltMagassag2;

	// Scaled branch. With screen height 1080, board 100, header 200, ratio 0.8 and vzoom 1: 1080 −
	// 100 − 160 + 187.5 = 1007.5 visible, and 1007.5 / 0.8 = 1259.375 unscaled. The shop then
	// hangs directly below the header.
	if (b.kt.nagyitasiArany != 1.0f) {
	    tmpBoltMagassag1 = b.kt.KEPERNYOMAGASSAGA
		    - alsoTabla.getHeight()
		    - hatter.getHeight()
		    * b.kt.nagyitasiArany + 150.0f
		    * b.kt.vzoom
		    / b.kt.nagyitasiArany;
	    tmpBoltMagassag2 = tmpBoltMagassag1
		    / b.kt.nagyitasiArany;

	    b.boltok = new Boltok(getWidth(), tmpBoltMagassag2);
	    b.boltok.setY(hatter.getY()
		    - b.boltok.getHeight());

	    tartalom.setScale(b.kt.nagyitasiArany);

	} else {
	    // Unscaled branch. With screen 1080, board 100, header 200 and vzoom 1, the height is 930
	    // and Y is −50, so the top reaches 880, the header's bottom, and the lowest 150 run under
	    // the board.
	    tmpBoltMagassag1 = b.kt.KEPERNYOMAGASSAGA
		    - alsoTabla.getHeight()
		    - hatter.getHeight()
		    + 150.0f * b.kt.vzoom;

	    b.boltok = new Boltok(getWidth(), tmpBoltMagassag1);
	    b.boltok.setY(alsoTabla.getHeight() - 150.0f
		    * b.kt.vzoom);
	}

	// Shops live inside tartalom, so they inherit its scale and origin.
	tartalom.addActor(b.boltok);

	// Bolt stílusok létrehozása
	elemStilus = new MJ_BoltElemUIStilus();
	besInapp = new MJ_BoltElemUIStilusInapp();

	// Bolt feltöltése elemekkel
	Penztarca penztarca = b.penztarca;

	// Kiegészítők boltja
	VirtualisPenztarcabolTortenoVasarlasiMechanizmus simaVm = new VirtualisPenztarcabolTortenoVasarlasiMechanizmus(
		penztarca);
	// A shop must be registered by key before addBoltElem can add rows to it.
	b.boltok.addBolt("kiegeszitok", elemStilus);

	BoltElemAdat bea;
	// - proba bomba
	bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		2, simaVm, true,
		"proba_vacak",
		b.nyelv.getSzoveg("BOLT_2ALSOSOR_FELPUKKASZTASA"),
		b.arak.getAr("bombaAr"),
		1,
		b.nyelv
			.getSzoveg("BOLT_2ALSOSOR_FELPUKKASZTASA_LEIRAS"),
		false,
		b.tm
			.getTexturaRegio("storeItemIconBomb"), null);
	// Set before inicializalas; the repeat after the UI is built assigns the same value.
	bea.setEgyszerreHanyDarabotVasarol(3);
	bea.inicializalas(true);
	// Empty success callback; the accessory items add no behaviour beyond the shared mechanism.
	bea.addVasarlasCallback(new VasarlasCallback() {
	    @Override
	    public void sikeresVasarlas() {
	    }
	});
	BoltElemUI be = new MJ_BoltElemUI(bea, elemStilus, this);
	bea.setEgyszerreHanyDarabotVasarol(3);

	// Each row gets a buy button built around the row itself, plus a tick image for the bought
	// state; frissit then applies the status before the row is added.
	be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		b.nyelv.getSzoveg("P_BOLT_vasarol")));
	be.setStatuszIkonMegvasarolt(new Image(
		b.tm
		.getTexturaRegio("pipa")));
	be.frissit();
	b.boltok.addBoltElem("kiegeszitok", be);

	// - bombafejlesztes
	bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		23, simaVm, false,
		"bolt_uveg",
		b.nyelv.getSzoveg("BOLT_BEESO_BOMBA_UPDATE"),
		b.arak.getAr("bombaUpgradeAr"),
		0,
		b.nyelv.getSzoveg("BOLT_BEESO_BOMBA_UPDATE_LEIRAS"),
		false,
		b.tm
			.getTexturaRegio("storeItemIconBombUpgrade"), null);
	bea.inicializalas(true);
	bea.addVasarlasCallback(new VasarlasCallback() {
	    @Override
	    public void sikeresVasarlas() {
	    }
	});
	be = new MJ_BoltElemUI(bea, elemStilus, this);
	be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		b.nyelv.getSzoveg("P_BOLT_vasarol")));
	be.frissit();
	b.boltok.addBoltElem("kiegeszitok", be);

	// - proba fagyaszto
	bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		6, simaVm, true,
		"bolt_uveg",
		b.nyelv.getSzoveg("BOLT_FAGYASZTO5MP"),
		b.arak.getAr("fagyasztoAr"),
		1,
		b.nyelv.getSzoveg("BOLT_FAGYASZTO5MP_LEIRAS"),
		false,
		b.tm
			.getTexturaRegio("storeItemIconFreezeWorms"), null);
	bea.setEgyszerreHanyDarabotVasarol(3);
	bea.inicializalas(true);
	bea.addVasarlasCallback(new VasarlasCallback() {
	    @Override
	    public void sikeresVasarlas() {
	    }
	});
	be = new MJ_BoltElemUI(bea, elemStilus, this);
	be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		b.nyelv.getSzoveg("P_BOLT_vasarol")));
	be.frissit();
	b.boltok.addBoltElem("kiegeszitok", be);

	// - fagyaszto fejlesztes
	bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		8, simaVm, false,
		"bolt_uveg",
		b.nyelv.getSzoveg("BOLT_FAGYASZTO_UPDATE"),
		b.arak.getAr("fagyasztoUpgradeAr"),
		0,
		b.nyelv.getSzoveg("BOLT_FAGYASZTO_UPDATE_LEIRAS"),
		false,
		b.tm
			.getTexturaRegio("storeItemIconFreezeWormsUpgrade"),
		null);
	bea.inicializalas(true);
	bea.addVasarlasCallback(new VasarlasCallback() {
	    @Override
	    public void sikeresVasarlas() {
	    }
	});
	be = new MJ_BoltElemUI(bea, elemStilus, this);
	be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		b.nyelv.getSzoveg("P_BOLT_vasarol")));
	be.frissit();
	b.boltok.addBoltElem("kiegeszitok", be);

	// - agyu
	bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		33, simaVm, true,
		"proba_vacak",
		b.nyelv.getSzoveg("BOLT_AGYU"),
		b.arak.getAr("agyuAr"),
		1,
		b.nyelv.getSzoveg("BOLT_AGYU_LEIRAS"),
		false,
		b.tm
			.getTexturaRegio("storeItemIconCannon"), null);
	bea.setEgyszerreHanyDarabotVasarol(3);
	bea.inicializalas(true);
	bea.addVasarlasCallback(new VasarlasCallback() {
	    @Override
	    public void sikeresVasarlas() {
	    }
	});
	be = new MJ_BoltElemUI(bea, elemStilus, this);
	be.setStatuszIkonMegvasarolt(new Image(
		b.tm
			.getTexturaRegio("pipa")));
	be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		b.nyelv.getSzoveg("P_BOLT_vasarol")));
	be.frissit();
	b.boltok.addBoltElem("kiegeszitok", be);

	// - felpukaszto
	bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		1, simaVm, true,
		"proba_vacak",
		b.nyelv
			.getSzoveg("BOLT_TELJES_JATEKTER_FELPUKKASZTASA"),
		b.arak.getAr("dinamitAr"),
		1,
		b.nyelv
			.getSzoveg("BOLT_TELJES_JATEKTER_FELPUKKASZTASA_LEIRAS"),
		false,
		b.tm
			.getTexturaRegio("storeItemIconDynamite"), null);
	bea.setEgyszerreHanyDarabotVasarol(3);
	bea.inicializalas(true);
	bea.addVasarlasCallback(new VasarlasCallback() {
	    @Override
	    public void sikeresVasarlas() {
	    }
	});
	be = new MJ_BoltElemUI(bea, elemStilus, this);
	be.setStatuszIkonMegvasarolt(new Image(
		b.tm
			.getTexturaRegio("pipa")));
	be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		b.nyelv.getSzoveg("P_BOLT_vasarol")));
	be.frissit();
	b.boltok.addBoltElem("kiegeszitok", be);

	// - madcow
	bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		34, simaVm, true,
		"proba_vacak",
		b.nyelv.getSzoveg("BOLT_MADCOW"),
		b.arak.getAr("madcowAr"),
		1,
		b.nyelv.getSzoveg("BOLT_MADCOW_LEIRAS"), false,
		b.tm
			.getTexturaRegio("storeItemIconMadCow"), null);
	bea.setEgyszerreHanyDarabotVasarol(3);
	bea.inicializalas(true);
	bea.addVasarlasCallback(new VasarlasCallback() {
	    @Override
	    public void sikeresVasarlas() {
	    }
	});
	be = new MJ_BoltElemUI(bea, elemStilus, this);
	be.setStatuszIkonMegvasarolt(new Image(
		b.tm
			.getTexturaRegio("pipa")));
	be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		b.nyelv.getSzoveg("P_BOLT_vasarol")));
	be.frissit();
	b.boltok.addBoltElem("kiegeszitok", be);

	// - box
	bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		35, simaVm, true,
		"proba_vacak",
		b.nyelv.getSzoveg("BOLT_BOX"),
		b.arak.getAr("boxAr"),
		1,
		b.nyelv.getSzoveg("BOLT_BOX_LEIRAS"), false,
		b.tm
			.getTexturaRegio("storeItemIconBox"), null);
	bea.setEgyszerreHanyDarabotVasarol(3);
	bea.inicializalas(true);
	bea.addVasarlasCallback(new VasarlasCallback() {
	    @Override
	    public void sikeresVasarlas() {
	    }
	});
	be = new MJ_BoltElemUI(bea, elemStilus, this);
	be.setStatuszIkonMegvasarolt(new Image(
		b.tm
			.getTexturaRegio("pipa")));
	be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		b.nyelv.getSzoveg("P_BOLT_vasarol")));
	be.frissit();
	b.boltok.addBoltElem("kiegeszitok", be);

	// - pajzs
	bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		5, simaVm, true,
		"bolt_uveg",
		b.nyelv.getSzoveg("BOLT_PAJZS"),
		b.arak.getAr("pajzsAr"),
		1,
		b.nyelv.getSzoveg("BOLT_PAJZS_LEIRAS"), false,
		b.tm
			.getTexturaRegio("storeItemIconPumpkinShield"), null);
	bea.setEgyszerreHanyDarabotVasarol(3);
	bea.inicializalas(true);
	bea.addVasarlasCallback(new VasarlasCallback() {
	    @Override
	    public void sikeresVasarlas() {
	    }
	});
	be = new MJ_BoltElemUI(bea, elemStilus, this);
	be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		b.nyelv.getSzoveg("P_BOLT_vasarol")));
	be.frissit();
	b.boltok.addBoltElem("kiegeszitok", be);

	// - pajzsfejlesztes
	bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		9, simaVm, false,
		"bolt_uveg",
		b.nyelv.getSzoveg("BOLT_PAJZS_UPDATE"),
		b.arak.getAr("pajzsUpgradeAr"),
		0,
		b.nyelv.getSzoveg("BOLT_PAJZS_UPDATE_LEIRAS"),
		false,
		b.tm
			.getTexturaRegio("storeItemIconPumpkinShieldUpgrade"),
		null);
	bea.inicializalas(true);
	bea.addVasarlasCallback(new VasarlasCallback() {
	    @Override
	    public void sikeresVasarlas() {
	    }
	});
	be = new MJ_BoltElemUI(bea, elemStilus, this);
	be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		b.nyelv.getSzoveg("P_BOLT_vasarol")));
	be.frissit();
	b.boltok.addBoltElem("kiegeszitok", be);

	// - holybomb
	bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		36, simaVm, true,
		"proba_vacak",
		b.nyelv.getSzoveg("BOLT_HOLYBOMB"),
		b.arak.getAr("holybombAr"),
		1,
		b.nyelv.getSzoveg("BOLT_HOLYBOMB_LEIRAS"), false,
		b.tm
			.getTexturaRegio("storeItemIconHolyBomb"), null);
	bea.setEgyszerreHanyDarabotVasarol(3);
	bea.inicializalas(true);
	bea.addVasarlasCallback(new VasarlasCallback() {
	    @Override
	    public void sikeresVasarlas() {
	    }
	});
	be = new MJ_BoltElemUI(bea, elemStilus, this);
	be.setStatuszIkonMegvasarolt(new Image(
		b.tm
			.getTexturaRegio("pipa")));
	be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		b.nyelv.getSzoveg("P_BOLT_vasarol")));
	be.frissit();
	b.boltok.addBoltElem("kiegeszitok", be);

	// - airstrike
	bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		37, simaVm, true,
		"proba_vacak",
		b.nyelv.getSzoveg("BOLT_AIRSTRIKE"),
		b.arak.getAr("airstrikeAr"),
		1,
		b.nyelv.getSzoveg("BOLT_AIRSTRIKE_LEIRAS"), false,
		b.tm
			.getTexturaRegio("storeItemIconAirStrike"), null);
	bea.setEgyszerreHanyDarabotVasarol(3);
	bea.inicializalas(true);
	bea.addVasarlasCallback(new VasarlasCallback() {
	    @Override
	    public void sikeresVasarlas() {
	    }
	});
	be = new MJ_BoltElemUI(bea, elemStilus, this);
	be.setStatuszIkonMegvasarolt(new Image(
		b.tm
			.getTexturaRegio("pipa")));
	be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		b.nyelv.getSzoveg("P_BOLT_vasarol")));
	be.frissit();
	b.boltok.addBoltElem("kiegeszitok", be);

	// Penz vásárlása
	VasarlasiMechanizmus inappVm = b.inappVasarlasiMechanizmus;
	b.boltok.addBolt("penzbolt", elemStilus);
	
	// Product ids change by release type. A PREMIUM build asks for "mj_p5_premium_cmp" where
	// others ask for "mj_p5_cmp".
	String utotag = "";
	if (b.kiadasTipus == Beallitasok.PREMIUM) {
	    utotag = "_premium";
	}

	// - pénzcsomag 1
	bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		10, inappVm, false, "mj_p5"
			+ utotag + "_cmp", b.nyelv.getSzoveg("BOLT_CMP"),
		0, 1,
		b.nyelv.getSzoveg("BOLT_CMP_LEIRAS"), false,
		b.tm
			.getTexturaRegio("storeItemIconCoins01"), null);
	// The coin packs and item 4 use tipus 2, while item 19 and the items limited to non-PREMIUM
	// builds use tipus 1; each is set before inicializalas reads the item.
	bea.tipus = 2;
	bea.inicializalas(true);
	bea.addVasarlasCallback(new VasarlasCallback() {
	    @Override
	    public void sikeresVasarlas() {
		// Credits 1000 coins and refreshes the label. When the current screen is the in-game
		// purchase popup, it also hands item 10's data to the "jatek" screen, which is cast to
		// MJ_JatekKepernyo.
		b.penztarca.jovair(1000);
		vasarlasUtaniPenzFrissites();

		// Ha játék közben nyitottuk meg a boltot, a játék folytatását itt kezeljük
		if (Beallitasok.getInstance().fk.aktualisKepernyo instanceof PopupAblakJatekKozbeniVasarlas) {
		    ((MJ_JatekKepernyo) b.fk.getKepernyo("jatek")).sikeresJatekKozbeniVasarlas(b.boltok.getBoltElemAdat(10));
		}
	    }
	});
	be = new MJ_BoltElemUIInapp(bea, besInapp, this);
	be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		b.nyelv.getSzoveg("P_BOLT_vasarol")));
	be.frissit();
	b.boltok.addBoltElem("penzbolt", be);

	// - pénzcsomag 2
	bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		11, inappVm, false,
		"mj_p5" + utotag + "_csp", b.nyelv
			.getSzoveg("BOLT_CSP"), 0,
		1,
		b.nyelv.getSzoveg("BOLT_CSP_LEIRAS"), false,
		b.tm
			.getTexturaRegio("storeItemIconCoins02"), null);
	bea.tipus = 2;
	bea.inicializalas(true);
	bea.addVasarlasCallback(new VasarlasCallback() {
	    @Override
	    public void sikeresVasarlas() {
		// Credits 6000 coins; unlike pack 1 it does not notify the game screen.
		b.penztarca.jovair(6000);
		vasarlasUtaniPenzFrissites();
	    }
	});
	be = new MJ_BoltElemUIInapp(bea, besInapp, this);
	be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		b.nyelv.getSzoveg("P_BOLT_vasarol")));
	be.frissit();
	b.boltok.addBoltElem("penzbolt", be);

	// - pénzcsomag 3
	bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		12, inappVm, false, "mj_p5"
			+ utotag + "_cup", b.nyelv.getSzoveg("BOLT_CUP"),
		0, 1,
		b.nyelv.getSzoveg("BOLT_CUP_LEIRAS"), false,
		b.tm
			.getTexturaRegio("storeItemIconCoins03"), null);
	bea.tipus = 2;
	bea.inicializalas(true);
	bea.addVasarlasCallback(new VasarlasCallback() {
	    @Override
	    public void sikeresVasarlas() {
		// Credits 15000 coins, with no game-screen notification.
		b.penztarca.jovair(15000);
		vasarlasUtaniPenzFrissites();
	    }
	});
	be = new MJ_BoltElemUIInapp(bea, besInapp, this);
	be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		b.nyelv.getSzoveg("P_BOLT_vasarol")));
	be.frissit();
	b.boltok.addBoltElem("penzbolt", be);

	// - unlock levels
	bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		19, inappVm, false, "mj_p5"
			+ utotag + "_ul", b.nyelv.getSzoveg("BOLT_UL"),
		0, 0,
		b.nyelv.getSzoveg("BOLT_UL_LEIRAS"), false,
		b.tm
			.getTexturaRegio("storeItemIconLevelUnlock"), null);
	bea.tipus = 1;
	bea.inicializalas(true);
	bea.addVasarlasCallback(new VasarlasCallback() {
	    @Override
	    public void sikeresVasarlas() {
	    }
	});
	be = new MJ_BoltElemUIInapp(bea, besInapp, this);
	be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
	    b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		b.nyelv.getSzoveg("P_BOLT_vasarol")));
	be.frissit();
	b.boltok.addBoltElem("penzbolt", be);

	// - csapatok felpukkasztása
	bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		4, inappVm, true, "mj_p5"
			+ utotag + "_end",
		b.nyelv.getSzoveg("BOLT_CSAPATOK_FELPUKKASZTASA"),
		0, 1,
		b.nyelv.getSzoveg("BOLT_CSAPATOK_FELPUKKASZTASA_LEIRAS"),
		false,
		b.tm.getTexturaRegio("storeItemIconLifeSaver"), null);
	bea.setEgyszerreHanyDarabotVasarol(10);
	bea.tipus = 2;
	bea.inappDbLeker = true;
	bea.inicializalas(true);
	bea.addVasarlasCallback(new VasarlasCallback() {
	    @Override
	    public void sikeresVasarlas() {
		// Ha játék közben nyitottuk meg a boltot, a játék folytatását itt kezeljük
		if (Beallitasok.getInstance().fk.aktualisKepernyo instanceof PopupAblakJatekKozbeniVasarlas) {
		    ((MJ_JatekKepernyo) b.fk.getKepernyo("jatek")).sikeresJatekKozbeniVasarlas(b.boltok.getBoltElemAdat(4));
		}
	    }
	});
	be = new MJ_BoltElemUIInapp(bea, besInapp, this);
	be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		b.nyelv.getSzoveg("P_BOLT_vasarol")));
	be.frissit();
	b.boltok.addBoltElem("penzbolt", be);

	// - reklámok kikapcsolása
	if (b.kiadasTipus != Beallitasok.PREMIUM) {
	    bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		    13, inappVm, false, "mj_p5"
			    + utotag + "_da",
		    b.nyelv.getSzoveg("BOLT_DA"),
		    0,
		    0,
		    b.nyelv.getSzoveg("BOLT_DA_LEIRAS"),
		    false,
		    b.tm
			    .getTexturaRegio("storeItemIconNoAds"), null);
	    bea.tipus = 1;
	    bea.inicializalas(true);
	    bea.addVasarlasCallback(new VasarlasCallback() {
		@Override
		public void sikeresVasarlas() {
		    // Guarded because b.rf can be null; without it the flag stays false and the layout
		    // keeps its default height.
		    if (b.rf != null) {
			b.rf.kikapcsolt = true;
			b.rf.elrejt("admob");
			b.rf.getReklamFelulet("admob").kikapcsol();
		    }
		}
	    });
	    be = new MJ_BoltElemUIInapp(bea, besInapp, this);
	    be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		    b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		    b.nyelv.getSzoveg("P_BOLT_vasarol")));
	    be.frissit();
	    b.boltok.addBoltElem("penzbolt", be);

	    // - basic supporter
	    bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		    14, inappVm, false, "mj_p5"
			    + utotag + "_bs",
		    b.nyelv.getSzoveg("BOLT_BS"),
		    0,
		    0,
		    b.nyelv.getSzoveg("BOLT_BS_LEIRAS"),
		    false,
		    b.tm
			    .getTexturaRegio("storeItemIconSupportBasic"), null);
	    bea.tipus = 1;
	    bea.inicializalas(true);
	    bea.addVasarlasCallback(new VasarlasCallback() {
		@Override
		public void sikeresVasarlas() {
		    if (b.rf != null) {
			b.rf.kikapcsolt = true;
			b.rf.elrejt("admob");
			b.rf.getReklamFelulet("admob").kikapcsol();
		    }
		}
	    });
	    be = new MJ_BoltElemUIInapp(bea, besInapp, this);
	    be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		    b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		    b.nyelv.getSzoveg("P_BOLT_vasarol")));
	    be.frissit();
	    b.boltok.addBoltElem("penzbolt", be);

	    // - major supporter
	    bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		    15, inappVm, false,
		    "mj_p5" + utotag + "_ms",
		    b.nyelv.getSzoveg("BOLT_MS"),
		    0,
		    0,
		    b.nyelv.getSzoveg("BOLT_MS_LEIRAS"),
		    false,
		    b.tm
			    .getTexturaRegio("storeItemIconSupportMajor"), null);
	    bea.tipus = 1;
	    bea.inicializalas(true);
	    bea.addVasarlasCallback(new VasarlasCallback() {
		@Override
		public void sikeresVasarlas() {
		    if (b.rf != null) {
			b.rf.kikapcsolt = true;
			b.rf.elrejt("admob");
			b.rf.getReklamFelulet("admob").kikapcsol();
		    }
		}
	    });
	    be = new MJ_BoltElemUIInapp(bea, besInapp, this);
	    be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		    b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		    b.nyelv.getSzoveg("P_BOLT_vasarol")));
	    be.frissit();
	    b.boltok.addBoltElem("penzbolt", be);

	    // - heroic supporter
	    bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		    16, inappVm, false,
		    "mj_p5" + utotag + "_hs",
		    b.nyelv.getSzoveg("BOLT_HS"),
		    0,
		    0,
		    b.nyelv.getSzoveg("BOLT_HS_LEIRAS"),
		    false,
		    b.tm
			    .getTexturaRegio("storeItemIconSupportHeroic"), null);
	    bea.tipus = 1;
	    bea.inicializalas(true);
	    bea.addVasarlasCallback(new VasarlasCallback() {
			@Override
			public void sikeresVasarlas() {
				if (b.rf != null) {
					b.rf.kikapcsolt = true;
					b.rf.elrejt("admob");
					b.rf.getReklamFelulet("admob").kikapcsol();
				}
			}
	    });
		be = new MJ_BoltElemUIInapp(bea, besInapp, this);
		be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
			b.eroforrasok.gs.get("szovegesNarancsKicsi"),
			b.nyelv.getSzoveg("P_BOLT_vasarol")));
		be.frissit();
		b.boltok.addBoltElem("penzbolt", be);
	}

	// Initialised only once, after every in-app item has been created with it.
	inappVm.inicializalas();

	// Ingyen Penz vásárlása
	b.boltok.addBolt("ingyenpenz", elemStilus);
	// - Facebook oldal megnyitása
	WeboldalMegnyitasaVasarlasiMechanizmus wmvm = new WeboldalMegnyitasaVasarlasiMechanizmus();
	// Id 17 at price 50, shown with the "P_BOLT_ugras" button text instead of the buy text.
	bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		17, wmvm, false,
		"bolt_uveg",
		b.nyelv.getSzoveg("BOLT_LD"), 50,
		0,
		b.nyelv.getSzoveg("BOLT_LD_LEIRAS"),
		false, b.tm
			.getTexturaRegio("storeItemIconFreeCoins"), null);
	bea.inicializalas(true);
	bea.addVasarlasCallback(new VasarlasCallback() {
	    // Runs before the purchase: credits 100 coins, opens the page only when b.kh exists, then
	    // blocks the calling thread for 2 seconds, ignoring any interruption.
	    @Override
	    public void vasarlasElott() {
		b.penztarca.jovair(100);
		if (b.kh != null)
		    b.kh.megnyitFBOldal("FACEBOOK_PAGE_ID_1");
		try {
		    Thread.currentThread().sleep(2000);
		} catch (Exception s) {
		}
	    }
	});
	be = new MJ_BoltElemUI(bea, elemStilus, this);
	be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		b.nyelv.getSzoveg("P_BOLT_ugras")));
	be.frissit();
	b.boltok.addBoltElem("ingyenpenz", be);
	// - második Facebook oldal megnyitása
	bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		18, wmvm, false,
		"bolt_uveg",
		b.nyelv.getSzoveg("BOLT_LP"), 50,
		0,
		b.nyelv.getSzoveg("BOLT_LP_LEIRAS"),
		false, b.tm
			.getTexturaRegio("storeItemIconFreeCoins"), null);
	bea.inicializalas(true);
	bea.addVasarlasCallback(new VasarlasCallback() {
	    @Override
	    public void vasarlasElott() {
		b.penztarca.jovair(100);
		if (b.kh != null)
		    b.kh.megnyitFBOldal("FACEBOOK_PAGE_ID_2");
		try {
		    Thread.currentThread().sleep(2000);
		} catch (Exception s) {
		}
	    }
	});
	be = new MJ_BoltElemUI(bea, elemStilus, this);
	be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		b.nyelv.getSzoveg("P_BOLT_ugras")));
	be.frissit();
	b.boltok.addBoltElem("ingyenpenz", be);
	// ANDROID PLATFORM: 
	if (b.platform == Beallitasok.ANDROID) {
	    // - másik játék megnyitása az áruházban
	    bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		    32, wmvm, false,
		    "bolt_uveg",
		    b.nyelv.getSzoveg("BOLT_FDP"), 50,
		    0,
		    b.nyelv.getSzoveg("BOLT_FDP_LEIRAS"),
		    false, b.tm
			    .getTexturaRegio("storeItemIconFDP"), null);
	    bea.inicializalas(true);
	    bea.addVasarlasCallback(new VasarlasCallback() {
		@Override
		public void vasarlasElott() {
		    b.penztarca.jovair(150);
		    b.kh.megnyitPlayGames("com.example.game1");
		    try {
			Thread.currentThread().sleep(2000);
		    } catch (Exception s) {
		    }
		}
	    });
	    be = new MJ_BoltElemUI(bea, elemStilus, this);
	    be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		    b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		    b.nyelv.getSzoveg("P_BOLT_ugras")));
	    be.frissit();
	    b.boltok.addBoltElem("ingyenpenz", be);
	    // - másik játék megnyitása az áruházban
	    bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		    20, wmvm, false,
		    "bolt_uveg",
		    b.nyelv.getSzoveg("BOLT_LMJ"), 50,
		    0,
		    b.nyelv.getSzoveg("BOLT_LMJ_LEIRAS"),
		    false, b.tm
			    .getTexturaRegio("storeItemIconMJFF"), null);
	    bea.inicializalas(true);
	    bea.addVasarlasCallback(new VasarlasCallback() {
		@Override
		public void vasarlasElott() {
		    b.penztarca.jovair(150);
		    b.kh.megnyitPlayGames("com.example.game2");
		    try {
			Thread.currentThread().sleep(2000);
		    } catch (Exception s) {
		    }
		}
	    });
	    be = new MJ_BoltElemUI(bea, elemStilus, this);
	    be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		    b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		    b.nyelv.getSzoveg("P_BOLT_ugras")));
	    be.frissit();
	    b.boltok.addBoltElem("ingyenpenz", be);
	    // - másik játék megnyitása az áruházban
	    bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
		    38, wmvm, false,
		    "bolt_uveg",
		    b.nyelv.getSzoveg("BOLT_LRIO"),
		    50,
		    0,
		    b.nyelv.getSzoveg("BOLT_LRIO_LEIRAS"),
		    false, b.tm
			    .getTexturaRegio("storeItemIconRio1"), null);
	    bea.inicializalas(true);
	    bea.addVasarlasCallback(new VasarlasCallback() {
		@Override
		public void vasarlasElott() {
		    b.penztarca.jovair(150);
		    b.kh.megnyitPlayGames("com.example.game3");
		    try {
			Thread.currentThread().sleep(2000);
		    } catch (Exception s) {
		    }
		}
	    });
	    be = new MJ_BoltElemUI(bea, elemStilus, this);
	    be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
		    b.eroforrasok.gs.get("szovegesNarancsKicsi"),
		    b.nyelv.getSzoveg("P_BOLT_ugras")));
	    be.frissit();
	    b.boltok.addBoltElem("ingyenpenz", be);
	    
	    // - másik játék megnyitása az áruházban
	    bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
				   21, wmvm, false,
				   "bolt_uveg",
				   b.nyelv.getSzoveg("BOLT_LRM1"), 50,
				   0,
				   b.nyelv.getSzoveg("BOLT_LRM1_LEIRAS"),
				   false, b.tm
				   .getTexturaRegio("storeItemIconRM1"), null);
	    bea.inicializalas(true);
	    bea.addVasarlasCallback(new VasarlasCallback() {
		    @Override
		    public void vasarlasElott() {
			b.penztarca.jovair(150);
			b.kh.megnyitPlayGames("com.example.game4");
			try {
			    Thread.currentThread().sleep(2000);
			} catch (Exception s) {
			}
		    }
		});
	    be = new MJ_BoltElemUI(bea, elemStilus, this);
	    be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
								    b.eroforrasok.gs.get("szovegesNarancsKicsi"),
								    b.nyelv.getSzoveg("P_BOLT_ugras")));
	    be.frissit();
	    b.boltok.addBoltElem("ingyenpenz", be);
	}
	// IOS PLATFORM:
	if (b.platform == Beallitasok.IOS) {
	    bea = new BoltElemAdat(b.ad.getAdattarolo("kodolatlan"),
				   21, wmvm, false,
				   "bolt_uveg",
				   b.nyelv.getSzoveg("BOLT_LRM1"), 50,
				   0,
				   b.nyelv.getSzoveg("BOLT_LRM1_LEIRAS"),
				   false, b.tm
				   .getTexturaRegio("storeItemIconRM1"), null);
	    bea.inicializalas(true);
	    bea.addVasarlasCallback(new VasarlasCallback() {
		@Override
		public void vasarlasElott() {
		    b.penztarca.jovair(150);
		    if (b.kh != null)
			b.kh.megnyitWeboldal("itms-apps://itunes.apple.com/us/app/example-game/id000000000");
		    try {
			Thread.currentThread().sleep(2000);
		    } catch (Exception s) {
		    }
		}
	    });
	    be = new MJ_BoltElemUI(bea, elemStilus, this);
	    be.setStatuszIkonMegvasarolhato(new SzovegesGombBolthoz(be,
								    b.eroforrasok.gs.get("szovegesNarancsKicsi"),
								    b.nyelv.getSzoveg("P_BOLT_ugras")));
	    be.frissit();
	    b.boltok.addBoltElem("ingyenpenz", be);
	}

	// An extra shop that receives no rows; Boltok.inicializalas is called last, after all four
	// shops exist.
	b.boltok.addBolt("nemmegjelenitendo", elemStilus);
	b.boltok.inicializalas();
    }

    /**
     * Runs the base handling, then returns to the previous screen with a 0.7-second rectangular
     * transition.
     */
    @Override
    public void HWVisszaGomb() {
	super.HWVisszaGomb();
	fk.kepernyoValtasa(fk.getElozoKepernyo(),
		new BejovoTeglalaposValtasEffekt(0.7f));
    }

    /**
     * Re-evaluates every accessory row on each showing, so locks follow the current level up and
     * down. Rows whose ids are not listed stay as they were.
     */
    @Override
    public void megjelenitesElott() {

	// Kiegészítők boltja: az elemek az aktuális szinttől függően érhetők el
	for (int a = 0; a < b.boltok.getBolt("kiegeszitok").elemek.elemek
		.size(); a++) {
	    // Thresholds by id: 2 and 23 need szint 0; 6 and 8 need 1; 33 needs 2; 1 needs 3; 34 needs
	    // 4; 35 needs 5; 5 and 9 need 6; 36 needs 7; 37 needs 8. At szint 3, ids 2, 23, 6, 8, 33
	    // and 1 unlock and the rest lock.
	    if (b.boltok.getBolt("kiegeszitok").elemek.elemek.get(a).ea.tarolandoErtekId == 2
		    || b.boltok.getBolt("kiegeszitok").elemek.elemek
			    .get(a).ea.tarolandoErtekId == 23) {
		if (b.szintek.getAktualisSzint().szint < 0) {
		    b.boltok.getBolt("kiegeszitok").elemek.elemek
			    .get(a).setLockolt();
		} else {
		    b.boltok.getBolt("kiegeszitok").elemek.elemek
			    .get(a).setUnLockolt();
		}
	    }
	    if (b.boltok.getBolt("kiegeszitok").elemek.elemek.get(a).ea.tarolandoErtekId == 6
		    || b.boltok.getBolt("kiegeszitok").elemek.elemek
			    .get(a).ea.tarolandoErtekId == 8) {
		if (b.szintek.getAktualisSzint().szint < 1) {
		    b.boltok.getBolt("kiegeszitok").elemek.elemek
			    .get(a).setLockolt();
		} else {
		    b.boltok.getBolt("kiegeszitok").elemek.elemek
			    .get(a).setUnLockolt();
		}
	    }
	    if (b.boltok.getBolt("kiegeszitok").elemek.elemek.get(a).ea.tarolandoErtekId == 33) {
		if (b.szintek.getAktualisSzint().szint < 2) {
		    b.boltok.getBolt("kiegeszitok").elemek.elemek
			    .get(a).setLockolt();
		} else {
		    b.boltok.getBolt("kiegeszitok").elemek.elemek
			    .get(a).setUnLockolt();
		}
	    }
	    if (b.boltok.getBolt("kiegeszitok").elemek.elemek.get(a).ea.tarolandoErtekId == 1) {
		if (b.szintek.getAktualisSzint().szint < 3) {
		    b.boltok.getBolt("kiegeszitok").elemek.elemek
			    .get(a).setLockolt();
		} else {
		    b.boltok.getBolt("kiegeszitok").elemek.elemek
			    .get(a).setUnLockolt();
		}
	    }
	    if (b.boltok.getBolt("kiegeszitok").elemek.elemek.get(a).ea.tarolandoErtekId == 34) {
		if (b.szintek.getAktualisSzint().szint < 4) {
		    b.boltok.getBolt("kiegeszitok").elemek.elemek
			    .get(a).setLockolt();
		} else {
		    b.boltok.getBolt("kiegeszitok").elemek.elemek
			    .get(a).setUnLockolt();
		}
	    }
	    if (b.boltok.getBolt("kiegeszitok").elemek.elemek.get(a).ea.tarolandoErtekId == 35) {
		if (b.szintek.getAktualisSzint().szint < 5) {
		    b.boltok.getBolt("kiegeszitok").elemek.elemek
			    .get(a).setLockolt();
		} else {
		    b.boltok.getBolt("kiegeszitok").elemek.elemek
			    .get(a).setUnLockolt();
		}
	    }
	    if (b.boltok.getBolt("kiegeszitok").elemek.elemek.get(a).ea.tarolandoErtekId == 5
		    || b.boltok.getBolt("kiegeszitok").elemek.elemek
			    .get(a).ea.tarolandoErtekId == 9) {
		if (b.szintek.getAktualisSzint().szint < 6) {
		    b.boltok.getBolt("kiegeszitok").elemek.elemek
			    .get(a).setLockolt();
		} else {
		    b.boltok.getBolt("kiegeszitok").elemek.elemek
			    .get(a).setUnLockolt();
		}
	    }
	    if (b.boltok.getBolt("kiegeszitok").elemek.elemek.get(a).ea.tarolandoErtekId == 36) {
		if (b.szintek.getAktualisSzint().szint < 7) {
		    b.boltok.getBolt("kiegeszitok").elemek.elemek
			    .get(a).setLockolt();
		} else {
		    b.boltok.getBolt("kiegeszitok").elemek.elemek
			    .get(a).setUnLockolt();
		}
	    }
	    if (b.boltok.getBolt("kiegeszitok").elemek.elemek.get(a).ea.tarolandoErtekId == 37) {
		if (b.szintek.getAktualisSzint().szint < 8) {
		    b.boltok.getBolt("kiegeszitok").elemek.elemek
			    .get(a).setLockolt();
		} else {
		    b.boltok.getBolt("kiegeszitok").elemek.elemek
			    .get(a).setUnLockolt();
		}
	    }
	}

	// Reads as PREMIUM || (b.rf != null && kikapcsolt), because && binds tighter. Either case
	// pushes the board 500*vzoom lower and grows the shop area by the same amount.
	if (b.kiadasTipus == Beallitasok.PREMIUM
		|| b.rf != null && b.rf.kikapcsolt) {
	    alsoTabla.setY(-500 * b.kt.vzoom);
	    if (b.kt.nagyitasiArany != 1.0f) {
		// Same formula as the scaled branch of boltInicializalas, except that subtracting the
		// negative board Y adds 500*vzoom of height.
		b.boltok
			.setHeight((b.kt.KEPERNYOMAGASSAGA
				- alsoTabla.getY()
				- alsoTabla.getHeight()
				- hatter.getHeight()
				* b.kt.nagyitasiArany
				+ 150.0f
				* b.kt.vzoom
				/ b.kt.nagyitasiArany)
				/ b.kt.nagyitasiArany);
		b.boltok.setY(hatter.getY()
			- b.boltok.getHeight());
		tartalom.setScale(b.kt.nagyitasiArany);
	    } else {
		// In the unscaled case the existing Boltok is resized to the larger height.
		b.boltok.setHeight(
			b.kt.KEPERNYOMAGASSAGA
				- alsoTabla.getY() - alsoTabla.getHeight()
				- hatter.getHeight() + 150.0f
				* b.kt.vzoom);
		b.boltok.setY(alsoTabla.getY() + alsoTabla.getHeight()
			- (150.0f * b.kt.vzoom));
	    }
	}

	// Refreshes every row, then the balance, so prices and coins are current when the screen
	// appears.
	b.boltok.frissit();
	vasarlasUtaniPenzFrissites();
    }

    /**
     * Logs the screen view only when analytics exist, then slides the back button in.
     */
    @Override
    public void megjelenitesUtan() {

	if (b.analitika != null) {
	    b.analitika.logURL("BOLT");
	}

	// Megjelenítés, koordináták beállítása, animálás
	megjelenitVisszaGomb();

	// A pénzbolt kijelölésének megjelenítése
	if (b.boltok.aktualisBolt == b.boltok
		.getBolt("penzbolt")) {
	    kiegeszitokKijeloles.setVisible(false);
	    ingyenpenzKijeloles.setVisible(false);
	    penzboltKijeloles.setVisible(true);
	}
    }

    @Override
    public void elrejtesUtan() {
    }

    /**
     * Slides the back button out before the screen hides.
     */
    @Override
    public void elrejtesElott() {
	// Elrejtés, koordináták beállítása, animálás
	elrejtVisszaGomb();
    }
    
    /**
     * Returns the button to its constructor position off the left edge over 0.3 seconds with swing
     * easing.
     */
    public void elrejtVisszaGomb() {
	gVissza.addAction(Actions.moveTo(0 - gVissza.getWidth(), b.kt.KEPERNYOMAGASSAGA - gVissza.getHeight(), 0.3f, Interpolation.swing));
    }

    /**
     * Moves the button to x 0 at the top edge over 0.3 seconds; the Y matches the constructor so
     * only x changes.
     */
    public void megjelenitVisszaGomb() {
	gVissza.addAction(Actions.moveTo(0, b.kt.KEPERNYOMAGASSAGA - gVissza.getHeight(), 0.3f, Interpolation.swing));
    }

}
