/*
 * An enemy actor for a scene2d stage: a Group that stacks a body, an eye overlay, an optional hat
 * and an optional fast-background image under a health bar, moves toward celKoordinata, and calls
 * the game screen jk once it passes that x. The constructor loads the shared static texture fields
 * on first use, then picks a tier from the hit count that sets the starting bar texture, coin
 * value, score and hat frames. start() computes the speed and plays an entry move, and act() then
 * advances x each frame, drives the frame animations, and counts down the freeze and slow timers
 * set by fagyaszt and lassit. Hits arrive through novelDB or bombaBecsapodik, which add to
 * aktualisDb and shrink the bar, and they call a pop variant once the count reaches db. The pop
 * variants share felpukkantUtaniDolgok for coins and goal counting, award KAPHATOPONT through jk,
 * and differ in delay, shock animation, removal from jk.ellenfelek and removal from the stage.
 */
package com.calvatec.jatek.jatek;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.calvatec.motor.akciok.HangLejatszasAkcio;
import com.calvatec.motor.rendszer.Beallitasok;

public class EllenfelCsapat extends Group {

	/**
	 * Settings singleton shared by every instance, filled on the first construction and used for
	 * texture, font and sound lookups and the vzoom scale.
	 */
	public static Beallitasok b;
	/**
	 * Game screen shared by all instances; each constructor overwrites it, so every live enemy
	 * talks to the screen passed most recently.
	 */
	public static MJ_JatekKepernyo jk;
	/**
	 * These static regions start null and are fetched from b.tm the first time any instance is
	 * built; later instances reuse the same regions.
	 */
	public static TextureRegion texturaJegkocka;
	public static TextureRegion texturaKijelzo;
	public static TextureRegion texturaKijelzoHatter;
	public static TextureRegion texturaKijelzoPiros;
	public static TextureRegion texturaKijelzoZold;
	
	public static TextureRegion texturaRobbanas = null;

	/**
	 * Body frames, five per colour; the constructor copies the set for tipusID into
	 * animationPictures.
	 */
	public static TextureRegion texturaPirosSzorny1 = null;
	public static TextureRegion texturaSargaSzorny1 = null;
	public static TextureRegion texturaFeherSzorny1 = null;
	public static TextureRegion texturaLilaSzorny1 = null;
	
	public static TextureRegion texturaPirosSzorny2 = null;
	public static TextureRegion texturaSargaSzorny2 = null;
	public static TextureRegion texturaFeherSzorny2 = null;
	public static TextureRegion texturaLilaSzorny2 = null;
	
	public static TextureRegion texturaPirosSzorny3 = null;
	public static TextureRegion texturaSargaSzorny3 = null;
	public static TextureRegion texturaFeherSzorny3 = null;
	public static TextureRegion texturaLilaSzorny3 = null;
	
	public static TextureRegion texturaPirosSzorny4 = null;
	public static TextureRegion texturaSargaSzorny4 = null;
	public static TextureRegion texturaFeherSzorny4 = null;
	public static TextureRegion texturaLilaSzorny4 = null;
	
	public static TextureRegion texturaPirosSzorny5 = null;
	public static TextureRegion texturaSargaSzorny5 = null;
	public static TextureRegion texturaFeherSzorny5 = null;
	public static TextureRegion texturaLilaSzorny5 = null;
	
	/**
	 * Eye overlay frames, five per colour, played on ikon2 above the body.
	 */
	public static TextureRegion texturaPirosSzorny1szem = null;
	public static TextureRegion texturaSargaSzorny1szem = null;
	public static TextureRegion texturaFeherSzorny1szem = null;
	public static TextureRegion texturaLilaSzorny1szem = null;
	
	public static TextureRegion texturaPirosSzorny2szem = null;
	public static TextureRegion texturaSargaSzorny2szem = null;
	public static TextureRegion texturaFeherSzorny2szem = null;
	public static TextureRegion texturaLilaSzorny2szem = null;
	
	public static TextureRegion texturaPirosSzorny3szem = null;
	public static TextureRegion texturaSargaSzorny3szem = null;
	public static TextureRegion texturaFeherSzorny3szem = null;
	public static TextureRegion texturaLilaSzorny3szem = null;
	
	public static TextureRegion texturaPirosSzorny4szem = null;
	public static TextureRegion texturaSargaSzorny4szem = null;
	public static TextureRegion texturaFeherSzorny4szem = null;
	public static TextureRegion texturaLilaSzorny4szem = null;
	
	public static TextureRegion texturaPirosSzorny5szem = null;
	public static TextureRegion texturaSargaSzorny5szem = null;
	public static TextureRegion texturaFeherSzorny5szem = null;
	public static TextureRegion texturaLilaSzorny5szem = null;
	
	/**
	 * Static countdown decremented in act; because it is static, every live instance subtracts its
	 * own delta, so with three enemies it drains three times per frame.
	 */
	public static float felpukkantHangSzamlalo = 0f;
	
	/**
	 * Hat frames per tier: each block's Szint field is both the first frame and the still image
	 * for ikon3, and the constructor's tier decides which block is used.
	 */
	public static TextureRegion texturaSapkaSzint1= null;
	public static TextureRegion texturaSapkaSzakacs2 = null;
	public static TextureRegion texturaSapkaSzakacs3 = null;
	public static TextureRegion texturaSapkaSzakacs4 = null;
	public static TextureRegion texturaSapkaSzakacs5 = null;
	
	
	public static TextureRegion texturaSapkaSzint3= null;
	public static TextureRegion texturaSapkaKaloz2 = null;
	public static TextureRegion texturaSapkaKaloz3 = null;
	public static TextureRegion texturaSapkaKaloz4 = null;
	public static TextureRegion texturaSapkaKaloz5 = null;
	
	public static TextureRegion texturaSapkaSzint2= null;
	public static TextureRegion texturaSapkaVikingA2 = null;
	public static TextureRegion texturaSapkaVikingA3 = null;
	public static TextureRegion texturaSapkaVikingA4 = null;
	public static TextureRegion texturaSapkaVikingA5 = null;
	
	public static TextureRegion texturaSapkaSzint4= null;
	public static TextureRegion texturaSapkaVikingB2 = null;
	public static TextureRegion texturaSapkaVikingB3 = null;
	public static TextureRegion texturaSapkaVikingB4 = null;
	public static TextureRegion texturaSapkaVikingB5 = null;
	
	public static TextureRegion texturaSapkaSzint5= null;
	public static TextureRegion texturaSapkaBoss2 = null;
	public static TextureRegion texturaSapkaBoss3 = null;
	public static TextureRegion texturaSapkaBoss4 = null;
	public static TextureRegion texturaSapkaBoss5 = null;
	
	/**
	 * Fast-background frames, used only when teljesIdo is at most 6 seconds.
	 */
	public static TextureRegion texturaGyorsHatter1 = null;
	public static TextureRegion texturaGyorsHatter2 = null;
	public static TextureRegion texturaGyorsHatter3 = null;
	public static TextureRegion texturaGyorsHatter4 = null;
	public static TextureRegion texturaGyorsHatter5 = null;
	
	static int[] hangok = null;
	/**
	 * Shock animation shared by all instances: two frames at 0.05 s each, looped, shown on ikon
	 * once raz is set.
	 */
	public static Animation<TextureRegion> animationRaz;
	public static TextureRegion[] animationPicturesRaz;
	/**
	 * Label style for the floating score numbers, built on the first startSzam call.
	 */
	public static Label.LabelStyle lsSzam = null;
	
	
	public int db = 0; // hányszor kell eltalálni a cél felpukkantásához
	public int aktualisDb = 0; // aktuálisan hány pöccintésnél tartunk
	/**
	 * Copy of aktualisDb taken after each non-lethal hit in novelDB.
	 */
	public int aktualisDb2 = 0;
	float teljesIdo = 0; // hány másodperc alatt ér el a célkoordinátáig
	/**
	 * Random 0, 1 or 2 from the constructor; setY adds (1 + zIndex) * 60 * vzoom, so the rows sit
	 * 60 * vzoom apart.
	 */
	public int zIndex = 0; // determinálja, hogy melyik sorba kerül (függőleges eltolás)
	/**
	 * Seconds of freeze left; while this is above zero, act stops movement and frame updates and
	 * shakes the icons during the last second.
	 */
	float fagyasztasIdo = 0;
	/**
	 * Seconds of half speed left; act counts it down only on frames where the actor actually
	 * moves.
	 */
	float lassitasiIdo = 0;
	/**
	 * Clock for all frame animations; act adds delta each frame, and megallitott2 holds it at 0.
	 */
	float stateTime = 0;
	boolean lassitasCiklus = false;
	float preVarakozas = 0f;
	/**
	 * Set by the timed pop variants; act then stops moving the actor and shows the shock frames
	 * instead of the normal animation.
	 */
	boolean raz = false;
	float jegkockaKilenges = 0f;
	/**
	 * Units per second toward celKoordinata, computed in start.
	 */
	float sebesseg = 0;
	boolean jegkockaKilengesIranyBal = false;
	/**
	 * Pause flag set by megallit and cleared by folytat; it blocks movement and frame updates.
	 */
	boolean megallitott = false;
	/**
	 * Second pause flag, set by megallit2; folytat does not clear it, and while it is set act also
	 * holds stateTime at 0.
	 */
	boolean megallitott2 = false;
	/**
	 * Knockback distance of 300 * vzoom; novelDB moves the actor back by this amount and
	 * hatrahokol by twice it.
	 */
	public float hatrahokolesMerteke;
	
	/**
	 * When true, felpukkantUtaniDolgok spawns no coin even when ermeIndul asks for one.
	 */
	boolean nincsErme = false;
	/**
	 * Bar texture currently applied by dbNovelesUtaniTeendok; it starts null, so the first call
	 * always sets a drawable.
	 */
	TextureRegion trAktualis;
	/**
	 * Thought bubble added by felhozGondolatfelhot; the timed pop variants hide it if it exists.
	 */
	Image gondolatfelho = null;
	
	/**
	 * Coin value passed to Erme, set per tier in the constructor to between 5 and 30.
	 */
	int coinPont = 1;
	boolean felpukkantFolyamatban = false;
	/**
	 * Points awarded through jk.pontNovelese and shown by startSzam, set per tier to between 100
	 * and 2000.
	 */
	public int KAPHATOPONT = 100;
	/**
	 * One of the Szorny colour constants; it selects the body and eye frames and the goal types a
	 * pop counts toward.
	 */
	public int tipusID;
	/**
	 * The x beyond which act reports failure; start also uses it as the end point when computing
	 * the speed.
	 */
	float celKoordinata;
	/**
	 * Ice cube drawn behind the icons, hidden until fagyaszt is called.
	 */
	Image jegkocka;
	
	
	/**
	 * Per-instance five-frame arrays filled from the static regions for this type and tier; slots
	 * that no branch fills stay null.
	 */
	TextureRegion[] animationPictures;
	TextureRegion[] animationPicturesSzem;
	TextureRegion[] animationPicturesSapka;
	TextureRegion[] animationPicturesGyorsKukac;
	
	
	/**
	 * Created only when teljesIdo is at most 6, and null otherwise, which the pop code and act
	 * check for.
	 */
	Image ikonGyorsHatter;
	
	
	/**
	 * kijelzo is the fill whose width tracks the remaining hits; kijelzoHatter is the frame drawn
	 * over it at the same position.
	 */
	Image kijelzo;
	Image kijelzoHatter;
	/**
	 * robbanas is the one-shot explosion image of the timed pops; robbanasAnim is the Robbanas
	 * actor played on hits and on cannon and bomb pops.
	 */
	Image robbanas;
	/**
	 * One reusable drawable per image, so act swaps frames by changing the region instead of
	 * allocating; trd also carries the shock frames.
	 */
	TextureRegionDrawable trd;
	TextureRegionDrawable trd2;
	TextureRegionDrawable trd3;
	TextureRegionDrawable trdGyorshatter;
	Robbanas robbanasAnim;
	
	/**
	 * ikon is the body, ikon2 the eyes and ikon3 the hat, which stays null in the lowest tier.
	 */
	Image ikon;
	Image ikon2;
	Image ikon3;
	
	/**
	 * animacioGyorsKukac and animacioSapka stay null when their images are not created, and act
	 * checks for that.
	 */
	Animation<TextureRegion> animacioGyorsKukac;
	Animation<TextureRegion> gyorsAnimacio;
	Animation<TextureRegion> animacioSzem;
	Animation<TextureRegion> animacioSapka;
	
	/**
	 * Takes the colour type, the hit count, the crossing time in seconds, the failure x and the
	 * game screen; touch is disabled for the group.
	 */
	public EllenfelCsapat(int tipus, int db, float teljesIdo, float celKoordinata,MJ_JatekKepernyo jatek) {
	
		setTouchable(Touchable.disabled);
		this.db = db;
		jk = jatek;
		this.teljesIdo = teljesIdo;
		this.celKoordinata = celKoordinata;
		
		// Settings are fetched once and kept for all instances.
		if (b == null)
			b = Beallitasok.getInstance();

		tipusID = tipus;

		// Each region is fetched only while its static field is still null, so the atlas lookups
		// run for the first enemy built and later ones reuse the results.
		if (texturaJegkocka == null)
			texturaJegkocka =  b.tm.getTexturaRegio("monsterIceCube");
		if (texturaPirosSzorny1 == null)
			texturaPirosSzorny1 =  b.tm.getTexturaRegio("birdRed01");
		if (texturaPirosSzorny2 == null)
			texturaPirosSzorny2 =  b.tm.getTexturaRegio("birdRed02");
		if (texturaPirosSzorny3 == null)
			texturaPirosSzorny3 =  b.tm.getTexturaRegio("birdRed03");
		if (texturaPirosSzorny4 == null)
			texturaPirosSzorny4 =  b.tm.getTexturaRegio("birdRed04");
		if (texturaPirosSzorny5 == null)
			texturaPirosSzorny5 =  b.tm.getTexturaRegio("birdRed05");
		
		
		
		if (texturaSargaSzorny1 == null)
			texturaSargaSzorny1 =  b.tm.getTexturaRegio("birdYellow01");
		if (texturaSargaSzorny2 == null)
			texturaSargaSzorny2 =  b.tm.getTexturaRegio("birdYellow02");
		if (texturaSargaSzorny3 == null)
			texturaSargaSzorny3 =  b.tm.getTexturaRegio("birdYellow03");
		if (texturaSargaSzorny4 == null)
			texturaSargaSzorny4 =  b.tm.getTexturaRegio("birdYellow04");
		if (texturaSargaSzorny5 == null)
			texturaSargaSzorny5 =  b.tm.getTexturaRegio("birdYellow05");

		
		if (texturaFeherSzorny1 == null)
			texturaFeherSzorny1 =  b.tm.getTexturaRegio("birdWhite01");
		if (texturaFeherSzorny2 == null)
			texturaFeherSzorny2 =  b.tm.getTexturaRegio("birdWhite02");
		if (texturaFeherSzorny3 == null)
			texturaFeherSzorny3 =  b.tm.getTexturaRegio("birdWhite03");
		if (texturaFeherSzorny4 == null)
			texturaFeherSzorny4 =  b.tm.getTexturaRegio("birdWhite04");
		if (texturaFeherSzorny5 == null)
			texturaFeherSzorny5 =  b.tm.getTexturaRegio("birdWhite05");
		
		
		

		if (texturaLilaSzorny1 == null)
			texturaLilaSzorny1 =  b.tm.getTexturaRegio("birdPurple01");
		if (texturaLilaSzorny2 == null)
			texturaLilaSzorny2 =  b.tm.getTexturaRegio("birdPurple02");
		if (texturaLilaSzorny3 == null)
			texturaLilaSzorny3 =  b.tm.getTexturaRegio("birdPurple03");
		if (texturaLilaSzorny4 == null)
			texturaLilaSzorny4 =  b.tm.getTexturaRegio("birdPurple04");
		if (texturaLilaSzorny5 == null)
			texturaLilaSzorny5 =  b.tm.getTexturaRegio("birdPurple05");
		

		
		if (texturaPirosSzorny1szem == null)
			texturaPirosSzorny1szem =  b.tm.getTexturaRegio("birdRed01Eye");
		if (texturaPirosSzorny2szem == null)
			texturaPirosSzorny2szem =  b.tm.getTexturaRegio("birdRed02Eye");
		if (texturaPirosSzorny3szem == null)
			texturaPirosSzorny3szem =  b.tm.getTexturaRegio("birdRed03Eye");
		if (texturaPirosSzorny4szem == null)
			texturaPirosSzorny4szem =  b.tm.getTexturaRegio("birdRed04Eye");
		if (texturaPirosSzorny5szem == null)
			texturaPirosSzorny5szem =  b.tm.getTexturaRegio("birdRed05Eye");
		
		

		if (texturaSargaSzorny1szem == null)
			texturaSargaSzorny1szem =  b.tm.getTexturaRegio("birdYellow01Eye");
		if (texturaSargaSzorny2szem == null)
			texturaSargaSzorny2szem =  b.tm.getTexturaRegio("birdYellow02Eye");
		if (texturaSargaSzorny3szem == null)
			texturaSargaSzorny3szem =  b.tm.getTexturaRegio("birdYellow03Eye");
		if (texturaSargaSzorny4szem == null)
			texturaSargaSzorny4szem =  b.tm.getTexturaRegio("birdYellow04Eye");
		if (texturaSargaSzorny5szem == null)
			texturaSargaSzorny5szem =  b.tm.getTexturaRegio("birdYellow05Eye");

		
		if (texturaFeherSzorny1szem == null)
			texturaFeherSzorny1szem =  b.tm.getTexturaRegio("birdWhite01Eye");
		if (texturaFeherSzorny2szem == null)
			texturaFeherSzorny2szem =  b.tm.getTexturaRegio("birdWhite02Eye");
		if (texturaFeherSzorny3szem == null)
			texturaFeherSzorny3szem =  b.tm.getTexturaRegio("birdWhite03Eye");
		if (texturaFeherSzorny4szem == null)
			texturaFeherSzorny4szem =  b.tm.getTexturaRegio("birdWhite04Eye");
		if (texturaFeherSzorny5szem == null)
			texturaFeherSzorny5szem =  b.tm.getTexturaRegio("birdWhite05Eye");
		
		
		

		if (texturaLilaSzorny1szem == null)
			texturaLilaSzorny1szem =  b.tm.getTexturaRegio("birdPurple01Eye");
		if (texturaLilaSzorny2szem == null)
			texturaLilaSzorny2szem =  b.tm.getTexturaRegio("birdPurple02Eye");
		if (texturaLilaSzorny3szem == null)
			texturaLilaSzorny3szem =  b.tm.getTexturaRegio("birdPurple03Eye");
		if (texturaLilaSzorny4szem == null)
			texturaLilaSzorny4szem =  b.tm.getTexturaRegio("birdPurple04Eye");
		if (texturaLilaSzorny5szem == null)
			texturaLilaSzorny5szem =  b.tm.getTexturaRegio("birdPurple05Eye");
		
		
		
		
		
		if (texturaSapkaSzint1 == null)
			texturaSapkaSzint1 =  b.tm.getTexturaRegio("birdHelmetTrooper01");
		
		if (texturaSapkaSzakacs2 == null)
			texturaSapkaSzakacs2 =  b.tm.getTexturaRegio("birdHelmetTrooper02");
		if (texturaSapkaSzakacs3 == null)
			texturaSapkaSzakacs3 =  b.tm.getTexturaRegio("birdHelmetTrooper03");
		if (texturaSapkaSzakacs4 == null)
			texturaSapkaSzakacs4 =  b.tm.getTexturaRegio("birdHelmetTrooper04");
		if (texturaSapkaSzakacs5 == null)
			texturaSapkaSzakacs5 =  b.tm.getTexturaRegio("birdHelmetTrooper05");
		


		if (texturaSapkaSzint2 == null)
			texturaSapkaSzint2 =  b.tm.getTexturaRegio("birdHelmetPilot01");
		
		if (texturaSapkaVikingA2 == null)
			texturaSapkaVikingA2 =  b.tm.getTexturaRegio("birdHelmetPilot02");
		if (texturaSapkaVikingA3 == null)
			texturaSapkaVikingA3 =  b.tm.getTexturaRegio("birdHelmetPilot03");
		if (texturaSapkaVikingA4 == null)
			texturaSapkaVikingA4 =  b.tm.getTexturaRegio("birdHelmetPilot04");
		if (texturaSapkaVikingA5 == null)
			texturaSapkaVikingA5 =  b.tm.getTexturaRegio("birdHelmetPilot05");
		
		
		
		
		if (texturaSapkaSzint3 == null)
			texturaSapkaSzint3 =  b.tm.getTexturaRegio("birdHelmetCommando01");
		
		if (texturaSapkaKaloz2 == null)
			texturaSapkaKaloz2 =  b.tm.getTexturaRegio("birdHelmetCommando02");
		if (texturaSapkaKaloz3 == null)
			texturaSapkaKaloz3 =  b.tm.getTexturaRegio("birdHelmetCommando03");
		if (texturaSapkaKaloz4 == null)
			texturaSapkaKaloz4 =  b.tm.getTexturaRegio("birdHelmetCommando04");
		if (texturaSapkaKaloz5 == null)
			texturaSapkaKaloz5 =  b.tm.getTexturaRegio("birdHelmetCommando05");
		
		
		if (texturaSapkaSzint4 == null)
			texturaSapkaSzint4 =  b.tm.getTexturaRegio("birdHelmetSpecialist01");
		
		if (texturaSapkaVikingB2 == null)
			texturaSapkaVikingB2 =  b.tm.getTexturaRegio("birdHelmetSpecialist02");
		if (texturaSapkaVikingB3 == null)
			texturaSapkaVikingB3 =  b.tm.getTexturaRegio("birdHelmetSpecialist03");
		if (texturaSapkaVikingB4 == null)
			texturaSapkaVikingB4 =  b.tm.getTexturaRegio("birdHelmetSpecialist04");
		if (texturaSapkaVikingB5 == null)
			texturaSapkaVikingB5 =  b.tm.getTexturaRegio("birdHelmetSpecialist05");

		
		
		if (texturaSapkaSzint5 == null)
			texturaSapkaSzint5 =  b.tm.getTexturaRegio("birdHelmetBoss01");
		
		if (texturaSapkaBoss2 == null)
			texturaSapkaBoss2 =  b.tm.getTexturaRegio("birdHelmetBoss02");
		if (texturaSapkaBoss3 == null)
			texturaSapkaBoss3 =  b.tm.getTexturaRegio("birdHelmetBoss03");
		if (texturaSapkaBoss4 == null)
			texturaSapkaBoss4 =  b.tm.getTexturaRegio("birdHelmetBoss04");
		if (texturaSapkaBoss5 == null)
			texturaSapkaBoss5 =  b.tm.getTexturaRegio("birdHelmetBoss05");
		
		
	
		if (texturaGyorsHatter1 == null)
			texturaGyorsHatter1 =  b.tm.getTexturaRegio("birdRapid01");
		
		if (texturaGyorsHatter2 == null)
			texturaGyorsHatter2 =  b.tm.getTexturaRegio("birdRapid02");
		if (texturaGyorsHatter3 == null)
			texturaGyorsHatter3 =  b.tm.getTexturaRegio("birdRapid03");
		if (texturaGyorsHatter4 == null)
			texturaGyorsHatter4 =  b.tm.getTexturaRegio("birdRapid04");
		if (texturaGyorsHatter5 == null)
			texturaGyorsHatter5 =  b.tm.getTexturaRegio("birdRapid05");
		
		if (texturaRobbanas == null)
			texturaRobbanas =  b.tm.getTexturaRegio("explosion");

		// These arrays are per instance, so the animations built below do not share frame lists
		// across enemies.
		animationPictures = new TextureRegion[5];
		animationPicturesSzem = new TextureRegion[5];
		animationPicturesSapka = new TextureRegion[5];
		animationPicturesGyorsKukac = new TextureRegion[5];
		
		
		if (texturaKijelzoHatter == null)
			texturaKijelzoHatter =  b.tm.getTexturaRegio("monsterLifePowerBorder");

		if (texturaKijelzo == null)
			texturaKijelzo =  b.tm.getTexturaRegio("monsterLifePower");
		if (texturaKijelzoZold == null)
			texturaKijelzoZold =  b.tm.getTexturaRegio("monsterLifePowerGreen");
		if (texturaKijelzoPiros == null) {
			texturaKijelzoPiros =  b.tm.getTexturaRegio("monsterLifePowerRed");
		}
		
	
		// A new Image per instance that refers to the shared region.
		jegkocka = new Image(texturaJegkocka);
		
		
	
		// Enemies that cross in 6 seconds or less get the fast background; a teljesIdo of 6
		// qualifies and 6.5 does not.
		if (teljesIdo <= 6) {
			ikonGyorsHatter = new Image(texturaGyorsHatter1);
			animationPicturesGyorsKukac[0] = texturaGyorsHatter1;
			animationPicturesGyorsKukac[1] = texturaGyorsHatter2;
			animationPicturesGyorsKukac[2] = texturaGyorsHatter3;
			animationPicturesGyorsKukac[3] = texturaGyorsHatter4;
			animationPicturesGyorsKukac[4] = texturaGyorsHatter5;
		}
		
		// Tier chosen from the hit count: under 10, 10–25, 26–36, 37–49, 50–81 and 82 up. Each
		// tier sets the starting bar texture, coinPont and KAPHATOPONT, and every tier above the
		// first adds a hat image and frames. The name db here is the parameter, so assignments
		// such as db = 9 change only the local value that the scale check further down reads;
		// this.db was stored above.
		if (db < 10) {
		
			db = 9;
			kijelzo = new Image(texturaKijelzoZold);
			coinPont = 5;
			KAPHATOPONT = 100;
		}
		else
		if (db >= 10 && db < 26) {
		
			db = 25;
			kijelzo = new Image(texturaKijelzoZold);
			coinPont = 10;
			
				ikon3 = new Image(texturaSapkaSzint1);
				
				animationPicturesSapka[0] = texturaSapkaSzint1;
				animationPicturesSapka[1] = texturaSapkaSzakacs2;
				animationPicturesSapka[2] = texturaSapkaSzakacs3;
				animationPicturesSapka[3] = texturaSapkaSzakacs4;
				animationPicturesSapka[4] = texturaSapkaSzakacs5;
				
			KAPHATOPONT = 200;
		} 
		else
		if (db >= 26 && db <  37) {
		
			db = 36;	
			kijelzo = new Image(texturaKijelzo);
			coinPont = 10;
			
				ikon3 = new Image(texturaSapkaSzint2);
				
				animationPicturesSapka[0] = texturaSapkaSzint2;			
				animationPicturesSapka[1] = texturaSapkaVikingA2;
				animationPicturesSapka[2] = texturaSapkaVikingA3;
				animationPicturesSapka[3] = texturaSapkaVikingA4;
				animationPicturesSapka[4] = texturaSapkaVikingA5;
				
			KAPHATOPONT = 500;
			
		} else
			
		if (db >= 37 && db <  50) {
		
			db = 49;	
			kijelzo = new Image(texturaKijelzo);
			coinPont = 20;
			
				ikon3 = new Image(texturaSapkaSzint3);
				
				animationPicturesSapka[0] = texturaSapkaSzint3;
				animationPicturesSapka[1] = texturaSapkaKaloz2;
				animationPicturesSapka[2] = texturaSapkaKaloz3;
				animationPicturesSapka[3] = texturaSapkaKaloz4;
				animationPicturesSapka[4] = texturaSapkaKaloz5;
				
			
			
			KAPHATOPONT = 700;
			
		} else
		
			
			if (db >= 50 && db < 82) {
			
				db = 81;		
				kijelzo = new Image(texturaKijelzoPiros);
				coinPont = 20;
				
					ikon3 = new Image(texturaSapkaSzint4);
					
					animationPicturesSapka[0] = texturaSapkaSzint4;
					animationPicturesSapka[1] = texturaSapkaVikingB2;
					animationPicturesSapka[2] = texturaSapkaVikingB3;
					animationPicturesSapka[3] = texturaSapkaVikingB4;
					animationPicturesSapka[4] = texturaSapkaVikingB5;
					
				KAPHATOPONT = 900;
				
			} else
				
				if (db >= 82) {
				
					// Top tier: 30 coins, 2000 points and the boss hat.
					db = 400;		
					kijelzo = new Image(texturaKijelzoPiros);
					coinPont = 30;
					KAPHATOPONT = 2000;
					
						ikon3 = new Image(texturaSapkaSzint5);
						
						animationPicturesSapka[0] = texturaSapkaSzint5;
						animationPicturesSapka[1] = texturaSapkaBoss2;
						animationPicturesSapka[2] = texturaSapkaBoss3;
						animationPicturesSapka[3] = texturaSapkaBoss4;
						animationPicturesSapka[4] = texturaSapkaBoss5;
						
					
					
				}
		
		kijelzoHatter = new Image(texturaKijelzoHatter);
		
		
		
		
		robbanas = new Image(texturaRobbanas);
		
		// The explosion image sits at a fixed offset of 150 and 100, scaled by vzoom, inside the
		// group.
		robbanas.setX(150 * b.kt.vzoom);
		robbanas.setY(100 * b.kt.vzoom);
		
		trd = new TextureRegionDrawable();
		trd2 = new TextureRegionDrawable();
		trd3 = new TextureRegionDrawable();
		trdGyorshatter = new TextureRegionDrawable();
		
		// Blank images keep ikon and ikon2 non-null even when tipusID matches none of the four
		// checks below.
		ikon = new Image();
		ikon2 = new Image();
		
		
		// These are independent checks; a tipusID that matches none leaves the blank images and
		// the null frame slots.
		if (tipusID ==  Szorny.FEHER_SZORNY) {
			ikon = new Image(texturaFeherSzorny1);
			animationPictures[0] = texturaFeherSzorny1;
			animationPictures[1] = texturaFeherSzorny2;
			animationPictures[2] = texturaFeherSzorny3;
			animationPictures[3] = texturaFeherSzorny4;
			animationPictures[4] = texturaFeherSzorny5;
			
			ikon2 = new Image(texturaFeherSzorny1szem);
			animationPicturesSzem[0] = texturaFeherSzorny1szem;
			animationPicturesSzem[1] = texturaFeherSzorny2szem;
			animationPicturesSzem[2] = texturaFeherSzorny3szem;
			animationPicturesSzem[3] = texturaFeherSzorny4szem;
			animationPicturesSzem[4] = texturaFeherSzorny5szem;

		}
		
		if (tipusID == Szorny.SARGA_SZORNY) {
			ikon = new Image(texturaSargaSzorny1);
			animationPictures[0] = texturaSargaSzorny1;
			animationPictures[1] = texturaSargaSzorny2;
			animationPictures[2] = texturaSargaSzorny3;
			animationPictures[3] = texturaSargaSzorny4;
			animationPictures[4] = texturaSargaSzorny5;
			
			ikon2 = new Image(texturaSargaSzorny1szem);
			animationPicturesSzem[0] = texturaSargaSzorny1szem;
			animationPicturesSzem[1] = texturaSargaSzorny2szem;
			animationPicturesSzem[2] = texturaSargaSzorny3szem;
			animationPicturesSzem[3] = texturaSargaSzorny4szem;
			animationPicturesSzem[4] = texturaSargaSzorny5szem;
			
		}
		if (tipusID ==  Szorny.PIROS_SZORNY) {
			ikon = new Image(texturaPirosSzorny1);
			animationPictures[0] = texturaPirosSzorny1;
			animationPictures[1] = texturaPirosSzorny2;
			animationPictures[2] = texturaPirosSzorny3;
			animationPictures[3] = texturaPirosSzorny4;
			animationPictures[4] = texturaPirosSzorny5;
			
			ikon2 = new Image(texturaPirosSzorny1szem);
			animationPicturesSzem[0] = texturaPirosSzorny1szem;
			animationPicturesSzem[1] = texturaPirosSzorny2szem;
			animationPicturesSzem[2] = texturaPirosSzorny3szem;
			animationPicturesSzem[3] = texturaPirosSzorny4szem;
			animationPicturesSzem[4] = texturaPirosSzorny5szem;

		}
		if (tipusID ==  Szorny.LILA_SZORNY) {
			ikon = new Image(texturaLilaSzorny1);
			animationPictures[0] = texturaLilaSzorny1;
			animationPictures[1] = texturaLilaSzorny2;
			animationPictures[2] = texturaLilaSzorny3;
			animationPictures[3] = texturaLilaSzorny4;
			animationPictures[4] = texturaLilaSzorny5;
			
			ikon2 = new Image(texturaLilaSzorny1szem);
			animationPicturesSzem[0] = texturaLilaSzorny1szem;
			animationPicturesSzem[1] = texturaLilaSzorny2szem;
			animationPicturesSzem[2] = texturaLilaSzorny3szem;
			animationPicturesSzem[3] = texturaLilaSzorny4szem;
			animationPicturesSzem[4] = texturaLilaSzorny5szem;

		}
		
		// Frame time follows the crossing time: above 30 s it is fixed at 0.12 s, otherwise it is
		// 0.4 % of teljesIdo, so 20 s gives 0.08 s and 6 s gives 0.024 s, and faster enemies
		// animate faster. Both formulas give 0.12 s at 30 s.
		float kepkockakKozottiIdo;
		
		if (teljesIdo > 30) {
			kepkockakKozottiIdo = 0.12f;
		}else {
			kepkockakKozottiIdo = 0.4f * teljesIdo / 100f;
		}
		
		
		// LOOP_PINGPONG plays the frames forward and then backward, so the cycle has no jump from
		// the last frame to the first.
		if (teljesIdo <= 6) {
			animacioGyorsKukac = new Animation(kepkockakKozottiIdo, animationPicturesGyorsKukac);
			animacioGyorsKukac.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		}
		
		gyorsAnimacio = new Animation(kepkockakKozottiIdo, animationPictures);
		gyorsAnimacio.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		
		animacioSzem = new Animation(kepkockakKozottiIdo, animationPicturesSzem);
		animacioSzem.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		
		
		// The hat animation exists only when a hat image was created, that is from the second tier
		// up.
		if (ikon3 != null) {
			animacioSapka = new Animation(kepkockakKozottiIdo, animationPicturesSapka);
			animacioSapka.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		}
		
		// Shock frames are built once and shared, and the inner check keeps the shared animation
		// from being rebuilt.
		if (animationPicturesRaz == null)
		{
			animationPicturesRaz = new TextureRegion[2];
			
			animationPicturesRaz[0] =   b.tm.getTexturaRegio("birdElectroshock01");
			animationPicturesRaz[1] =   b.tm.getTexturaRegio("birdElectroshock02");
			if (animationRaz == null)
			{
				animationRaz = new Animation(0.05f, animationPicturesRaz);
				animationRaz.setPlayMode(Animation.PlayMode.LOOP);
			}
		}

		// The group size comes from the body image, with 50 * vzoom added to the height; the bar
		// placement below reads these values, so they must be set first.
		setWidth(ikon.getWidth());
		setHeight(ikon.getHeight() + 50 * b.kt.vzoom);
		
		// Children draw in the order they are added, so the ice cube and explosion sit behind the
		// body, the hat above the body, the eyes above the hat, and the bar frame above the fill.
		this.addActor(jegkocka);
		jegkocka.setVisible(false);
		this.addActor(robbanas);
		robbanas.setVisible(false);

		if (teljesIdo <= 6) {
			addActor(ikonGyorsHatter);
		}
		
		addActor(ikon);
		if (ikon3 != null) {
			addActor(ikon3);
		}
		addActor(ikon2);
		
		// The bar is placed 260 * vzoom left of the group's right edge and 40 * vzoom above its
		// top.
		kijelzo.setX(getWidth() - kijelzo.getWidth() - (260 * b.kt.vzoom));
		kijelzo.setY(getHeight() - kijelzo.getHeight() + (40 * b.kt.vzoom));
		addActor(kijelzo);
		kijelzoHatter.setX(kijelzo.getX());
		kijelzoHatter.setY(kijelzo.getY());
		this.addActor(kijelzoHatter);
		
		// The body and the explosion scale and rotate about their own centres.
		ikon.setOrigin(ikon.getWidth() / 2f, ikon.getHeight() / 2f);
		robbanas.setOrigin(robbanas.getWidth() / 2f, robbanas.getHeight() / 2f);
		
		// Math.random() is below 1, so the cast gives 0, 1 or 2.
		zIndex = (int) (Math.random() * 3);
		
		// The scale reads the tier-adjusted local db: inputs below 10 stay at 1, inputs of 10–25
		// (local 25) get 1.08, and anything from 26 up (local 36 or more) gets 1.16. Negative
		// inputs become 9 and stay at 1.
		if (db < 10) {
			setScale(1f);
		}else
			if (db >= 10 && db < 30) {
				setScale(1.08f);
			}else
			if (db >= 30) {
				setScale(1.16f);
			} else {
				setScale(1f); 
			}
		
		
		// The hit explosion starts at scale 0.3, offset left and below the body; cannon and bomb
		// pops enlarge it to 1.
		robbanasAnim = new Robbanas();
		robbanasAnim.setScale(0.3f);
		robbanasAnim.setY(-70 * b.kt.vzoom);
		robbanasAnim.setX(-200 * b.kt.vzoom);
		addActor(robbanasAnim);
		
		// The origin is at the bottom centre, so the tier scale grows the enemy upward from its
		// bottom edge.
		setOrigin(getWidth() / 2f, 0f);
		// Set after the vzoom-based layout; novelDB and hatrahokol use it.
		hatrahokolesMerteke = 300 * b.kt.vzoom;
	}
	
	/**
	 * Shows szamErtek as a label that rises and fades. The label group is added to jk, not to this
	 * actor, so it stays on screen after the enemy is removed; its position adds this actor's x
	 * and y to jk.z0's coordinates, offset by 50 * vzoom.
	 */
	public void startSzam(int szamErtek) {
		
		// The font style is created once and shared by all numbers.
		if (lsSzam == null) {
			lsSzam = new Label.LabelStyle(b.bm.getBetu("sg_sarga_jatek_szamok").betu, null);
		}
		
		
		setTouchable(Touchable.disabled);
		
		// The label is as wide as the enemy and its text is centred within that width.
		Label szam = new Label(szamErtek + "", lsSzam);	
		szam.setWidth(getWidth());
		szam.setX(0);
		szam.setY(0);
		
		szam.setAlignment(Align.center);
		
		
		Group szamGroup =  new Group();
		szamGroup.setWidth(getWidth());
		szamGroup.setHeight(szam.getHeight());
		szamGroup.setX(jk.z0.getX() + getX() + b.kt.vzoom * 50);
		szamGroup.setY(jk.z0.getY() + (getY())  + getHeight() / 2 - b.kt.vzoom * 50);
		
		szamGroup.addActor(szam);
		
		
		// The group starts hidden at half scale around its centre; the visible action below
		// reveals it after the random delay.
		szamGroup.setVisible(false);
		szamGroup.setScale(0.5f);
		szamGroup.setOrigin(szamGroup.getWidth() / 2f, szamGroup.getHeight() / 2f);
		jk.addActor(szamGroup);
		
		// Timeline: after a random delay of 0–0.1 s the number appears and rises 300 * vzoom over
		// 0.5 s, while a parallel branch fades it out between 0.4 s and 0.6 s. The parallel action
		// ends when both branches finish, at about 0.6 s, and the group then removes itself from
		// jk.
		SequenceAction sa = new SequenceAction();
		
		ParallelAction pa = new ParallelAction();
		
		SequenceAction sa2 = new SequenceAction();
		
		sa2.addAction(Actions.delay((float) (Math.random() * 0.1f)));
		
		
		sa2.addAction(Actions.visible(true));
		sa2.addAction(Actions.moveBy(0f, 300 * b.kt.vzoom, 0.5f));
	
		pa.addAction(sa2);
		
		
		SequenceAction sa3 = new SequenceAction();
		sa3.addAction(Actions.delay(0.4f));
		sa3.addAction(Actions.fadeOut(0.2f));
		
		
		pa.addAction(sa3);
		
		sa.addAction(pa);
		sa.addAction(Actions.removeActor());
		szamGroup.addAction(sa);
		
		
	}
	
	/**
	 * Stops movement and frame updates until folytat; start uses it to hold the movement during
	 * the entry move.
	 */
	public void megallit() {
		this.megallitott = true;
	}
	
	/**
	 * Sets the separate flag megallitott2, which folytat does not clear.
	 */
	public void megallit2() {
		this.megallitott2 = true;
	}
	public void folytat() {
		this.megallitott = false;
	}
	
	/**
	 * Shows or hides the ice cube and dims the body, eyes and hat to 60 % opacity or restores them
	 * to full opacity. Actions.alpha has no duration, so the change applies on the next act. The
	 * fast background is not dimmed.
	 */
	public void setJegkockaBekapcsolStatusz(boolean be) {
		
			if (be) {
				jegkocka.setVisible(true);
				ikon.addAction(Actions.alpha(0.6f));
				ikon2.addAction(Actions.alpha(0.6f));
				
				if (ikon3 != null) ikon3.addAction(Actions.alpha(0.6f));
			} else {
				jegkocka.setVisible(false);
				ikon.addAction(Actions.alpha(1f));
				ikon2.addAction(Actions.alpha(1f));
				if (ikon3 != null) ikon3.addAction(Actions.alpha(1f));
			}
	}
	
	
	/**
	 * Shared bookkeeping for every pop variant: plays the hero sound through jk, marks the pop as
	 * started, optionally spawns a coin and, unless ellenfelNemSzamitBe is true, adds one to the
	 * current goal when this colour matches it.
	 */
	public void felpukkantUtaniDolgok(boolean ermeIndul, boolean ellenfelNemSzamitBe) {

		jk.heroHangLejatszik();
		felpukkantFolyamatban = true;
		
		if (!nincsErme && ermeIndul) {
			// The coin starts at the enemy x clamped to 0, so an enemy still left of the origin
			// drops its coin at 30 * vzoom.
			float xkordinata = getX();	
			
			if (xkordinata < 0){
					xkordinata = 0;
			}
			Erme e;
			// ErmeTutorial is used only when jk.p.p.azonosito equals "L03"; either coin gets
			// coinPont and the same start point.
			if (jk.p.p.azonosito.equals("L03")) {
				e = new ErmeTutorial(jk, coinPont, 0, xkordinata + (30 * b.kt.vzoom), getY() + 0 * b.kt.vzoom);
			} else {
				e =  new Erme(jk, coinPont, 0, xkordinata + (30 * b.kt.vzoom), getY() + 0 * b.kt.vzoom);
			}
			
		
			// The coin is added to jk.zf and starts its own motion through indit.
			jk.zf.addActor(e);

			e.indit();
		} 
		
		// Each colour counts toward FELPUKKASZTBARMILYENSZORNY and toward one specific goal type:
		// PIROS_SZORNY toward FELPUKKASZTZOLDSZORNY, FEHER_SZORNY toward FELPUKKASZTKEKSZORNY,
		// SARGA_SZORNY toward FELPUKKASZTNARANCSSZORNY and LILA_SZORNY toward
		// FELPUKKASZTLILASZORNY. Only the check for this tipusID can add, so one pop adds at most
		// 1.
		if (!ellenfelNemSzamitBe) {
			if ((jk.p.elerendoCelok.aktualisCel.tipus == ElerendoCel.FELPUKKASZTBARMILYENSZORNY )
					 || (jk.p.elerendoCelok.aktualisCel.tipus == ElerendoCel.FELPUKKASZTZOLDSZORNY)
					
					) {
				if (tipusID == Szorny.PIROS_SZORNY) {
					jk.p.elerendoCelok.aktualisCel.novelErtek(1);
				}
			}	
			if ((jk.p.elerendoCelok.aktualisCel.tipus == ElerendoCel.FELPUKKASZTBARMILYENSZORNY )
					 || (jk.p.elerendoCelok.aktualisCel.tipus == ElerendoCel.FELPUKKASZTKEKSZORNY)
					) {
				if (tipusID == Szorny.FEHER_SZORNY) {
					jk.p.elerendoCelok.aktualisCel.novelErtek(1);
				}
			}	
			if ((jk.p.elerendoCelok.aktualisCel.tipus == ElerendoCel.FELPUKKASZTBARMILYENSZORNY )
					 || (jk.p.elerendoCelok.aktualisCel.tipus == ElerendoCel.FELPUKKASZTNARANCSSZORNY)
					) {
				if (tipusID == Szorny.SARGA_SZORNY) {
					jk.p.elerendoCelok.aktualisCel.novelErtek(1);
				}
			}	
			
			if ((jk.p.elerendoCelok.aktualisCel.tipus == ElerendoCel.FELPUKKASZTBARMILYENSZORNY )
					 || (jk.p.elerendoCelok.aktualisCel.tipus == ElerendoCel.FELPUKKASZTLILASZORNY)
					) {
				if (tipusID == Szorny.LILA_SZORNY) {
					jk.p.elerendoCelok.aktualisCel.novelErtek(1);
				}
			}	
		}

	}
	

	
	
	/**
	 * Pop called by novelDB once the hits reach db. The condition tests for at most one entry in
	 * jk.ellenfelek, an x no further right than half the screen width and a
	 * jk.lovesekKozottElteltIdo of at least 1, and each path calls felpukkantIdo with a zero
	 * delay. That timer on jk is reset to 0 afterwards.
	 */
	public void felpukkant() {
		
		if (jk.ellenfelek.size() <= 1 && !(getX() > b.kt.KEPERNYOFIZIKAISZELESSEGE / 2f) && !(jk.lovesekKozottElteltIdo < 1))  {
			if (aktualisDb2 == 0) {
				felpukkantIdo(0f);
			}else {
				felpukkantIdo(0f);
				
			}
		}else{
			
			felpukkantIdo(0f);
			
		}
		jk.lovesekKozottElteltIdo = 0;
	}


	/**
	 * Delayed pop: the shot and fades wait 1.5 s, no coin is spawned, goals are not counted, and
	 * the enemy stays in jk.ellenfelek.
	 */
	public void felpukkantLassan() {
			
		felpukkantIdoRemoveNelkul(1.5f, false, true);
			
	}
	/**
	 * Pop that slides the enemy off the screen: it is removed from jk.ellenfelek, the coin and
	 * goal are counted and points are awarded without a floating number, then the enemy moves to x
	 * = -1000 * vzoom in 0.3 s and removes itself. raz is not set, so the normal animation keeps
	 * playing during the slide.
	 */
	public void felpukkantBokszkesztyuvel(float ido) {
		jk.ellenfelek.remove(this);
		felpukkantUtaniDolgok(true, false);
		
		// Cancels this group's pending moves, such as a knockback, so they cannot compete with the
		// slide; actions on the child images keep running.
		clearActions();
		
		
		lassitasiIdo = 0;
		fagyasztasIdo = 0;
		

		kijelzoHatter.setVisible(false);
		kijelzo.setVisible(false);

		
		jk.pontNovelese(KAPHATOPONT);
		setJegkockaBekapcsolStatusz(false);
		
		
		addAction(Actions.sequence(Actions.moveTo(-1000 * b.kt.vzoom, getY(), 0.3f), Actions.removeActor()));
	}
	
	
	
	/**
	 * Standard pop after ido seconds. The enemy leaves jk.ellenfelek first, so code iterating that
	 * list no longer sees it while the animation runs.
	 */
	public void felpukkantIdo(float ido) {
		jk.ellenfelek.remove(this);
		
		if (gondolatfelho != null) {
			gondolatfelho.setVisible(false);
		}
		
		felpukkantUtaniDolgok(true, false);
		
		// Drops this group's pending actions, such as a knockback or the entry move; actions on
		// the children stay.
		clearActions();
		
		// Shot target: 150 * vzoom right of the centre and 100 * vzoom below the middle, plus the
		// parent's y. getParent() is used without a check, so the actor must still be attached.
		jk.loves(getX() + getWidth() / 2f + (150 * b.kt.vzoom), getY() + (getHeight() / 2f - 100 * b.kt.vzoom) + getParent().getY(), ido );
		// From here on, act stops moving the actor and shows the shock frames.
		raz = true;
		
		lassitasiIdo = 0;
		fagyasztasIdo = 0;
		
		// A random stagger of 0–0.3 s is added before the fades and the explosion.
		float random = (float) Math.random() * 0.3f;

		kijelzoHatter.setVisible(false);
		kijelzo.setVisible(false);

		
		// Only the body sequence plays sound 5, so the pop sound is queued once.
		ikon.addAction(Actions.sequence(Actions.delay(random),new HangLejatszasAkcio(5), Actions.delay(ido),Actions.fadeOut(0.4f)));
		ikon2.addAction(Actions.sequence(Actions.delay(random), Actions.delay(ido),Actions.fadeOut(0.4f)));
	
		if (ikon3 != null) {
			ikon3.addAction(Actions.sequence(Actions.delay(random), Actions.delay(ido),Actions.fadeOut(0.4f)));
		}
		
		if (ikonGyorsHatter != null) {
			ikonGyorsHatter.addAction(Actions.sequence(Actions.delay(random), Actions.delay(ido),Actions.fadeOut(0.4f)));
		}
	
		startSzam(KAPHATOPONT);
		jk.pontNovelese(KAPHATOPONT);
		setJegkockaBekapcsolStatusz(false);
	
		// The explosion waits ido + random, snaps to scale 0 and becomes visible, grows and fades
		// in over 0.2 s, then shrinks and fades out over 0.2 s. Runnable has no remove(), so the
		// call resolves to this EllenfelCsapat and the whole enemy leaves its parent. For example,
		// an ido of 0 and a random of 0.2 remove it about 0.6 s after the call.
		robbanas.addAction(Actions.sequence(Actions.delay(ido + random),Actions.scaleTo(0, 0, 0f), Actions.visible(true),Actions.parallel(Actions.scaleTo(1.4f, 1.4f, 0.2f), Actions.scaleTo(1f, 1f, 0.2f), Actions.scaleTo(1.4f, 1.4f, 0.2f),Actions.fadeIn(0.2f)), Actions.parallel(Actions.scaleTo(0, 0, 0.2f), Actions.fadeOut(0.2f)),
				Actions.run(new Runnable() {
						
					@Override
					public void run() {
							
						remove();
					}}) ));
	}
	
	/**
	 * Same as felpukkantIdo, but the enemy stays in jk.ellenfelek, coin and goal counting follow
	 * the flags, and no pop sound is queued; the explosion still removes the actor from its
	 * parent.
	 */
	public void felpukkantIdoRemoveNelkul(float ido, boolean ermeIndul, boolean ellenfelNemSzamitBe) {
		
		if (gondolatfelho != null) {
			gondolatfelho.setVisible(false);
		}
		felpukkantUtaniDolgok(ermeIndul, ellenfelNemSzamitBe);
		
		
		clearActions();
		jk.loves(getX() + getWidth() / 2f + (150 * b.kt.vzoom), getY() + (getHeight() / 2f - 100 * b.kt.vzoom) + getParent().getY(), ido );
	
		
		raz = true;
		
		lassitasiIdo = 0;
		fagyasztasIdo = 0;
		
		float random = (float) Math.random() * 0.3f;

		kijelzoHatter.setVisible(false);
		kijelzo.setVisible(false);

		ikon.addAction(Actions.sequence(Actions.delay(random), Actions.delay(ido),Actions.fadeOut(0.4f)));
		ikon2.addAction(Actions.sequence(Actions.delay(random), Actions.delay(ido),Actions.fadeOut(0.4f)));
		
		if (ikon3 != null) {
			ikon3.addAction(Actions.sequence(Actions.delay(random), Actions.delay(ido),Actions.fadeOut(0.4f)));
		}
		
		if (ikonGyorsHatter != null) {
			ikonGyorsHatter.addAction(Actions.sequence(Actions.delay(random), Actions.delay(ido),Actions.fadeOut(0.4f)));
		}
		
		startSzam(KAPHATOPONT);
		jk.pontNovelese(KAPHATOPONT);
		setJegkockaBekapcsolStatusz(false);
	
		robbanas.addAction(Actions.sequence(Actions.delay(ido + random),Actions.scaleTo(0, 0, 0f), Actions.visible(true),Actions.parallel(Actions.scaleTo(1.4f, 1.4f, 0.2f), Actions.scaleTo(1f, 1f, 0.2f), Actions.scaleTo(1.4f, 1.4f, 0.2f),Actions.fadeIn(0.2f)), Actions.parallel(Actions.scaleTo(0, 0, 0.2f), Actions.fadeOut(0.2f)),
				Actions.run(new Runnable() {
						
					@Override
					public void run() {
							
						remove();
					}}) ));
	}
	
	/**
	 * Same as felpukkantIdoRemoveNelkul, except that the enemy is taken out of jk.ellenfelek,
	 * after the shot and fades are queued and before the number and score.
	 */
	public void felpukkantIdoRemovval(float ido, boolean ermeIndul, boolean ellenfelNemSzamitBe) {
		
		if (gondolatfelho != null) {
			gondolatfelho.setVisible(false);
		}
		felpukkantUtaniDolgok(ermeIndul, ellenfelNemSzamitBe);
		
		
		clearActions();
		jk.loves(getX() + getWidth() / 2f + (150 * b.kt.vzoom), getY() + (getHeight() / 2f - 100 * b.kt.vzoom) + getParent().getY(), ido );
	
		
		raz = true;
		
		lassitasiIdo = 0;
		fagyasztasIdo = 0;
		
		float random = (float) Math.random() * 0.3f;

		kijelzoHatter.setVisible(false);
		kijelzo.setVisible(false);

		ikon.addAction(Actions.sequence(Actions.delay(random), Actions.delay(ido),Actions.fadeOut(0.4f)));
		ikon2.addAction(Actions.sequence(Actions.delay(random), Actions.delay(ido),Actions.fadeOut(0.4f)));
		
		if (ikon3 != null) {
			ikon3.addAction(Actions.sequence(Actions.delay(random), Actions.delay(ido),Actions.fadeOut(0.4f)));
		}
		
		if (ikonGyorsHatter != null) {
			ikonGyorsHatter.addAction(Actions.sequence(Actions.delay(random), Actions.delay(ido),Actions.fadeOut(0.4f)));
		}
		
		jk.ellenfelek.remove(this);
		startSzam(KAPHATOPONT);
		jk.pontNovelese(KAPHATOPONT);
		setJegkockaBekapcsolStatusz(false);
	
		robbanas.addAction(Actions.sequence(Actions.delay(ido + random),Actions.scaleTo(0, 0, 0f), Actions.visible(true),Actions.parallel(Actions.scaleTo(1.4f, 1.4f, 0.2f), Actions.scaleTo(1f, 1f, 0.2f), Actions.scaleTo(1.4f, 1.4f, 0.2f),Actions.fadeIn(0.2f)), Actions.parallel(Actions.scaleTo(0, 0, 0.2f), Actions.fadeOut(0.2f)),
				Actions.run(new Runnable() {
						
					@Override
					public void run() {
						
						remove();
					}}) ));
	}
	
	/**
	 * Cannon pop: no coin, goals counted, no shock animation and no stagger. megallit stops
	 * movement and frames, robbanasAnim plays at full size, and the group removes itself after 0.3
	 * s, while the 0.4 s icon fades are still running. clearActions is not called, so a running
	 * knockback continues during those 0.3 s.
	 */
	public void felpukkantAgyuMiatt() {
		
		jk.ellenfelek.remove(this);
		felpukkantUtaniDolgok(false, false);
	
		lassitasiIdo = 0;
		fagyasztasIdo = 0;

		kijelzoHatter.setVisible(false);
		kijelzo.setVisible(false);

		ikon.addAction(Actions.sequence(new HangLejatszasAkcio(5), Actions.fadeOut(0.4f)));
		ikon2.addAction(Actions.sequence(Actions.fadeOut(0.4f)));
		
		if (ikon3 != null) {
			ikon3.addAction(Actions.sequence(Actions.fadeOut(0.4f)));
		}
		
		if (ikonGyorsHatter != null) {
			ikonGyorsHatter.addAction(Actions.sequence(Actions.fadeOut(0.4f)));
		}
	
		startSzam(KAPHATOPONT);
		jk.pontNovelese(KAPHATOPONT);
		setJegkockaBekapcsolStatusz(false);
		megallit();
		
		
		// robbanasAnim was set to 0.3 in the constructor; here it plays at full size.
		robbanasAnim.setScale(1);
		robbanasAnim.lejatszas();
		addAction(Actions.sequence(Actions.delay(0.3f), Actions.removeActor()));
	}
	
	/**
	 * Bomb pop, like felpukkantAgyuMiatt, but the icon fades and the pop sound start after a
	 * random delay of 0–0.3 s; the removal still happens at 0.3 s.
	 */
	public void felpukkantBombaMiatt() {
		
		jk.ellenfelek.remove(this);
		felpukkantUtaniDolgok(false, false);
		
		lassitasiIdo = 0;
		fagyasztasIdo = 0;
		float random = (float) Math.random() * 0.3f;

		kijelzoHatter.setVisible(false);
		kijelzo.setVisible(false);

		
		ikon.addAction(Actions.sequence(Actions.delay(random), new HangLejatszasAkcio(5), Actions.fadeOut(0.4f)));
		ikon2.addAction(Actions.sequence(Actions.delay(random),Actions.fadeOut(0.4f)));
		
		if (ikon3 != null) {
			ikon3.addAction(Actions.sequence(Actions.delay(random), Actions.fadeOut(0.4f)));
		}
		
		if (ikonGyorsHatter != null) {
			ikonGyorsHatter.addAction(Actions.sequence(Actions.delay(random), Actions.fadeOut(0.4f)));
		}
	
		startSzam(KAPHATOPONT);
		jk.pontNovelese(KAPHATOPONT);
		setJegkockaBekapcsolStatusz(false);
		megallit();
		
		
		robbanasAnim.setScale(1);
		robbanasAnim.lejatszas();
		addAction(Actions.sequence(Actions.delay(0.3f), Actions.removeActor()));
	}
	
	
	/**
	 * Pop that stays in the game: it counts the goal and points and plays the fading icons and
	 * explosion, but spawns no coin, leaves the enemy in jk.ellenfelek, does not stop its
	 * movement, and ends with an empty run action, so the actor stays in its parent.
	 */
	public void felpukkantCsicsaNelkul() {
		
		felpukkantUtaniDolgok(false, false);
		
		lassitasiIdo = 0;
		fagyasztasIdo = 0;
		float random = (float) Math.random() * 0.3f;

		kijelzoHatter.setVisible(false);
		kijelzo.setVisible(false);

		
		ikon.addAction(Actions.sequence(Actions.delay(random), new HangLejatszasAkcio(5), Actions.fadeOut(0.4f)));
		ikon2.addAction(Actions.sequence(Actions.delay(random),Actions.fadeOut(0.4f)));
		
		if (ikon3 != null) {
			ikon3.addAction(Actions.sequence(Actions.delay(random), Actions.fadeOut(0.4f)));
		}
		
		if (ikonGyorsHatter != null) {
			ikonGyorsHatter.addAction(Actions.sequence(Actions.delay(random), Actions.fadeOut(0.4f)));
		}
	
		startSzam(KAPHATOPONT);
		jk.pontNovelese(KAPHATOPONT);
		setJegkockaBekapcsolStatusz(false);
	
		robbanas.addAction(Actions.sequence(Actions.delay(random),Actions.scaleTo(0, 0, 0f), Actions.visible(true),Actions.parallel(Actions.scaleTo(1.4f, 1.4f, 0.2f), Actions.scaleTo(1f, 1f, 0.2f), Actions.scaleTo(1.4f, 1.4f, 0.2f),Actions.fadeIn(0.2f)), Actions.parallel(Actions.scaleTo(0, 0, 0.2f), Actions.fadeOut(0.2f)),
				Actions.run(new Runnable() {
						
					@Override
					public void run() {
					}}) ));
	}
	
	
	
	
	/**
	 * Adds the row offset 60 * vzoom * (1 + zIndex) to every y passed in, so callers pass the base
	 * line and the actor lands in its row. With vzoom 1 and zIndex 2, setY(100) stores 280, and
	 * passing getY() back in shifts the actor up again.
	 */
	@Override
	public void setY(float y) {
		super.setY(y + ((b.kt.vzoom * 60) + (zIndex * (b.kt.vzoom * 60))));
	}
	
	/**
	 * Updates the bar after a hit. The remaining count db - aktualisDb picks green under 10,
	 * texturaKijelzo for 10–29 and red from 30 up, and the drawable is replaced only when the
	 * texture changes.
	 */
	public void dbNovelesUtaniTeendok() {
		if ((db - aktualisDb) < 10) {
			if (trAktualis != texturaKijelzoZold) {
				kijelzo.setDrawable(new TextureRegionDrawable(texturaKijelzoZold));
				trAktualis = texturaKijelzoZold;
			}
		}else
			if ((db - aktualisDb) >= 10 && (db - aktualisDb) < 30) {
				if (trAktualis != texturaKijelzo) {
					kijelzo.setDrawable(new TextureRegionDrawable(texturaKijelzo));
					trAktualis = texturaKijelzo;
				}
			}else
			if ((db - aktualisDb) >= 30){
				if (trAktualis != texturaKijelzoPiros) {
					kijelzo.setDrawable(new TextureRegionDrawable(texturaKijelzoPiros));
					trAktualis = texturaKijelzoPiros;
				}
			} else {
				if (trAktualis != texturaKijelzoZold) {
					kijelzo.setDrawable(new TextureRegionDrawable(texturaKijelzoZold));
					trAktualis = texturaKijelzoZold;
				}
			}
			
	
		
		// The fill width is the frame width times remaining/db; with db 36 and 12 hits it is
		// 24/36, two thirds of the frame.
		kijelzo.setWidth(kijelzoHatter.getWidth() * ((float) (db - aktualisDb) / (float) (db)));
		
		
		// Body shake: three repeats of two right-and-left 30 * vzoom steps at 0.03 s each, 0.36 s
		// in total with no net displacement.
		ikon.addAction(Actions.sequence(Actions.repeat(2,Actions.sequence( Actions.moveBy(30 * b.kt.vzoom ,0,0.03f), Actions.moveBy(-30 * b.kt.vzoom ,0,0.03f) )),
				Actions.repeat(2,Actions.sequence( Actions.moveBy(30 * b.kt.vzoom ,0,0.03f), Actions.moveBy(-30 * b.kt.vzoom ,0,0.03f) )),
				Actions.repeat(2,Actions.sequence( Actions.moveBy(30 * b.kt.vzoom ,0,0.03f), Actions.moveBy(-30 * b.kt.vzoom ,0,0.03f) ))));
	}
	
	/**
	 * Adds jk.bombaOdavagErtek to the hit count. Reaching db triggers the bomb pop; otherwise
	 * robbanasAnim.lejatszasIsmetelve(0.5f) plays and the bar updates. Unlike novelDB there is no
	 * knockback and the count is not capped at db.
	 */
	public void bombaBecsapodik() {
		aktualisDb += jk.bombaOdavagErtek;
		if (aktualisDb >= db) {
			felpukkantBombaMiatt();
		}
		else {
			robbanasAnim.lejatszasIsmetelve(0.5f);
			dbNovelesUtaniTeendok();
		}
		}
	
	/**
	 * Adds hits and returns true if the enemy popped; the parameter hides the field, so the limit
	 * is this.db. With this.db 25 and aktualisDb 20, novelDB(7) caps the count at 25, pops through
	 * felpukkant and returns true. Otherwise it fires the quick shot, plays the hit effect, knocks
	 * the actor back, updates the bar and records aktualisDb2.
	 */
	public boolean novelDB(int db)
	{	
		
		aktualisDb += db;
		Interpolation i = Interpolation.bounce;
	
		if (aktualisDb >= this.db)
		{
			// Keeps aktualisDb no larger than db for any later reader.
			aktualisDb = this.db;
			felpukkant();
			
			return true;
		}
	else {
			jk.gyorsLoves(getX() + getWidth() / 2f + (150 * b.kt.vzoom), getY() + (getHeight() / 2f - 100 * b.kt.vzoom) + getParent().getY());
			robbanasAnim.lejatszasIsmetelve(0.5f);
			// The knockback target comes from the current x, so a hit during a running knockback
			// starts from wherever the actor is at that moment.
			addAction(Actions.moveTo(getX() - hatrahokolesMerteke, getY(), 0.3f, Interpolation.sineOut));
			dbNovelesUtaniTeendok();
			aktualisDb2 = aktualisDb;
			
			return false;
		}
		
	}
	

	
	/**
	 * Must run after the actor is placed: the speed is the distance from the current x to
	 * celKoordinata divided by teljesIdo, so going from -500 to 1500 in 20 s gives 100 per second.
	 * Sound 45 plays when teljesIdo is 6 or less, sound 27 otherwise.
	 */
	public void start() {
		
		
		if (teljesIdo <= 6)
		b.hm.getHang(45).lejatszas();
		else
			b.hm.getHang(27).lejatszas();
		
		sebesseg = (celKoordinata -  getX()) /  teljesIdo;
		// Movement is paused while the entry move swings the actor to x = -150 * vzoom over 0.4 s;
		// the run action then calls folytat, and act takes over the movement.
		megallit();
		addAction(Actions.sequence( Actions.moveTo(-150 * b.kt.vzoom, this.getY(), 0.4f, Interpolation.swingOut),
		Actions.run(new Runnable() {
			@Override
			public void run() {
				folytat();
				
			}
		})));
	}
	

	/**
	 * Freezes the enemy for ido seconds and shows the ice cube; act counts the time down and thaws
	 * it.
	 */
	public void fagyaszt(float ido) { 
		fagyasztasIdo = ido;
		setJegkockaBekapcsolStatusz(true);

		
		preVarakozas = 0.1f;
	}
	
	/**
	 * Halves the speed for ido seconds.
	 */
	public void lassit(float ido ) {
		lassitasiIdo = ido;
		preVarakozas = 0.1f;
	}
	
	/**
	 * Knocks the actor back by twice the normal distance over 0.3 s, starting from the current x.
	 */
	public void hatrahokol() {
		addAction(Actions.moveTo(getX() - hatrahokolesMerteke * 2f, getY(), 0.3f, Interpolation.sineOut));
	}
	
	
	
	/**
	 * The bubble texture is looked up and a new image added on every call, so repeated calls stack
	 * bubbles and gondolatfelho keeps only the last one. The bar is hidden at once; the bubble
	 * pops in after ido seconds with a swing scale from its bottom centre and plays sound 31.
	 */
	public void felhozGondolatfelhot(float ido) {
		TextureRegion t = b.tm.getTexturaRegio("monsterWhatIsGoingOn");
		gondolatfelho = new Image(t);
		
		kijelzo.setVisible(false);
		kijelzoHatter.setVisible(false);
		
		gondolatfelho.setX(100 * b.kt.vzoom);
		gondolatfelho.setY(550 * b.kt.vzoom);
		gondolatfelho.setOrigin(gondolatfelho.getWidth() / 2f, 0f);
		gondolatfelho.setVisible(false);
		
		gondolatfelho.addAction(Actions.sequence(Actions.delay(ido), Actions.scaleTo(0f, 0f, 0f), Actions.visible(true), Actions.scaleTo(1f, 1f, 0.4f, Interpolation.swing),new HangLejatszasAkcio(31)));
		
		addActor(gondolatfelho);
	}

	@Override
	public void act(float delta) {

			// The shared counter counts down and is clamped at 0.
			if (felpukkantHangSzamlalo > 0) {
				felpukkantHangSzamlalo -= delta;
			}else {
				felpukkantHangSzamlalo = 0; 
			}
			// Group and child actions run before the movement below, so knockback and entry moves
			// are applied first in each frame.
			super.act(delta);
		
		
		// Moves only when neither pause flag is set, the enemy is not frozen and it is not
		// popping. A sebesseg of 100 and a delta of 0.016 advance 1.6 per frame, or 0.8 while
		// slowed.
		if (!megallitott && fagyasztasIdo <= 0f && !raz && !megallitott2) {
			
			
			if (lassitasiIdo > 0 ) {
				lassitasiIdo -= delta;
				setX(getX() + (sebesseg / 2f) * delta);
			}
			else
			setX(getX() + (sebesseg) * delta);
		
		}
		
		// Checked every frame regardless of the pause and freeze flags, so an enemy beyond
		// celKoordinata calls jk.sikertelenTeljesites on each frame it stays there.
		if (getX() > celKoordinata) {
			jk.sikertelenTeljesites("Ajajj...", "Most nem sikerult!\nNe add fel, meg osszejohet!");
		}
		
		stateTime += delta;
		
		// The shock frames replace the body drawable and the other layers are hidden; the freeze
		// countdown does not run in this branch.
		if (raz) {
			trd.setRegion(animationRaz.getKeyFrame(stateTime));
			
			ikon.setDrawable(trd);
			
			ikon2.setVisible(false);
			
			if (ikon3 != null) 
			ikon3.setVisible(false);
			
			if (ikonGyorsHatter != null) {
				ikonGyorsHatter.setVisible(false);
			}
			
		}  else {
			
			// megallitott2 pins the clock, so the animations below stay on their first frame.
			if (megallitott2) {
				stateTime = 0;
			}
			
			if (gyorsAnimacio != null) {
				// Frames advance only while fagyasztasIdo is exactly 0; the thaw code below sets
				// it to exactly 0, so the frames resume.
				if (fagyasztasIdo == 0 && megallitott == false) {
					trd.setRegion(gyorsAnimacio.getKeyFrame(stateTime));
					ikon.setDrawable(trd);
				}
				
			}
			
			if (animacioSzem != null) {
				if (fagyasztasIdo == 0 && megallitott == false) {
					trd2.setRegion(animacioSzem.getKeyFrame(stateTime));
					ikon2.setDrawable(trd2);
				}
				
			}
			
			if (animacioSapka != null) {
				if (fagyasztasIdo == 0 && megallitott == false) {
					trd3.setRegion(animacioSapka.getKeyFrame(stateTime));
					ikon3.setDrawable(trd3);
				}
				
			}
			
			
			
			 if (animacioGyorsKukac != null) {
					if (fagyasztasIdo == 0 && megallitott == false) {
						trdGyorshatter.setRegion(animacioGyorsKukac.getKeyFrame(stateTime));
						ikonGyorsHatter.setDrawable(trdGyorshatter);
					}
					
				}
			
			// Freeze countdown. In the last second the icons swing around the ice cube's x by
			// about ±3, moving 50 per second and reversing once past ±3; at 60 fps each frame
			// moves about 0.83, so a swing from 0 passes 3 in four frames. The fast background is
			// not shifted.
			if (fagyasztasIdo > 0)  { 
				fagyasztasIdo -= delta;
				
				
				if (fagyasztasIdo <= 1f) {
					
					if (jegkockaKilengesIranyBal)
					jegkockaKilenges -= delta * 50;
					else
						jegkockaKilenges += delta * 50;
						
					if (jegkockaKilenges > 3) jegkockaKilengesIranyBal = true;
					if (jegkockaKilenges < -3)  jegkockaKilengesIranyBal = false;
					
					
					
					ikon.setX(jegkocka.getX() + jegkockaKilenges);
					ikon2.setX(jegkocka.getX() + jegkockaKilenges);
					
					if (ikon3 != null)
					ikon3.setX(jegkocka.getX() + jegkockaKilenges);
				
				}
				
				
				// Thaw: clears the swing, pins the timer to 0, hides the ice and restores full
				// opacity.
				if (fagyasztasIdo <= 0) {
					jegkockaKilenges = 0f;
					fagyasztasIdo = 0;
					setJegkockaBekapcsolStatusz(false);
				}
			}
			
		}
		
	}
	
	

}
