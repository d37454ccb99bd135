/*
 * Loads and prepares the game's assets in two phases and builds the shared UI objects that depend
 * on them. betoltesInditasa sets the log level and loads fonts synchronously. It queues texture
 * atlases asynchronously and, except on iOS, queues sounds and music under the integer ids
 * declared here. betoltesVege initializes the loaded atlases, sounds and fonts, and only then
 * builds named button styles into the inherited gs map from texture regions, fonts and sound id 2.
 * It then registers two popup ad surfaces, initializes the ad system and, when present, the
 * Facebook data, whose credit it sets to 100. The HANG_, CEL_ and BOLT_ constants are plain int
 * ids for the rest of the program.
 */
package com.calvatec.jatek;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.calvatec.jatek.keprnyostilusok.MJ_FejlecesPopupAblakStilus;
import com.calvatec.motor.reklam.BoltAjanloReklamFelulet;
import com.calvatec.motor.reklam.RateReklamFelulet;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.rendszer.Eroforrasok;
import com.calvatec.motor.ui.GombStilus;

/**
 * Játékbeli erőforrás betöltési és inicializálási osztály.
 */
public class MJ_Eroforrasok extends Eroforrasok {

	/**
	 * Sound ids, passed as the first argument of the hm load calls in betoltesInditasa. Values are
	 * not in declaration order, for example HANG_BOOM is 5 while HANG_MENUZENE is 4. Id 2 is used
	 * by the click sound and has no constant here, so a new sound constant should avoid 2 as well
	 * as the listed values.
	 */
	public static final int HANG_CSILINGELES = 1;
	public static final int HANG_JATEKZENE = 3;
	public static final int HANG_MENUZENE = 4;
	public static final int HANG_VILLAM = 6;
	public static final int HANG_KIJELOL = 7;
	public static final int HANG_VILLAMHOSSZU = 8;
	public static final int HANG_CSATT = 9;
	public static final int HANG_BOOM = 5;

	public static final int HANG_DINAMIT = 28;

	public static final int HANG_W1 = 10;
	public static final int HANG_W2 = 11;
	public static final int HANG_W3 = 12;
	public static final int HANG_OMLAS1 = 13;
	public static final int HANG_OMLAS2 = 14;

	public static final int HANG_FREEZE = 15;
	public static final int HANG_PAJZS = 16;
	public static final int HANG_ERME_BEGYUJTES = 17;
	public static final int HANG_SZAMOLAS = 18;
	public static final int HANG_CSILLAGBEERKEZES = 19;
	public static final int HANG_BECSUSZAS = 22;

	public static final int HANG_GYOZELEM = 23;

	public static final int HANG_RIADO = 20;

	public static final int HANG_OSSZEHUZASVEGE = 21;

	public static final int HANG_KUKAC_LEGYAK1 = 24;
	public static final int HANG_KUKAC_LEGYAK2 = 25;
	public static final int HANG_KUKAC_LEGYAK3 = 26;
	public static final int HANG_KUKAC_OLDALROL = 27;

	public static final int HANG_POWERUP = 29;
	public static final int HANG_RANK_ELER = 30;

	public static final int HANG_HERO1 = 31;
	public static final int HANG_HERO2 = 32;
	public static final int HANG_HERO3 = 33;
	public static final int HANG_HERO4 = 34;
	public static final int HANG_HERO5 = 35;
	public static final int HANG_HERO6 = 36;
	public static final int HANG_HERO7 = 37;
	public static final int HANG_HERO8 = 38;
	public static final int HANG_HERO9 = 39;
	public static final int HANG_HERO10 = 40;
	public static final int HANG_HERO11 = 41;
	public static final int HANG_HERO12 = 42;
	public static final int HANG_HERO13 = 43;

	public static final int HANG_ACHIEVEMENT = 44;
	public static final int HANG_GYORSKUKACERKEZIK = 45;
	public static final int HANG_BOX = 46;

	public static final int HANG_SIKERES_PALYAVEG = 47;
	public static final int HANG_SIKERTELEN_PALYAVEG = 48;
	public static final int HANG_AIRSTRIKE = 49;
	public static final int HANG_AGYU = 50;
	public static final int HANG_MADCOW1 = 51;
	public static final int HANG_MADCOW2 = 52;
	public static final int HANG_HOLYBOMB = 53;
	public static final int HANG_10JEWEL = 54;

	/**
	 * Id block 101 to 124, kept above every HANG_ value, whose largest is 54. It runs in four
	 * groups of three consecutive ids and then three groups of four.
	 */
	public static final int CEL_Z10_Z = 101;
	public static final int CEL_Z100_Z = 102;
	public static final int CEL_Z500_Z = 103;

	public static final int CEL_Z10_K = 104;
	public static final int CEL_Z100_K = 105;
	public static final int CEL_Z500_K = 106;

	public static final int CEL_Z10_N = 107;
	public static final int CEL_Z100_N = 108;
	public static final int CEL_Z500_N = 109;

	public static final int CEL_Z10_L = 110;
	public static final int CEL_Z100_L = 111;
	public static final int CEL_Z500_L = 112;

	public static final int CEL_OK_5 = 113;
	public static final int CEL_OK_10 = 114;
	public static final int CEL_OK_15 = 115;
	public static final int CEL_OK_20 = 116;

	public static final int CEL_U_10D = 117;
	public static final int CEL_U_10B = 118;
	public static final int CEL_U_10S = 119;
	public static final int CEL_U_10F = 120;

	public static final int CEL_CC_100 = 121;
	public static final int CEL_CC_500 = 122;
	public static final int CEL_CC_1000 = 123;
	public static final int CEL_CC_5000 = 124;

	/**
	 * Shop ids run without gaps from 1 to 38. They share numeric values with the HANG_ ids, for
	 * example BOLT_PAJZS and HANG_BOOM are both 5, so which set a number belongs to follows only
	 * from where it is used.
	 */
	public static final int BOLT_HATRAVET = 1;
	public static final int BOLT_BEESO_BOMBA = 2;
	public static final int BOLT_LASSITO_5MP = 3;
	public static final int BOLT_CSAPATOK_FELPUKKASZTASA = 4;
	public static final int BOLT_PAJZS = 5;
	public static final int BOLT_FAGYASZTO5MP = 6;
	public static final int BOLT_HAZUPDATE = 7;
	public static final int BOLT_FAGYASZTO_UPDATE = 8;
	public static final int BOLT_PAJZS_UPDATE = 9;
	public static final int BOLT_CMP = 10;
	public static final int BOLT_CSP = 11;
	public static final int BOLT_CUP = 12;
	public static final int BOLT_DA = 13;
	public static final int BOLT_BS = 14;
	public static final int BOLT_MS = 15;
	public static final int BOLT_HS = 16;
	public static final int BOLT_LD = 17;

	public static final int BOLT_LP = 18;
	public static final int BOLT_UL = 19;
	public static final int BOLT_LMJ = 20;

	public static final int BOLT_LRM1 = 21;
	public static final int BOLT_HAZUPDATE2 = 22;
	public static final int BOLT_BEESO_BOMBA_UPDATE = 23;

	public static final int BOLT_PIROS_SZIN_1 = 24;
	public static final int BOLT_PIROS_SZIN_2 = 25;

	public static final int BOLT_FEHER_SZIN_1 = 26;
	public static final int BOLT_FEHER_SZIN_2 = 27;

	public static final int BOLT_SARGA_SZIN_1 = 28;
	public static final int BOLT_SARGA_SZIN_2 = 29;

	public static final int BOLT_LILA_SZIN_1 = 30;
	public static final int BOLT_LILA_SZIN_2 = 31;

	public static final int BOLT_LFDP = 32;
	public static final int BOLT_AGYU = 33;
	public static final int BOLT_MADCOW = 34;

	public static final int BOLT_BOX = 35;

	public static final int BOLT_HOLYBOMB = 36;
	public static final int BOLT_AIRSTRIKE = 37;

	public static final int BOLT_LRIO = 38;
	
	/**
	 * First loading phase. Fonts are loaded synchronously and are ready when the call returns.
	 * Atlases and sounds are only queued asynchronously, so none of their regions or sounds may be
	 * fetched until betoltesVege has initialized them.
	 */
	@Override
	public void betoltesInditasa() {

		// One shared settings instance holds the log (l), font (bm), texture (tm) and sound (hm)
		// managers that both phases use.
		Beallitasok b = Beallitasok.getInstance();

		// Cím/UI betűk (rgba4444):
		b.l.setLogolasSzintje(90);
		
		// The first argument is the key that later code looks fonts up by, and the second names
		// the font asset. betoltesVege calls getBetu with "sg_feher_kozepes", "mvb_feher" and
		// "sg_sarga_kicsi", so renaming any of these keys breaks the style building there.
		b.bm.betuBetolteseSyncRGBA4444("sg_feher_nagy", "sg_white_ansi_1");
		b.bm.betuBetolteseSyncRGBA4444("sg_feher_kozepes", "sg_white_ansi_2");
		b.bm.betuBetolteseSyncRGBA4444("sg_feher_kicsi", "sg_white_ansi_3");
		b.bm.betuBetolteseSyncRGBA4444("sg_feher_nkicsi", "sg_white_ansi_4");
		

		b.bm.betuBetolteseSyncRGBA4444("sg_sarga_kicsi", "sg_yellow_ansi_3");
		b.bm.betuBetolteseSyncRGBA4444("sg_sarga_nkicsi", "sg_yellow_ansi_4");

		b.bm.betuBetolteseSyncRGBA4444("ar_feher_kicsi", "ar_white_ansi_1");
		b.bm.betuBetolteseSyncRGBA4444("mvb_feher", "mvb_white_ansi");

		b.bm.betuBetolteseSyncRGBA4444("sg_sarga_jatek", "sg_gamescreen_big");

		b.bm.betuBetolteseSyncRGBA4444("sg_sarga_jatek_szamok", "sg_yellow_numbers_1");

		// Textúraatlaszok:
		b.tm.atlaszBetolteseAsync("fomenu");
		b.tm.atlaszBetolteseAsync("vekonyfelhok");
		b.tm.atlaszBetolteseAsync("bolt");
		b.tm.atlaszBetolteseAsync("hatter");
		b.tm.atlaszBetolteseAsync("palyakezdes");
		b.tm.atlaszBetolteseAsync("jatek");
		b.tm.atlaszBetolteseAsync("reklam");
		b.tm.atlaszBetolteseAsync("ui");

		// On iOS this whole block is skipped, so this method queues no sound there. betoltesVege
		// still asks hm for sound id 2 on every platform.
		if (b.platform != Beallitasok.IOS) {
			// Hangok:
			b.hm.hangBetolteseAsync(2, 1, "sound/click1.ogg", true);
			// The first four entries, including the click sound with literal id 2, pass true as
			// the final argument, and all later entries pass false. Id 2 is the sound handed to
			// every GombStilus built in betoltesVege.
			b.hm.zeneBetolteseAsync(HANG_MENUZENE, 2, "sound/sound.ogg", true);
			b.hm.hangBetolteseAsync(HANG_BECSUSZAS, 1, "sound/slide.ogg", true); // Ez
																					// az
																					// alap
																					// csúszkás
																					// hang.
			b.hm.hangBetolteseAsync(HANG_SZAMOLAS, 1, "sound/counter.ogg", true);

			// Game-screen music uses zeneBetolteseAsync, while most short effects below use
			// hangBetolteseAsync.
			b.hm.zeneBetolteseAsync(HANG_JATEKZENE, 4, "sound/gamescreen.ogg", false);
			b.hm.hangBetolteseAsync(HANG_BOOM, 3, "sound/boom2.ogg", false);
			b.hm.hangBetolteseAsync(HANG_VILLAM, 3, "sound/electric_zap.ogg", false);
			b.hm.hangBetolteseAsync(HANG_VILLAMHOSSZU, 3, "sound/electric-zap2.ogg", false);
			b.hm.hangBetolteseAsync(HANG_KIJELOL, 3, "sound/pukk.ogg", false);
			b.hm.hangBetolteseAsync(HANG_CSATT, 3, "sound/smoke_start.ogg", false);
			b.hm.hangBetolteseAsync(HANG_CSILLAGBEERKEZES, 3, "sound/collect_star.ogg", false);
			b.hm.hangBetolteseAsync(HANG_OSSZEHUZASVEGE, 3, "sound/headsBlast2.ogg", false);
			// Several effect ids, such as victory here and later the shield, side-slide, power-up,
			// hero, level-end, punch and achievement sounds, are queued through zeneBetolteseAsync
			// rather than hangBetolteseAsync. Any new load for one of these ids should match the
			// method already used for it.
			b.hm.zeneBetolteseAsync(HANG_GYOZELEM, 3, "sound/victory.ogg", false);
			b.hm.hangBetolteseAsync(HANG_AIRSTRIKE, 3, "sound/airstrike.ogg", false);
			b.hm.hangBetolteseAsync(HANG_AGYU, 3, "sound/cannon.ogg", false);
			b.hm.hangBetolteseAsync(HANG_HOLYBOMB, 3, "sound/holyBomb.ogg", false);
			b.hm.hangBetolteseAsync(HANG_MADCOW1, 3, "sound/madCow1.ogg", false);
			b.hm.hangBetolteseAsync(HANG_MADCOW2, 3, "sound/madCow2.ogg", false);
			b.hm.hangBetolteseAsync(HANG_10JEWEL, 3, "sound/10jewelConnected.ogg", false);
			b.hm.zeneBetolteseAsync(HANG_PAJZS, 3, "sound/shield_new.ogg", false);
			b.hm.hangBetolteseAsync(HANG_FREEZE, 3, "sound/freeze.ogg", false);
			b.hm.zeneBetolteseAsync(HANG_KUKAC_OLDALROL, 3, "sound/slideMonster2.ogg", false);
			b.hm.hangBetolteseAsync(HANG_OMLAS1, 3, "sound/pumpkin_osszeomlas3.ogg", false);
			b.hm.hangBetolteseAsync(HANG_OMLAS2, 3, "sound/pumpkin_osszeomlas4.ogg", false);
			b.hm.hangBetolteseAsync(HANG_ERME_BEGYUJTES, 3, "sound/beep.ogg", false);
			b.hm.hangBetolteseAsync(HANG_RIADO, 3, "sound/alarm.ogg", false);
			b.hm.zeneBetolteseAsync(HANG_POWERUP, 3, "sound/powerupOk.ogg", false);

			// The hero sounds are queued with ids taken from the consecutive HANG_HERO constants,
			// 31 upward.
			b.hm.zeneBetolteseAsync(HANG_HERO1, 3, "sound/heroSnd01.ogg", false);
			b.hm.zeneBetolteseAsync(HANG_HERO2, 3, "sound/heroSnd02.ogg", false);

			b.hm.zeneBetolteseAsync(HANG_HERO4, 3, "sound/heroSnd04.ogg", false);
			b.hm.zeneBetolteseAsync(HANG_HERO5, 3, "sound/heroSnd05.ogg", false);
			b.hm.zeneBetolteseAsync(HANG_HERO6, 3, "sound/heroSnd06.ogg", false);
			b.hm.zeneBetolteseAsync(HANG_HERO7, 3, "sound/heroSnd07.ogg", false);
			b.hm.zeneBetolteseAsync(HANG_HERO8, 3, "sound/heroSnd08.ogg", false);
			b.hm.zeneBetolteseAsync(HANG_HERO9, 3, "sound/heroSnd09.ogg", false);
			b.hm.zeneBetolteseAsync(HANG_HERO10, 3, "sound/heroSnd10.ogg", false);
			b.hm.zeneBetolteseAsync(HANG_HERO11, 3, "sound/heroSnd11.ogg", false);
			b.hm.zeneBetolteseAsync(HANG_HERO12, 3, "sound/heroSnd12.ogg", false);
			b.hm.zeneBetolteseAsync(HANG_HERO13, 3, "sound/heroSnd13.ogg", false);

			// This entry passes 2 as the second argument, while the neighbouring end-of-level and
			// punch entries pass 3.
			b.hm.zeneBetolteseAsync(HANG_SIKERES_PALYAVEG, 2, "sound/levelCompleted.ogg", false);
			b.hm.zeneBetolteseAsync(HANG_SIKERTELEN_PALYAVEG, 3, "sound/levelFailed.ogg", false);
			b.hm.zeneBetolteseAsync(HANG_BOX, 3, "sound/punch.ogg", false);

			b.hm.zeneBetolteseAsync(HANG_ACHIEVEMENT, 1, "sound/achievement1.ogg", false);
			b.hm.zeneBetolteseAsync(HANG_GYORSKUKACERKEZIK, 3, "sound/quickWormArrived.ogg", false);
		}

	}

	/**
	 * Second loading phase, for when the queued assets have finished loading. Atlases, sounds and
	 * fonts are initialized first, because every GombStilus below takes a sound, texture regions
	 * and often a font fetched from those managers.
	 */
	@Override
	public void betoltesVege() {
		// This is the same settings singleton that betoltesInditasa used, so it sees the assets
		// that method queued.
		Beallitasok b = Beallitasok.getInstance();

		// Atlases are initialized in a different order from the queueing order. The order only
		// matters in that all eight names must be done before any getTexturaRegio call below.
		b.tm.betoltottAtlaszInicializalasa("jatek");
		b.tm.betoltottAtlaszInicializalasa("ui");
		b.tm.betoltottAtlaszInicializalasa("fomenu");
		b.tm.betoltottAtlaszInicializalasa("vekonyfelhok");
		b.tm.betoltottAtlaszInicializalasa("bolt");
		b.tm.betoltottAtlaszInicializalasa("palyakezdes");
		b.tm.betoltottAtlaszInicializalasa("hatter");
		b.tm.betoltottAtlaszInicializalasa("reklam");

		// Turns the queued sounds into playable ones. It must come before getHang(2) is called for
		// the styles.
		b.hm.betoltottHangokInicializalasa();

		// Fonts were loaded synchronously but are still initialized here, before getBetu is used
		// for the styles and the label style.
		b.bm.betoltottBetukInicializalasa();

		// Inicializálás:
		b.ad.getAdattarolo("kodolatlan");

		// gombstilusok generálása:
		gs.put("sima", new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnPopupBg"),
				b.tm.getTexturaRegio("btnPopupBgPressed"), b.bm.getBetu("sg_feher_kozepes").betu, 1,
				0 * b.kt.vzoom, 30 * b.kt.vzoom, 20 * b.kt.vzoom, 20 * b.kt.vzoom));
		// Every size or offset argument is multiplied by b.kt.vzoom so buttons scale together. For
		// example, with vzoom at 1.5 the 800 becomes 1200 and the 90 becomes 135. This style
		// passes 8 as the integer after the font and six scaled numbers, while the blue, green and
		// purple variants pass 1.
		gs.put("simaSzoveges", new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnMenuBgOrange"),
				b.tm.getTexturaRegio("btnMenuBgOrangePressed"), b.bm.getBetu("mvb_feher").betu, 8,
				200 * b.kt.vzoom, 20 * b.kt.vzoom, 19 * b.kt.vzoom, 19 * b.kt.vzoom, 800 * b.kt.vzoom,
				90 * b.kt.vzoom));
		// These three colour variants differ only in their texture regions, sharing the mvb_feher
		// font and identical numbers.
		gs.put("simaSzovegesKek", new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnMenuBgBlue"),
				b.tm.getTexturaRegio("btnMenuBgBluePressed"), b.bm.getBetu("mvb_feher").betu, 1,
				0 * b.kt.vzoom, 20 * b.kt.vzoom, 19 * b.kt.vzoom, 19 * b.kt.vzoom, 0 * b.kt.vzoom, 70 * b.kt.vzoom));
		gs.put("simaSzovegesZold", new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnMenuBgGreen"),
				b.tm.getTexturaRegio("btnMenuBgGreenPressed"), b.bm.getBetu("mvb_feher").betu, 1,
				0 * b.kt.vzoom, 20 * b.kt.vzoom, 19 * b.kt.vzoom, 19 * b.kt.vzoom, 0 * b.kt.vzoom, 70 * b.kt.vzoom));
		gs.put("simaSzovegesLila", new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnMenuBgPurple"),
				b.tm.getTexturaRegio("btnMenuBgPurplePressed"), b.bm.getBetu("mvb_feher").betu, 1,
				0 * b.kt.vzoom, 20 * b.kt.vzoom, 19 * b.kt.vzoom, 19 * b.kt.vzoom, 0 * b.kt.vzoom, 70 * b.kt.vzoom));

		// The two-texture constructor is given only the click sound and two regions, with no font
		// or layout numbers.
		gs.put("opcio", new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnOptions"),
				b.tm.getTexturaRegio("btnOptionsPressed")));
		gs.put("eltavolit", new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnSmallPurpleRemove"),
				b.tm.getTexturaRegio("btnSmallPurpleRemovePressed")));
		gs.put("hozzaad", new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnSmallOrangeAdd"),
				b.tm.getTexturaRegio("btnSmallOrangeAddPressed")));
		gs.put("info", new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnSmallBlueInfo"),
				b.tm.getTexturaRegio("btnSmallBlueInfoPressed")));
		gs.put("unlocklevels", new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnUnlockLevels"),
				b.tm.getTexturaRegio("btnUnlockLevelsPressed")));
		gs.put("fb", new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnFb"),
				b.tm.getTexturaRegio("btnFbPressed")));
		gs.put("play", new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnPlay"),
				b.tm.getTexturaRegio("btnPlayPressed")));
		gs.put("celok", new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnAchievements"),
				b.tm.getTexturaRegio("btnAchievementsPressed")));
		// The same region is passed in both texture slots, which in most other styles receive a
		// region and its Pressed variant. The same holds for "vissza" and "pause" below.
		gs.put("moregames", new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("trukkosMoreGames"),
				b.tm.getTexturaRegio("trukkosMoreGames")));

		gs.put("vissza", new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnBack"),
				b.tm.getTexturaRegio("btnBack")));
		gs.put("pause", new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnPause"),
				b.tm.getTexturaRegio("btnPause")));
		gs.put("bolt", new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnStore2"),
				b.tm.getTexturaRegio("btnStore2Pressed")));

		// Identical arguments to the "sima" style above, but it is stored under its own key as a
		// separate object.
		gs.put("popup", new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnPopupBg"),
				b.tm.getTexturaRegio("btnPopupBgPressed"), b.bm.getBetu("sg_feher_kozepes").betu, 1,
				0 * b.kt.vzoom, 30 * b.kt.vzoom, 20 * b.kt.vzoom, 20 * b.kt.vzoom));

		// The icon-and-text styles use 8 as the integer argument and larger first offsets, 450
		// here and 420 for the purple and green variants. Their last two numbers also differ, so
		// changing one variant does not carry over to the others.
		gs.put("szovegesIkonosKek", new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnMenuBgBlue"),
				b.tm.getTexturaRegio("btnMenuBgBluePressed"), b.bm.getBetu("mvb_feher").betu, 8,
				450 * b.kt.vzoom, 40 * b.kt.vzoom, 20 * b.kt.vzoom, 20 * b.kt.vzoom, 60 * b.kt.vzoom,
				20 * b.kt.vzoom));

		gs.put("szovegesIkonosLila", new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnMenuBgPurple"),
				b.tm.getTexturaRegio("btnMenuBgPurplePressed"), b.bm.getBetu("mvb_feher").betu, 8,
				420 * b.kt.vzoom, 40 * b.kt.vzoom, 20 * b.kt.vzoom, 20 * b.kt.vzoom, 60 * b.kt.vzoom,
				20 * b.kt.vzoom));

		gs.put("szovegesIkonosZold", new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnMenuBgGreen"),
				b.tm.getTexturaRegio("btnMenuBgGreenPressed"), b.bm.getBetu("mvb_feher").betu, 8,
				420 * b.kt.vzoom, 40 * b.kt.vzoom, 20 * b.kt.vzoom, 20 * b.kt.vzoom, 60 * b.kt.vzoom,
				-10 * b.kt.vzoom));
		gs.put("szovegesIkonosNarancs",
				new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnMenuBgOrange"),
						b.tm.getTexturaRegio("btnMenuBgGreenPressed"), b.bm.getBetu("mvb_feher").betu, 8,
						420 * b.kt.vzoom, 40 * b.kt.vzoom, 20 * b.kt.vzoom, 20 * b.kt.vzoom, 60 * b.kt.vzoom,
						-10 * b.kt.vzoom));
		// Negative values are passed as scaled arguments here, -20 times vzoom, just as the green
		// and orange icon styles pass -10 times vzoom.
		gs.put("szovegesNarancsKicsi",
				new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnMenuBgOrangeSmall"),
						b.tm.getTexturaRegio("btnMenuBgOrangeSmallPressed"), b.bm.getBetu("mvb_feher").betu,
						1, -20 * b.kt.vzoom, 30 * b.kt.vzoom, 25 * b.kt.vzoom, 20 * b.kt.vzoom));
		gs.put("szovegesKekKicsi", new GombStilus(b.hm.getHang(2),
				b.tm.getTexturaRegio("btnMenuBgBlueSmall"), b.tm.getTexturaRegio("btnMenuBgBlueSmallPressed"),
				b.bm.getBetu("mvb_feher").betu, 1, -20 * b.kt.vzoom, 30 * b.kt.vzoom, 25 * b.kt.vzoom,
				20 * b.kt.vzoom));
		gs.put("szovegesLilaKicsi",
				new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnMenuBgPurpleSmall"),
						b.tm.getTexturaRegio("btnMenuBgPurpleSmallPressed"), b.bm.getBetu("mvb_feher").betu,
						1, -20 * b.kt.vzoom, 30 * b.kt.vzoom, 25 * b.kt.vzoom, 20 * b.kt.vzoom));

		// The small icon variants share one set of numbers, 300, 25, 20, 20, 150 and 65, all
		// scaled by vzoom, and differ only in their regions.
		gs.put("szovegesIkonosKekKicsi",
				new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnMenuBgBlueSmall"),
						b.tm.getTexturaRegio("btnMenuBgBlueSmallPressed"), b.bm.getBetu("mvb_feher").betu, 8,
						300 * b.kt.vzoom, 25 * b.kt.vzoom, 20 * b.kt.vzoom, 20 * b.kt.vzoom, 150 * b.kt.vzoom,
						65 * b.kt.vzoom));
		gs.put("szovegesIkonosLilaKicsi",
				new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnMenuBgPurpleSmall"),
						b.tm.getTexturaRegio("btnMenuBgPurpleSmallPressed"), b.bm.getBetu("mvb_feher").betu,
						8, 300 * b.kt.vzoom, 25 * b.kt.vzoom, 20 * b.kt.vzoom, 20 * b.kt.vzoom,
						150 * b.kt.vzoom, 65 * b.kt.vzoom));

		gs.put("szovegesIkonosNarancsKicsi",
				new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnMenuBgOrangeSmall"),
						b.tm.getTexturaRegio("btnMenuBgOrangeSmallPressed"), b.bm.getBetu("mvb_feher").betu,
						8, 300 * b.kt.vzoom, 25 * b.kt.vzoom, 20 * b.kt.vzoom, 20 * b.kt.vzoom,
						150 * b.kt.vzoom, 65 * b.kt.vzoom));

		// This is the longest constructor form, with seven layout numbers after the integer plus a
		// trailing float of 0.5. One of the zero arguments is left unscaled, which gives the same
		// value as 0 times vzoom.
		gs.put("szovegesIkonosPowerups",
				new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnGameScreenPowerUp"),
						b.tm.getTexturaRegio("btnGameScreenPowerUpPressed"), b.bm.getBetu("sg_sarga_kicsi").betu,
						1, 350 * b.kt.vzoom, 0 * b.kt.vzoom, 0 * b.kt.vzoom, 0, 0 * b.kt.vzoom,
						40 * b.kt.vzoom, 45 * b.kt.vzoom, .5f));

		// Popup ablakhoz szükséges stílusok inicializálása:
		MJ_FejlecesPopupAblakStilus fpas = new MJ_FejlecesPopupAblakStilus();
		// The label style uses the mvb_feher font with a null second argument. It is shared,
		// together with fpas, by both popup surfaces below.
		Label.LabelStyle ls_mvb_feher = new Label.LabelStyle(b.bm.getBetu("mvb_feher").betu, null);

		// Olyan reklámok létrehozása, amik nem onnan jönnek, hanem mi hozzuk létre popup ablakként:
		RateReklamFelulet rate = new RateReklamFelulet("ratepopup", fpas, ls_mvb_feher);
		// The surface is added to the shared reklamFeluletek list first and only then initialized.
		// The call to b.rf.inicializalas2 after the second surface then covers the whole list,
		// including both of these.
		b.rf.reklamFeluletek.add(rate);
		rate.inicializalas();

		// This second popup surface reuses the same window style and label style objects as the
		// rate popup, so changing one of those objects affects both.
		BoltAjanloReklamFelulet boltajanlo = new BoltAjanloReklamFelulet("shopajanlopopup", fpas, ls_mvb_feher);
		b.rf.reklamFeluletek.add(boltajanlo);
		boltajanlo.inicializalas();

		// A reklámfelület és összes reklám inicializálása:
		b.rf.inicializalas2();

		// A FB játékadatok inicializálása
		if (b.fb != null) {
			// b.fb can be null, in which case the Facebook step is skipped entirely. When it is
			// present, jovairas is assigned after inicializalas runs, so the value 100 replaces
			// anything that call may have set.
			b.fb.inicializalas();
			b.fb.jovairas = 100;
		}

	}

}
