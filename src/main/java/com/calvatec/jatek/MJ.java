/*
 * Boots the game on top of Jatek. The constructor only stores the platform services. create()
 * configures b, shows the "betolto" loading screen and starts resource loading. The eb1..eb10
 * overrides then build prices, screens and popups stage by stage, and each records its stage
 * number in b.betoltesAllapota. Later stages read objects made by earlier ones (styles from eb7,
 * the jatek screen from eb5, the hatter from eb4), so the stages must run in order.
 * eroforrasokdaswQAWREQWEkBetoltve runs a shorter variant of the same sequence in one call.
 */
package com.calvatec.jatek;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.SnapshotArray;
import com.badlogic.gdx.utils.Timer;
import com.calvatec.jatek.jatek.MJ_JatekKepernyo;
import com.calvatec.jatek.jatek.Szintek;
import com.calvatec.jatek.kepernyok.Eloter;
import com.calvatec.jatek.kepernyok.FomenuAblak;
import com.calvatec.jatek.kepernyok.Hatter;
import com.calvatec.jatek.kepernyok.MJ_BoltKepernyo;
import com.calvatec.jatek.kepernyok.PalyaKezdesVegAblak;
import com.calvatec.jatek.kepernyok.PalyavalasztoAblak;
import com.calvatec.jatek.kepernyok.StoryKepernyo;
import com.calvatec.jatek.kepernyok.kepernyoelemek.Hos;
import com.calvatec.jatek.kepernyok.kepernyoelemek.PowerGomb;
import com.calvatec.jatek.keprnyostilusok.MJ_FejlecesPopupAblakStilus;
import com.calvatec.jatek.keprnyostilusok.MJ_JatekCelPopupAblakStilus;
import com.calvatec.jatek.keprnyostilusok.MJ_NagyFejlecesPopupAblakStilus;
import com.calvatec.jatek.keprnyostilusok.MJ_SimaPopupAblakStilus;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakCelok;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakFBBelepes;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakHelp;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakJatekCel;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakJatekMenu;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakKilepes;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakNincsElegPenzAVasarlashoz;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakOpciok;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakPalyaVegiFolytatas;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakPowerupHelp;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakPowerupKivalasztas;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakRestore;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakUjrainditasraRakerdezes;
import com.calvatec.jatek.popupablakok.MJ_PowerupUzenetek;
import com.calvatec.motor.analitika.AnalitikaMotorInterfesz;
import com.calvatec.motor.bolt.Arak;
import com.calvatec.motor.bolt.PopupAblakBiztosMegvasarol;
import com.calvatec.motor.bolt.PopupAblakJatekKozbeniVasarlas;
import com.calvatec.motor.bolt.VasarlasiMechanizmus;
import com.calvatec.motor.fb.FBCallback;
import com.calvatec.motor.fb.FBKapcsolat;
import com.calvatec.motor.fb.PopupAblakFBBelepes;
import com.calvatec.motor.jatek.Jatek;
import com.calvatec.motor.jatek.PopupAblakMegkezdettJatekbolKilepes;
import com.calvatec.motor.jpg.JPEGMegnyito;
import com.calvatec.motor.kepernyok.AlapertelmezettBetoltoKepernyo;
import com.calvatec.motor.kepernyok.util.effekt.BejovoTeglalaposValtasEffekt;
import com.calvatec.motor.kepernyok.util.effekt.SimaValtasEffekt;
import com.calvatec.motor.kepernyok.util.felbontas.TamogatottFelbontasok;
import com.calvatec.motor.kepernyok.util.felbontas.VirtualisFelbontas;
import com.calvatec.motor.kulsohivatkozasok.KulsoHivatkozasokInterfesz;
import com.calvatec.motor.popupablakok.PopupAblakTiltas;
import com.calvatec.motor.reklam.ReklamFeluletek;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.rendszer.FrissHirek;
import com.calvatec.motor.toplista.EgyszeruToplistaMotor;

public class MJ extends Jatek {
	/**
	 * Created hidden in eb4 and made visible in eb10 after the game screen is loaded.
	 */
	Hatter hatter;
	/**
	 * Popup styles built in eb7 and shared by the popups made in eb7 through eb10. Most popups
	 * take fpas; nfpas goes to the help, goal and powerup windows.
	 */
	MJ_FejlecesPopupAblakStilus fpas;
	MJ_NagyFejlecesPopupAblakStilus nfpas;
	MJ_SimaPopupAblakStilus spas;
	
	/**
	 * Keeps its initial value 3, because the constructor writes its platform argument to
	 * b.platform instead.
	 */
	public int platform = 3;
	
	String nyelvkod = "";
	
	
	FBKapcsolat fbKapcsolat;
	/**
	 * Assigned the fblogin popup in eb7; stays null until then.
	 */
	PopupAblakFBBelepes fb = null;
	KulsoHivatkozasokInterfesz kh;
	AnalitikaMotorInterfesz analitika; 
	JPEGMegnyito jpegmegnyito;

	/**
	 * Handed unchanged to b.keprenyobeallitasokInicializalasa in create.
	 */
	int eroltetettFelbontas;
	
	/**
	 * Game screen from eb5. eb10 calls its betoltes, so this is null if eb10 runs before eb5.
	 */
	MJ_JatekKepernyo jatek;	
	
	// változók a label stílusokhoz
	LabelStyle ls_sg_feher_kozepes;
	/**
	 * Built in eb7 from the font keyed sg_sarga_kicsi; the confirm-purchase and in-game purchase
	 * popups take it as their second label style.
	 */
	LabelStyle ls_sg_sarga_kozepes;
	LabelStyle ls_sg_feher_nagy;
	LabelStyle ls_mvb_feher;
	
	

	/**
	 * Stores arguments only. Platform, ads, purchasing and release type go straight into b, while
	 * fb, kh, analitika and jpegmegnyito wait in fields until create copies them into b.
	 */
	public MJ(int platform, String nyelvkod, FBKapcsolat fb, KulsoHivatkozasokInterfesz kh,
			AnalitikaMotorInterfesz analitika, ReklamFeluletek rf, VasarlasiMechanizmus inapp, JPEGMegnyito jpegmegnyito, int kiadasTipus,
			int eroltetettFelbontas) {
		super();
		b.platform = platform;
		this.nyelvkod = nyelvkod;
		
		this.kh = kh;
		fbKapcsolat = fb;
		this.analitika = analitika;
		this.jpegmegnyito = jpegmegnyito;
		
		
		this.eroltetettFelbontas = eroltetettFelbontas;
		
		b.rf = rf;
		b.inappVasarlasiMechanizmus = inapp;
		b.kiadasTipus = kiadasTipus;
	}

	@Override
	public void create() {
		// Sets the static IOS_ flag only when the platform code equals Beallitasok.IOS; nothing
		// here clears it.
		if (b.platform == Beallitasok.IOS) Beallitasok.IOS_ = true;
		
		//EGYÉB BEÁLLÍTÁSOK
		
		
		b.inicializalas(this, "MJ_P5", 7, "1.0.3 ");
		// The language is picked by the fixed code "en". If getNyelv finds none, b.nyelv stays
		// null and the load is skipped.
		b.nyelv = b.nyelvek.getNyelv("en");	
		if (b.nyelv != null) b.nyelv.betolt();
		
		// Levels are created and initialised before super.create() runs.
		b.szintek = new Szintek(); b.szintek.init();
		
		b.fb = fbKapcsolat;
		b.kh = kh;
		b.analitika = analitika;
		b.jpegmegnyito = jpegmegnyito;
		
		String[] tamogatottFelbontasok = {"480","720"};
		// Virtual resolution 0 by 3200, with "480" and "720" as the supported set. The forced
		// resolution from the constructor is passed along with them.
		b.keprenyobeallitasokInicializalasa(new VirtualisFelbontas(0, 3200), 
				new TamogatottFelbontasok(tamogatottFelbontasok), true, eroltetettFelbontas);
		// Runs after the services and screen settings are in b, and before resources and the
		// loading screen are set up.
		super.create();
		
		
		b.eroforrasokInicializalasa(new MJ_Eroforrasok());
		
		// The 350 offset is multiplied by b.kt.vzoom before being passed to the loading screen.
		AlapertelmezettBetoltoKepernyo bk = new AlapertelmezettBetoltoKepernyo(fk,
				0, 350*b.kt.vzoom);
		fk.addKepernyo("betolto", bk);
		// The loading screen is made current before loading starts, so it is the active screen
		// from the first load step.
		fk.aktualisKepernyoBeallitasa(
				fk.kepernyok.get("betolto"));
		
		b.eroforrasok.betoltesInditasa();
	}
	
	
	@Override
	public void eb1() {
		// Stage 1 defers to the base class before recording progress.
		super.eroforrasokBetoltve();
		b.betoltesAllapota = 1;
	}

	@Override
	public void eb2() {
		b.betoltesAllapota = 2;
	}

	@Override
	public void eb3() {
		// The packages are loaded by betoltSync before the stage value becomes 3.
		b.csomagok.betoltSync();
		b.betoltesAllapota = 3;
	}

	@Override
	public void eb4() {
		//EGYÉB TÁRGYAK INICIALIZÁLÁSA
		
		b.arak = new Arak();
		// Prices are whole numbers stored under string keys. The four colour items come in pairs,
		// with _1 at 1000 and _2 at 1500, and the second tok upgrade (3000) costs twice the first
		// (1500).
		b.arak.addAr("dinamitAr", 210);
		b.arak.addAr("agyuAr", 240);
		b.arak.addAr("boxAr", 300);
		b.arak.addAr("madcowAr", 300);
		b.arak.addAr("airstrikeAr", 360);
		b.arak.addAr("holybombAr", 360);
		
		b.arak.addAr("bombaAr", 210);
		b.arak.addAr("pajzsAr", 210);
		b.arak.addAr("fagyasztoAr", 210);
		b.arak.addAr("folytatasAr", 300);
		b.arak.addAr("tokUpgradeAr", 1500);
		b.arak.addAr("tokUpgradeAr2", 3000);
		b.arak.addAr("bombaUpgradeAr", 800);
		b.arak.addAr("fagyasztoUpgradeAr", 800);
		b.arak.addAr("pajzsUpgradeAr", 800);
		
		b.arak.addAr("piros_1", 1000);
		b.arak.addAr("piros_2", 1500);
		b.arak.addAr("feher_1", 1000);
		b.arak.addAr("feher_2", 1500);
		b.arak.addAr("sarga_1", 1000);
		b.arak.addAr("sarga_2", 1500);
		b.arak.addAr("lila_1", 1000);
		b.arak.addAr("lila_2", 1500);
		
		hatter = new Hatter(fk);
		hatter.setVisible(false);
		// The background is registered while still hidden; eb10 turns it on once the first screen
		// is about to be chosen.
		fk.setHatter(hatter);
		
		PalyaKezdesVegAblak palyakezdo = new PalyaKezdesVegAblak(fk);
		fk.addKepernyo("palyakezdo", palyakezdo);
		
		FomenuAblak fa = new FomenuAblak(fk);
		fk.addKepernyo("fomenu", fa);
		
		// Registered through b.fk, while the neighbouring screens use fk.
		MJ_BoltKepernyo bolt = new MJ_BoltKepernyo(b.fk);
		b.fk.addKepernyo("bolt", bolt);
		
		b.betoltesAllapota = 4;
	}

	@Override
	public void eb5() {
		// Stored in the field rather than a local so that eb10 can call jatek.betoltes() later.
		jatek = new MJ_JatekKepernyo(fk);
		fk.addKepernyo("jatek", jatek);
		
		b.betoltesAllapota = 5;
	}

	@Override
	public void eb6() {

		b.frissHirek = new FrissHirek();
		
		
		// eb10 and the one-pass loader cast the eloter to Eloter to hide its menu, so the cast
		// expects an Eloter like the one set here.
		fk.setEloter(new Eloter(fk));
		
		PalyavalasztoAblak palyavalaszto = new PalyavalasztoAblak(fk);
		fk.addKepernyo("palyavalaszto", palyavalaszto);

		
		b.betoltesAllapota = 6;
	}

	@Override
	public void eb7() {

		// Kept in fields because eb8, eb9 and eb10 reuse them after this stage returns.
		fpas = new MJ_FejlecesPopupAblakStilus();
		nfpas = new MJ_NagyFejlecesPopupAblakStilus();
		spas = new MJ_SimaPopupAblakStilus();
		
		// label stílusok inicializálása
		ls_sg_feher_kozepes = new LabelStyle(b.bm.getBetu("sg_feher_kozepes").betu, null);
		ls_sg_feher_nagy = new LabelStyle(b.bm.getBetu("sg_feher_nagy").betu, null);
		ls_mvb_feher = new LabelStyle(b.bm.getBetu("mvb_feher").betu, null);
		ls_sg_sarga_kozepes = new LabelStyle(b.bm.getBetu("sg_sarga_kicsi").betu, null);
		
		
		
		
		// The option and game-menu popups take button styles from b.eroforrasok.gs under the keys
		// "sima", "simaSzoveges" and the coloured variants.
		MJ_PopupAblakOpciok pa = new MJ_PopupAblakOpciok(fk, fpas, 
				b.eroforrasok.gs.get("sima"), b.eroforrasok.gs.get("simaSzoveges"), b.eroforrasok.gs.get("simaSzovegesZold"));
		fk.addKepernyo("opciok", pa);
		
		
		MJ_PopupAblakJatekMenu pajm = new MJ_PopupAblakJatekMenu(fk, fpas, 
				b.eroforrasok.gs.get("sima"), b.eroforrasok.gs.get("simaSzoveges"), 
				b.eroforrasok.gs.get("simaSzovegesZold"), b.eroforrasok.gs.get("simaSzovegesLila"));
		fk.addKepernyo("jatekmenu", pajm);
		
		PopupAblakMegkezdettJatekbolKilepes pajk = new PopupAblakMegkezdettJatekbolKilepes(fk, fpas, ls_sg_feher_kozepes);
		fk.addKepernyo("jatekbolkilepes", pajk);
		
		MJ_PopupAblakRestore re = new MJ_PopupAblakRestore(fk, fpas, ls_sg_feher_kozepes);
		fk.addKepernyo("restore", re);
		
		MJ_PopupAblakUjrainditasraRakerdezes paur = new MJ_PopupAblakUjrainditasraRakerdezes(fk, fpas, ls_mvb_feher);
		fk.addKepernyo("jatekmenuujrainditasrarakerdezes", paur);
		
		// The fblogin popup is kept in the fb field as well as registered.
		fb = new MJ_PopupAblakFBBelepes(fk, fpas, ls_mvb_feher);
		fk.addKepernyo("fblogin", fb);
		
		b.betoltesAllapota = 7;
	}

	@Override
	public void eb8() {
		// The checks short-circuit in order: a null rf or a missing "admob" surface stops before
		// bekapcsol is called, and kikapcsolt blocks it even when the surface exists.
		if (b.rf != null && b.rf.getReklamFelulet("admob") != null && !b.rf.kikapcsolt) b.rf.getReklamFelulet("admob").bekapcsol();
		b.toplista = new EgyszeruToplistaMotor();
		
		
		MJ_PopupAblakKilepes exit = new MJ_PopupAblakKilepes(fk, fpas, ls_mvb_feher);
		fk.addKepernyo("exit", exit);
		
		
		b.betoltesAllapota = 8;
	}

	@Override
	public void eb9() {
		// Purchase and end-of-level popups all share fpas and ls_mvb_feher.
		MJ_PopupAblakNincsElegPenzAVasarlashoz boltnincspenz = 
				new MJ_PopupAblakNincsElegPenzAVasarlashoz(fk, fpas, ls_mvb_feher);
		fk.addKepernyo("boltnincspenz", boltnincspenz);
		
		MJ_PopupAblakPalyaVegiFolytatas palyavegifolytatas = 
				new MJ_PopupAblakPalyaVegiFolytatas(fk, fpas, ls_mvb_feher);
		fk.addKepernyo("palyavegifolytatas", palyavegifolytatas);
		
		PopupAblakBiztosMegvasarol boltbiztosmegvasarol = 
				new PopupAblakBiztosMegvasarol(fk, fpas, ls_mvb_feher, ls_sg_sarga_kozepes);
		fk.addKepernyo("boltbiztosmegvasarol", boltbiztosmegvasarol);
		
		PopupAblakJatekKozbeniVasarlas boltjatekkozbenivasarlas = 
				new PopupAblakJatekKozbeniVasarlas(fk, fpas, ls_mvb_feher, ls_sg_sarga_kozepes);
		fk.addKepernyo("jatekkozbenivasarlas", boltjatekkozbenivasarlas);
		
		
		
		
		MJ_PopupAblakHelp help = new MJ_PopupAblakHelp(fk, nfpas, ls_mvb_feher);
		fk.addKepernyo("help", help);
		
		MJ_PopupAblakCelok elertCelok = new MJ_PopupAblakCelok(fk, nfpas);
		fk.addKepernyo("celok", elertCelok);
		
		// Must exist before the G1..G4 checks below, which read its powerek list and hero fields.
		MJ_PopupAblakPowerupKivalasztas powerup = new MJ_PopupAblakPowerupKivalasztas(fk, nfpas);
		fk.addKepernyo("powerup", powerup);
		
		// Stored values G1..G4 from the "kodolatlan" store default to 0 and fill powerek slots
		// 0..3. Only positive values add a hero; for example, G2 = 7 calls betoltHos with
		// powerek.get(1) and ID 7.
		if (b.ad.getAdattarolo("kodolatlan").getInteger("G1",0) > 0) betoltHos(powerup, powerup.powerek.get(0), b.ad.getAdattarolo("kodolatlan").getInteger("G1",0));
		if (b.ad.getAdattarolo("kodolatlan").getInteger("G2",0) > 0) betoltHos(powerup, powerup.powerek.get(1), b.ad.getAdattarolo("kodolatlan").getInteger("G2",0));
		if (b.ad.getAdattarolo("kodolatlan").getInteger("G3",0) > 0) betoltHos(powerup, powerup.powerek.get(2), b.ad.getAdattarolo("kodolatlan").getInteger("G3",0));
		if (b.ad.getAdattarolo("kodolatlan").getInteger("G4",0) > 0) betoltHos(powerup, powerup.powerek.get(3), b.ad.getAdattarolo("kodolatlan").getInteger("G4",0));
		
		MJ_PowerupUzenetek powerupHiba = new MJ_PowerupUzenetek(fk, fpas, ls_mvb_feher);
		fk.addKepernyo("poweruphiba", powerupHiba);
		
		MJ_PopupAblakPowerupHelp powerupHelp = new MJ_PopupAblakPowerupHelp(fk, nfpas, ls_mvb_feher);
		fk.addKepernyo("poweruphelp", powerupHelp);
		
		b.betoltesAllapota = 9;
	}
	
	// a megadott típusú hőst (ha van ilyen) hozzáadja a powerup ablakhoz
	public void betoltHos(MJ_PopupAblakPowerupKivalasztas powerup, PowerGomb p, int ID) {

		// Every hos field is compared in turn with no early exit, so the last match wins. If hos2
		// and hos7 both have tipus 5, ID 5 picks hos7.
		Hos h = null;
		if (powerup.hos.tipus == ID) {
			h = powerup.hos;
		}

		if (powerup.hos2.tipus == ID) {
			h = powerup.hos2;
		}

		if (powerup.hos3.tipus == ID) {
			h = powerup.hos3;
		}

		if (powerup.hos4.tipus == ID) {
			h = powerup.hos4;
		}
		
		if (powerup.hos5.tipus == ID) {
			h = powerup.hos5;
		}
		
		if (powerup.hos6.tipus == ID) {
			h = powerup.hos6;
		}
		
		if (powerup.hos7.tipus == ID) {
			h = powerup.hos7;
		}
		
		if (powerup.hos8.tipus == ID) {
			h = powerup.hos8;
		}
		
		if (powerup.hos9.tipus == ID) {
			h = powerup.hos9;
		}
		
		if (powerup.hos10.tipus == ID) {
			h = powerup.hos10;
		}
		
	
		// With no matching tipus, h stays null and the window is left unchanged. The PowerGomb
		// argument p is not read here.
		if (h != null) powerup.addHos(h);
	}

	@Override
	public void eb10() {
		// Login is attempted only when vanBelepesEngedelyezve allows it. The success callback is
		// empty, so a successful login triggers nothing further from here.
		if (b.fb.vanBelepesEngedelyezve()) b.fb.belepes(new FBCallback() {
			@Override
			public void onSikeresBelepes() {
				
			}
		});
		
		b.betoltesAllapota = 10;
		
		// Loads the screen created in eb5 before the game-goal popup is added.
		jatek.betoltes();
		

		MJ_PopupAblakJatekCel jatekCel = new MJ_PopupAblakJatekCel(fk, new MJ_JatekCelPopupAblakStilus());
		fk.addKepernyo("jatekcel", jatekCel);
		
		

		hatter.setVisible(true);
		
		
		// When tiltva is set, only the tiltas popup is shown. The music, story and main-menu paths
		// below are skipped entirely.
		if (b.parameterFrissitesek.tiltva) {
			PopupAblakTiltas tiltas = new PopupAblakTiltas(fk, fpas, ls_sg_feher_kozepes);
			fk.addKepernyo("tiltas", tiltas);
			fk.kepernyoValtasa(fk.kepernyok.get("tiltas"), new SimaValtasEffekt());
		} else {
			if (!b.nemElsoInditas) {
				// On first start, shop element 4 is set to 3 and saved with b.ta.mentes before the
				// story begins.
				b.boltok.setBoltElemAdatErtek(4, 3);
				b.ta.mentes();
				// Sound groups 3 and 4 are loaded before getHang(3) is played and looped.
				b.hm.betoltHangcsoport(3);
				b.hm.betoltHangcsoport(4);
				b.hm.getHang(3).lejatszas();
				b.hm.getHang(3).setIsmetles(true);
				
				((Eloter)b.fk.eloter).elrejtMenu();
				
				
				// The story screen is created only on first start and flagged with elsoInditas
				// before the switch with a 0.7 transition.
				StoryKepernyo sk = new StoryKepernyo(b.fk);
				b.fk.addKepernyo("story", sk);
				((StoryKepernyo)b.fk.kepernyok.get("story")).elsoInditas = true;
				b.fk.kepernyoValtasa(b.fk.kepernyok.get("story"), 
						new BejovoTeglalaposValtasEffekt(0.7f));
			} else {
				// On later starts, sound 4 loops and the main menu comes up with a plain
				// transition.
				b.hm.getHang(4).lejatszas();
				b.hm.getHang(4).setIsmetles(true);
				
				fk.kepernyoValtasa(fk.kepernyok.get("fomenu"), 
						new SimaValtasEffekt());
				
				// reklám csak akkor, ha a 13-16. tárolt értékek egyike sincs beállítva
				Timer.schedule(new Timer.Task(){
					@Override
					public void run() {
						if (b.rf != null && b.rf.getReklamFelulet("admob") != null
								) {
							if (b.ta.tarolandoErtekLekerdezese(13) < 1) {
							if (b.ta.tarolandoErtekLekerdezese(14) < 1) {
							if (b.ta.tarolandoErtekLekerdezese(15) < 1) {
							if (b.ta.tarolandoErtekLekerdezese(16) < 1) {
							b.rf.getReklamFelulet("admob").megjelenit();
							}}}}
							}
					    }
					}, 10.0f);
			}
		}
		
		b.betoltesAllapota = 10;
		
		// maxZindex takes the z-index of the last child of the UI root. If the root has no
		// children, the index -1 throws ArrayIndexOutOfBoundsException.
		SnapshotArray<Actor> elemek = b.fk.ui.getRoot().getChildren();
		Actor[] elemekTomb = elemek.toArray();
		b.fk.maxZindex = elemekTomb[elemekTomb.length-1].getZIndex();
	}
	
	
	// a teljes betöltés egy lépésben, az eb1..eb10 szakaszok nélkül
	public void eroforrasokdaswQAWREQWEkBetoltve() {
		// Unlike the staged path, it adds no shop screen, restore, end-of-level continue or
		// powerup popups, and sets fewer prices. It leaves the background's visibility and
		// maxZindex untouched and writes stage values 1 to 10 without returning in between.
		super.eroforrasokBetoltve();
		
		b.betoltesAllapota = 1;
		
		b.betoltesAllapota = 2;
		
		b.csomagok.betoltSync();
		b.betoltesAllapota = 3;

		//EGYÉB TÁRGYAK INICIALIZÁLÁSA
		
		b.arak = new Arak();
		b.arak.addAr("dinamitAr", 210);
		b.arak.addAr("bombaAr", 210);
		b.arak.addAr("pajzsAr", 210);
		b.arak.addAr("fagyasztoAr", 210);
		
		b.arak.addAr("folytatasAr", 300);
		b.arak.addAr("tokUpgradeAr", 1500);
		b.arak.addAr("tokUpgradeAr2", 3000);
		b.arak.addAr("bombaUpgradeAr", 800);
		b.arak.addAr("fagyasztoUpgradeAr", 800);
		b.arak.addAr("pajzsUpgradeAr", 800);
		
		fk.setHatter(new Hatter(fk));
		
		PalyaKezdesVegAblak palyakezdo = new PalyaKezdesVegAblak(fk);
		fk.addKepernyo("palyakezdo", palyakezdo);
		
		FomenuAblak fa = new FomenuAblak(fk);
		fk.addKepernyo("fomenu", fa);
		
		b.betoltesAllapota = 4;
		
		// A local jatek hides the field, so the field stays unset; the jatek.betoltes() call
		// further down uses this local.
		MJ_JatekKepernyo jatek = new MJ_JatekKepernyo(fk);
		fk.addKepernyo("jatek", jatek);
		
		b.betoltesAllapota = 5;
		
		b.frissHirek = new FrissHirek();
		fk.setEloter(new Eloter(fk));
		
		PalyavalasztoAblak palyavalaszto = new PalyavalasztoAblak(fk);
		fk.addKepernyo("palyavalaszto", palyavalaszto);

		
		b.betoltesAllapota = 6;

		// Styles and label styles are locals here, so the matching fields stay null if only this
		// method has run.
		MJ_FejlecesPopupAblakStilus fpas = new MJ_FejlecesPopupAblakStilus();
		MJ_NagyFejlecesPopupAblakStilus nfpas = new MJ_NagyFejlecesPopupAblakStilus();
		MJ_SimaPopupAblakStilus spas = new MJ_SimaPopupAblakStilus();
		
		LabelStyle ls_sg_feher_kozepes = new LabelStyle(b.bm.getBetu("sg_feher_kozepes").betu, null);
		LabelStyle ls_sg_feher_nagy = new LabelStyle(b.bm.getBetu("sg_feher_nagy").betu, null);
		LabelStyle ls_mvb_feher = new LabelStyle(b.bm.getBetu("mvb_feher").betu, null);
		LabelStyle ls_sg_sarga_kozepes = new LabelStyle(b.bm.getBetu("sg_sarga_kicsi").betu, null);
		
		
		
		
		MJ_PopupAblakOpciok pa = new MJ_PopupAblakOpciok(fk, fpas, 
				b.eroforrasok.gs.get("sima"), b.eroforrasok.gs.get("simaSzoveges"), b.eroforrasok.gs.get("simaSzovegesZold"));
		fk.addKepernyo("opciok", pa);
		
		
		MJ_PopupAblakJatekMenu pajm = new MJ_PopupAblakJatekMenu(fk, fpas, 
				b.eroforrasok.gs.get("sima"), b.eroforrasok.gs.get("simaSzoveges"), 
				b.eroforrasok.gs.get("simaSzovegesZold"), b.eroforrasok.gs.get("simaSzovegesLila"));
		fk.addKepernyo("jatekmenu", pajm);
		
		PopupAblakMegkezdettJatekbolKilepes pajk = new PopupAblakMegkezdettJatekbolKilepes(fk, fpas, ls_sg_feher_kozepes);
		fk.addKepernyo("jatekbolkilepes", pajk);
		
		MJ_PopupAblakUjrainditasraRakerdezes paur = new MJ_PopupAblakUjrainditasraRakerdezes(fk, fpas, ls_mvb_feher);
		fk.addKepernyo("jatekmenuujrainditasrarakerdezes", paur);
		
		fb = new MJ_PopupAblakFBBelepes(fk, fpas, ls_mvb_feher);
		fk.addKepernyo("fblogin", fb);
		
		b.betoltesAllapota = 7;
		
		
		//SZOLGÁLTATÁSOK BETÖLTÉSE
		if (b.rf != null && b.rf.getReklamFelulet("admob") != null && !b.rf.kikapcsolt) b.rf.getReklamFelulet("admob").bekapcsol();
		b.toplista = new EgyszeruToplistaMotor();
		
		MJ_PopupAblakKilepes exit = new MJ_PopupAblakKilepes(fk, fpas, ls_mvb_feher);
		fk.addKepernyo("exit", exit);
		
		b.betoltesAllapota = 8;
	
		MJ_PopupAblakNincsElegPenzAVasarlashoz boltnincspenz = 
				new MJ_PopupAblakNincsElegPenzAVasarlashoz(fk, fpas, ls_mvb_feher);
		fk.addKepernyo("boltnincspenz", boltnincspenz);
		
		PopupAblakBiztosMegvasarol boltbiztosmegvasarol = 
				new PopupAblakBiztosMegvasarol(fk, fpas, ls_mvb_feher, ls_sg_sarga_kozepes);
		fk.addKepernyo("boltbiztosmegvasarol", boltbiztosmegvasarol);
		
		PopupAblakJatekKozbeniVasarlas boltjatekkozbenivasarlas = 
				new PopupAblakJatekKozbeniVasarlas(fk, fpas, ls_mvb_feher, ls_sg_sarga_kozepes);
		fk.addKepernyo("jatekkozbenivasarlas", boltjatekkozbenivasarlas);
		
		
		
		
		MJ_PopupAblakHelp help = new MJ_PopupAblakHelp(fk, nfpas, ls_mvb_feher);
		fk.addKepernyo("help", help);
		
		MJ_PopupAblakCelok elertCelok = new MJ_PopupAblakCelok(fk, nfpas);
		fk.addKepernyo("celok", elertCelok);
		
		b.betoltesAllapota = 9;
		
		if (b.fb.vanBelepesEngedelyezve()) b.fb.belepes(new FBCallback() {
			@Override
			public void onSikeresBelepes() {
				
			}
		});
		
		b.betoltesAllapota = 10;
		
		jatek.betoltes();
		
		MJ_PopupAblakJatekCel jatekCel = new MJ_PopupAblakJatekCel(fk, new MJ_JatekCelPopupAblakStilus());
		fk.addKepernyo("jatekcel", jatekCel);

		
		
		
		if (b.parameterFrissitesek.tiltva) {
			PopupAblakTiltas tiltas = new PopupAblakTiltas(fk, fpas, ls_sg_feher_kozepes);
			fk.addKepernyo("tiltas", tiltas);
			fk.kepernyoValtasa(fk.kepernyok.get("tiltas"), new SimaValtasEffekt());
		} else {
			if (!b.nemElsoInditas) {
				// First start marks ten shop elements (1, 2, 4, 5, 6 and 33 to 37) with value 3
				// before saving, where eb10 marks only element 4.
				b.boltok.setBoltElemAdatErtek(2, 3);
				b.boltok.setBoltElemAdatErtek(6, 3);
				b.boltok.setBoltElemAdatErtek(5, 3);
				b.boltok.setBoltElemAdatErtek(1, 3);
				b.boltok.setBoltElemAdatErtek(4, 3);
				b.boltok.setBoltElemAdatErtek(35, 3);
				b.boltok.setBoltElemAdatErtek(33, 3);
				b.boltok.setBoltElemAdatErtek(34, 3);
				b.boltok.setBoltElemAdatErtek(36, 3);
				b.boltok.setBoltElemAdatErtek(37, 3);
				b.ta.mentes();
				b.hm.betoltHangcsoport(3);
				b.hm.betoltHangcsoport(4);
				b.hm.getHang(3).lejatszas();
				b.hm.getHang(3).setIsmetles(true);
				
				((Eloter)b.fk.eloter).elrejtMenu();
				
				
				StoryKepernyo sk = new StoryKepernyo(b.fk);
				b.fk.addKepernyo("story", sk);
				((StoryKepernyo)b.fk.kepernyok.get("story")).elsoInditas = true;
				b.fk.kepernyoValtasa(b.fk.kepernyok.get("story"), 
						new BejovoTeglalaposValtasEffekt(0.7f));
			} else {
				b.hm.getHang(4).lejatszas();
				b.hm.getHang(4).setIsmetles(true);
				
				fk.kepernyoValtasa(fk.kepernyok.get("fomenu"), 
						new SimaValtasEffekt());
				// The ad check runs right after the switch to the main menu, with no timer delay.
				// The stored values 13 to 16 must each be below 1.
				if (b.rf != null && b.rf.getReklamFelulet("admob") != null
						) {
					if (b.ta.tarolandoErtekLekerdezese(13) < 1) {
					if (b.ta.tarolandoErtekLekerdezese(14) < 1) {
					if (b.ta.tarolandoErtekLekerdezese(15) < 1) {
					if (b.ta.tarolandoErtekLekerdezese(16) < 1) {
					b.rf.getReklamFelulet("admob").megjelenit();}}}}
					}
			}
		}
	}
}
