/*
 * Shows one level in a single window, either before play or after a successful run. Two same-sized
 * groups sit on one background and only one is visible at a time: the start panel (level name,
 * goal icon and text, Play and Shop) and the end panel (best score, score and coins, with Restart,
 * Post and Next). frissit loads a level and fills the start panel. sikeresTeljesites switches to
 * the end panel, animates the stars and counters, and sets animFolyamatban for four seconds; the
 * play, shop, restart, post, next, login and back handlers ignore taps while it is set. A
 * leaderboard beside the panels switches between all players (1) and friends (2) through
 * toplistaFrissit, which loads each list asynchronously and shows a login prompt for friends when
 * the user is not logged in.
 */
package com.calvatec.jatek.kepernyok;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.calvatec.jatek.MJ_Eroforrasok;
import com.calvatec.jatek.jatek.ElerendoCel;
import com.calvatec.jatek.jatek.MJ_JatekKepernyo;
import com.calvatec.jatek.jatek.MJ_Palya;
import com.calvatec.jatek.keprnyostilusok.MJ_FejlecesPopupAblakStilus;
import com.calvatec.jatek.keprnyostilusok.MJ_ToplistaElemUIStilus;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakFBBelepes;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakPowerupKivalasztas;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakVege;
import com.calvatec.motor.akciok.SzamolasAkcio;
import com.calvatec.motor.csomagok.Palya;
import com.calvatec.motor.fb.FBCallback;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.kepernyok.util.effekt.BejovoTeglalaposValtasEffekt;
import com.calvatec.motor.kepernyok.util.effekt.PopupLentrolBeValtasEffekt;
import com.calvatec.motor.popupablakok.PopupCallback;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.toplista.Toplista;
import com.calvatec.motor.toplista.ToplistaBetoltveEsemeny;
import com.calvatec.motor.toplista.ToplistaElemUIStilus;
import com.calvatec.motor.toplista.ToplistaUI;
import com.calvatec.motor.ui.Gomb;
import com.calvatec.motor.ui.SzovegesGomb;
import com.calvatec.motor.ui.SzovegesGombIkonnal;
import com.calvatec.motor.ui.VegeCsillag;

/**
 * The constructor builds every actor once, in screen units scaled by b.kt.vzoom. The lifecycle
 * hooks and the public methods then only change text, visibility, positions and actions on those
 * actors.
 */
public class PalyaKezdesVegAblak extends UIKepernyo {
	Image k1,k2,k3,k4;
	Image l1,l2,l3,l4,l5;
	/**
	 * 0 times any zoom is 0, so the leaderboard, the panel background and the star board are all
	 * offset from the bottom of tartalom.
	 */
	float startY=0*b.kt.vzoom;
	/**
	 * Set to true in sikeresTeljesites and cleared in megjelenitesUtan each time the screen is
	 * shown.
	 */
	boolean sikeresJatekbolJon=false;
	String palyaNev=" ";
	String palyaLeiras=" ";
	/**
	 * Null until frissit or sikeresTeljesites assigns it. The button handlers and toplistaFrissit
	 * read palya.p, so one of those two methods must run before the screen takes input.
	 */
	MJ_Palya palya=null;
	ToplistaElemUIStilus tes=new MJ_ToplistaElemUIStilus();
	/**
	 * While true, the play, shop, restart, post, next, Facebook login and back actions do nothing.
	 * It is set in sikeresTeljesites and cleared by a delayed action four seconds later.
	 */
	boolean animFolyamatban=false;
	/**
	 * Added as the last actor in the constructor, so it draws over everything else.
	 * megjelenitesElott moves it off screen in premium builds or when ads are turned off.
	 */
	Image alsoTabla=new Image(b.tm.getTexturaRegio("gamescreenBottomBoard"));

	// ranglista felület
	Image listaHatter;
	Image mindenkiGomb,baratokGomb;
	Label mindenkiGombSzoveg,baratokGombSzoveg;
	Group mindenkiGombSzovegWrapper,baratokGombSzovegWrapper;
	Image nincsBelepveHatter; // ha nincs FB-ra belépve ezt a háttért használjuk
	Label nincsBelepveLabel;              // ha nincs FB-ra belépve ezt az szöveget használjuk
	
	// kezdés és vége group
	Group kezdesGroup,vegeGroup;
	
	
	// CSILLAGOK
	VegeCsillag csil1; // ez a 0-s (bal) csillag
	VegeCsillag csil3; // ez a 2-es (jobb) csillag
	VegeCsillag csil2; // ez a 1-s (közép) csillag
	
	// KEZDÉS GROUP
	Label kezdesPalyaSzam;
	// objectIcons
	Image celIkon;
	Label szoveg;
	
	// VÉGE GROUP
	Label vegePalyaSzam;
	Label vegeErme,vegeErmeErtek;
	Label vegePont,vegePontErtek;
	Label vegeEddigiLegjobb,vegeEddigiLegjobbErtek;
	
	
	SzovegesGombIkonnal postGomb;
	SzovegesGombIkonnal inditGomb;


	ToplistaUI toplistaUI;

	SzovegesGombIkonnal fbGomb;
	Gomb gVissza;
	
	
	public PalyaKezdesVegAblak(FizikaiKepernyo teljesKepernyo) {
		super(teljesKepernyo);
		
		

		alsoTabla.setX(0);
		alsoTabla.setY(0);
		
		
		// The scrolling content starts above the bottom board. Its origin is the bottom centre, so
		// the scale applied near the end of the constructor grows the content upward and outward
		// from that point.
		tartalom.setY(alsoTabla.getHeight());
		tartalom.setOrigin(tartalom.getWidth()/2, 0);
		// Replaces the instance made by the field initializer. ToplistaUI is built later with this
		// instance.
		tes=new MJ_ToplistaElemUIStilus();


		// LABEL Stílusok létrehozása
		Label.LabelStyle lsFeher=new Label.LabelStyle(b.bm.getBetu("sg_feher_kicsi").betu, null);
		Label.LabelStyle lsSarga=new Label.LabelStyle(b.bm.getBetu("sg_sarga_kicsi").betu, null);
		Label.LabelStyle lsFeherK=new Label.LabelStyle(b.bm.getBetu("sg_feher_nkicsi").betu, null);
		Label.LabelStyle lsSargaK=new Label.LabelStyle(b.bm.getBetu("sg_sarga_nkicsi").betu, null);
		Label.LabelStyle lsMvbFeher=new Label.LabelStyle(b.bm.getBetu("mvb_feher").betu, null);
		
		
		//TOPLISTA
		listaHatter=new Image(b.tm.getTexturaRegio("fbBestPlayersBg"));
		listaHatter.setY(startY);
		// Centred horizontally: (screen width - board width) / 2.
		listaHatter.setX((b.kt.KEPERNYOSZELESSEGE-listaHatter.getWidth())/2);
		
		
		//MINDENKI GOMB
		mindenkiGomb=new Image(b.tm.getTexturaRegio("btnBestPlayersGlobal"));
		mindenkiGomb.setY(listaHatter.getY()+300*b.kt.vzoom);
		// A tab's x is either right edge - 230 (not selected) or right edge - 180 (selected). The
		// selected tab therefore sticks out 50 units further to the right. The global tab starts
		// unselected.
		mindenkiGomb.setX(listaHatter.getX()+listaHatter.getWidth()-230*b.kt.vzoom);
		tartalom.addActor(mindenkiGomb);
		
		// The tab image and its rotated text both use this listener, so a tap on either one
		// selects the global list.
		InputListener mindenkiGombListener=new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Selects global: this tab moves out to -180 and the friends tab moves back to
				// -230.
				mindenkiGomb.setX(listaHatter.getX()+listaHatter.getWidth()-b.kt.vzoom*180);
				baratokGomb.setX(listaHatter.getX()+listaHatter.getWidth()-230*b.kt.vzoom);
				

				// Each text wrapper follows its tab. It sits 180 units left of the tab, and its y
				// is the tab's y plus half the tab's width plus 120. The labels must be moved
				// again whenever a tab moves.
				mindenkiGombSzovegWrapper.setY(mindenkiGomb.getY()+mindenkiGomb.getWidth()/2+120*b.kt.vzoom);
				mindenkiGombSzovegWrapper.setX(mindenkiGomb.getX()-180*b.kt.vzoom);
				baratokGombSzovegWrapper.setY(baratokGomb.getY()+baratokGomb.getWidth()/2+120*b.kt.vzoom);
				baratokGombSzovegWrapper.setX(baratokGomb.getX()-180*b.kt.vzoom);

				// The z-indices are swapped only when the global tab is below. Repeated taps
				// therefore keep it on top instead of flipping it back.
				if (mindenkiGomb.getZIndex()<baratokGomb.getZIndex()){
					int t=mindenkiGomb.getZIndex();
					mindenkiGomb.setZIndex(baratokGomb.getZIndex());
					baratokGomb.setZIndex(t);
				}

				
				// Type 1 loads the leaderboard for all players.
				toplistaFrissit(1);
				return true;
			}
		}; 		
		mindenkiGomb.addListener(mindenkiGombListener);

		
		// MINDENKI GOMB SZÖVEG
		mindenkiGombSzoveg=new Label(b.nyelv.getSzoveg("PKV_mindenki"), lsSargaK);
		// The label is rotated 90 degrees inside its wrapper, so its width is set to the tab's
		// height to run along the tall tab. Alignment 1 centres the text.
		mindenkiGombSzoveg.setWidth(mindenkiGomb.getHeight());
		mindenkiGombSzoveg.setAlignment(1);
		mindenkiGombSzoveg.setX(0);
		mindenkiGombSzoveg.setY(0);
		mindenkiGombSzovegWrapper=new Group();
		mindenkiGombSzovegWrapper.setWidth(mindenkiGombSzoveg.getWidth());
		mindenkiGombSzovegWrapper.setHeight(mindenkiGombSzoveg.getHeight());
		mindenkiGombSzovegWrapper.addActor(mindenkiGombSzoveg);
		// The origin is at the wrapper's centre, so the 90-degree rotation turns it in place
		// before it is positioned.
		mindenkiGombSzovegWrapper.setOrigin(mindenkiGombSzovegWrapper.getWidth()/2, mindenkiGombSzovegWrapper.getHeight()/2);
		mindenkiGombSzovegWrapper.setRotation(90);
		
		
		mindenkiGombSzovegWrapper.setY(mindenkiGomb.getY()+mindenkiGomb.getWidth()/2+120*b.kt.vzoom);
		mindenkiGombSzovegWrapper.setX(mindenkiGomb.getX()-180*b.kt.vzoom);
		
		mindenkiGombSzovegWrapper.addListener(mindenkiGombListener);

		

		
		//BARÁTOK GOMB
		baratokGomb=new Image(b.tm.getTexturaRegio("btnBestPlayersFriends"));
		// The friends tab sits 1100 units above the board bottom and starts at -180, i.e.
		// selected. This matches megjelenitesUtan, which also starts on friends.
		baratokGomb.setY(listaHatter.getY()+1100*b.kt.vzoom);
		baratokGomb.setX(listaHatter.getX()+listaHatter.getWidth()-180*b.kt.vzoom);
		tartalom.addActor(baratokGomb);
		
		InputListener baratokGombListener=new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Mirror of the global listener: friends moves out to -180 and global moves back
				// to -230.
				baratokGomb.setX(listaHatter.getX()+listaHatter.getWidth()-b.kt.vzoom*180);
				mindenkiGomb.setX(listaHatter.getX()+listaHatter.getWidth()-230*b.kt.vzoom);
				

				mindenkiGombSzovegWrapper.setY(mindenkiGomb.getY()+mindenkiGomb.getWidth()/2+120*b.kt.vzoom);
				mindenkiGombSzovegWrapper.setX(mindenkiGomb.getX()-180*b.kt.vzoom);
				baratokGombSzovegWrapper.setY(baratokGomb.getY()+baratokGomb.getWidth()/2+120*b.kt.vzoom);
				baratokGombSzovegWrapper.setX(baratokGomb.getX()-180*b.kt.vzoom);
				
				// The opposite test to the global listener, so friends ends up above global.
				if (mindenkiGomb.getZIndex()>baratokGomb.getZIndex()){
					int t=mindenkiGomb.getZIndex();
					mindenkiGomb.setZIndex(baratokGomb.getZIndex());
					baratokGomb.setZIndex(t);
				}

				
				toplistaFrissit(2); // megjelenítjük az UI-on
				
				return true;
			}
		}; 		
		baratokGomb.addListener(baratokGombListener);

		
		// BARÁTOK GOMB SZÖVEG
		baratokGombSzoveg=new Label(b.nyelv.getSzoveg("PKV_baratok"), lsSargaK);
		baratokGombSzoveg.setWidth(baratokGomb.getHeight());
		baratokGombSzoveg.setAlignment(1);
		baratokGombSzoveg.setX(0);
		baratokGombSzoveg.setY(0);
		baratokGombSzovegWrapper=new Group();
		baratokGombSzovegWrapper.setWidth(baratokGombSzoveg.getWidth());
		baratokGombSzovegWrapper.setHeight(baratokGombSzoveg.getHeight());
		baratokGombSzovegWrapper.addActor(baratokGombSzoveg);
		baratokGombSzovegWrapper.setOrigin(baratokGombSzovegWrapper.getWidth()/2, baratokGombSzovegWrapper.getHeight()/2);
		baratokGombSzovegWrapper.setRotation(90);
		
		
		// Tapping the rotated text has the same effect as tapping the friends tab.
		baratokGombSzovegWrapper.addListener(baratokGombListener);
		baratokGombSzovegWrapper.setY(baratokGomb.getY()+baratokGomb.getWidth()/2+120*b.kt.vzoom);
		baratokGombSzovegWrapper.setX(baratokGomb.getX()-180*b.kt.vzoom);

								
		// Added after both tab images, so the board draws over their inner parts. The text
		// wrappers are added next so they stay visible on top.
		tartalom.addActor(listaHatter);
		tartalom.addActor(mindenkiGombSzovegWrapper);
		tartalom.addActor(baratokGombSzovegWrapper);
		
		// NINCS BELÉPVE HÁTTÉR
		nincsBelepveHatter=new Image(b.tm.getTexturaRegio("fbBgBeforeAfterLevel"));
		// The login-prompt box is centred vertically inside the list board. It stays hidden until
		// toplistaFrissit(2) finds the user not logged in.
		nincsBelepveHatter.setY(listaHatter.getY()+(listaHatter.getHeight()-nincsBelepveHatter.getHeight())/2);
		nincsBelepveHatter.setX((b.kt.KEPERNYOSZELESSEGE-nincsBelepveHatter.getWidth())/2);
		nincsBelepveHatter.setVisible(false);
		tartalom.addActor(nincsBelepveHatter);
		
		// nincs belépve szöveg

		nincsBelepveLabel=new Label(b.nyelv.getSzoveg("PKV_nincs_belepve"), lsMvbFeher);
		nincsBelepveLabel.setWidth(nincsBelepveHatter.getWidth());
		nincsBelepveLabel.setHeight(nincsBelepveHatter.getHeight());
		// Centres both the label within its box and each line of text.
		nincsBelepveLabel.setAlignment(1,1);
		nincsBelepveLabel.setX(nincsBelepveHatter.getX());
		// Placed 270 units above the box bottom, which is above the login button placed at 200.
		nincsBelepveLabel.setY(nincsBelepveHatter.getY()+270*b.kt.vzoom);
		// Not touchable, so taps on the text reach the login button instead of being caught by the
		// label.
		nincsBelepveLabel.setTouchable(Touchable.disabled);
		nincsBelepveLabel.setVisible(false);
		tartalom.addActor(nincsBelepveLabel);

		
		// One shared background at height 1900 carries both the start and end groups.
		Image popupAblakJelleguHatter=new Image(b.tm.getTexturaRegio("popupMenuBg4"));
		popupAblakJelleguHatter.setY(startY+1900*b.kt.vzoom);
		popupAblakJelleguHatter.setX((b.kt.KEPERNYOSZELESSEGE-popupAblakJelleguHatter.getWidth())/2);
		tartalom.addActor(popupAblakJelleguHatter);
		
		// Both groups copy the background's bounds. Child coordinates such as 730 or 390 are
		// relative to the background's lower-left corner.
		kezdesGroup=new Group();
		kezdesGroup.setWidth(popupAblakJelleguHatter.getWidth());
		kezdesGroup.setHeight(popupAblakJelleguHatter.getHeight());
		kezdesGroup.setX(popupAblakJelleguHatter.getX());
		kezdesGroup.setY(popupAblakJelleguHatter.getY());
		tartalom.addActor(kezdesGroup);
		
		
		vegeGroup=new Group();
		vegeGroup.setWidth(popupAblakJelleguHatter.getWidth());
		vegeGroup.setHeight(popupAblakJelleguHatter.getHeight());
		vegeGroup.setX(popupAblakJelleguHatter.getX());
		vegeGroup.setY(popupAblakJelleguHatter.getY());
		tartalom.addActor(vegeGroup);
		
		
		// CSILLAGOK TÁBLA
		Image csillaghatter=new Image(b.tm.getTexturaRegio("starBgLevelStartFinish"));
		// The star board sits at 3400, above the panel background.
		csillaghatter.setY(startY+3400*b.kt.vzoom);
		csillaghatter.setX((b.kt.KEPERNYOSZELESSEGE-csillaghatter.getWidth())/2);
		tartalom.addActor(csillaghatter);
		
		// CSILLAGOK
		csil1=new VegeCsillag();
		csil1.setY(csillaghatter.getY()+0*b.kt.vzoom);
		// The two side stars are inset 80 units from the board's left and right edges, and the
		// middle star is centred. Each star gets its own value for setOriginRendezesIrany: 3 for
		// left, 1 for right, 2 for middle.
		csil1.setX(csillaghatter.getX()+80*b.kt.vzoom);
		csil1.setOriginRendezesIrany(3);
		tartalom.addActor(csil1);
		
		csil3=new VegeCsillag();
		csil3.setY(csillaghatter.getY()+0*b.kt.vzoom);
		csil3.setX(csillaghatter.getX()+csillaghatter.getWidth()-csil3.getWidth()-80*b.kt.vzoom);
		csil3.setOriginRendezesIrany(1);
		tartalom.addActor(csil3);

		csil2=new VegeCsillag();
		// The middle star sits 200 units higher than the side stars.
		csil2.setY(csillaghatter.getY()+200*b.kt.vzoom);
		csil2.setX(csillaghatter.getX()+(csillaghatter.getWidth()-csil2.getWidth())/2);
		csil2.setOriginRendezesIrany(2);
		tartalom.addActor(csil2);
		
		
		/////////////////////////////////////////
		// KEZDÉS GROUP ELEMEI
		/////////////////////////////////////////
		
		// KEZDÉS FELIRATBG
		Image kezdesHatter=new Image(b.tm.getTexturaRegio("FeliratBg2"));
		kezdesHatter.setY(730*b.kt.vzoom);
		kezdesHatter.setX((kezdesGroup.getWidth()-kezdesHatter.getWidth())/2);
		// The alpha is applied through an action, so it takes effect on the next act of the stage.
		kezdesHatter.addAction(Actions.alpha(0.5f));
		kezdesGroup.addActor(kezdesHatter);
		
		// KEZDÉS FELIRATBG SZÖVEG
		kezdesPalyaSzam=new Label(palyaNev, lsFeher);
		kezdesPalyaSzam.setWidth(kezdesGroup.getWidth());
		kezdesPalyaSzam.setAlignment(1);
		kezdesPalyaSzam.setY(1510*b.kt.vzoom);

		// ICON CELOBJEKTUM
		celIkon=new Image(b.tm.getTexturaRegio("birdRed01"));
		celIkon.setX(450*b.kt.vzoom);
		celIkon.setY(820*b.kt.vzoom);
		kezdesGroup.addActor(celIkon);
		
		// CELSZÖVEG

		szoveg=new Label(" \n \n ", new Label.LabelStyle(b.bm.getBetu("mvb_feher").betu, null));
		szoveg.setWidth(1800*b.kt.vzoom);
		szoveg.setAlignment(1);
		// The goal text starts 450 units to the right of the goal icon and 50 units above its
		// bottom. It is 1800 units wide and centred.
		szoveg.setX(celIkon.getX()+450*b.kt.vzoom);
		szoveg.setY(celIkon.getY()+50*b.kt.vzoom);
		kezdesGroup.addActor(szoveg);

		kezdesGroup.addActor(kezdesPalyaSzam);
		
		// JÁTÉK GOMB
		SzovegesGomb jatekGomb=new SzovegesGomb(b.eroforrasok.gs.get("szovegesNarancsKicsi"),b.nyelv.getSzoveg("jatek"));
		jatekGomb.setY(390*b.kt.vzoom);
		jatekGomb.setX(popupAblakJelleguHatter.getWidth()/2+150*b.kt.vzoom);
		jatekGomb.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// The play flow runs only when no end animation is in progress.
				if (animFolyamatban==false){
					// On close, sound group 2 is unloaded and groups 3 and 4 are loaded before
					// sound 3 is played and set to loop. L01 then builds a fresh story screen,
					// registers it as "story" and marks it as a first start. Any other level is
					// started on the game screen with inditCPD(palya) before switching to it.
					PopupCallback pc=new PopupCallback() {					
						@Override
						public void afterClose() {
							b.hm.kitoltHangcsoport(2);
							b.hm.betoltHangcsoport(3);
							b.hm.betoltHangcsoport(4);
							MJ_Eroforrasok ej=(MJ_Eroforrasok)b.eroforrasok;
							b.hm.getHang(3).lejatszas();
							MJ_Eroforrasok ej2=(MJ_Eroforrasok)b.eroforrasok;
							b.hm.getHang(3).setIsmetles(true);

							if (palya.p.azonosito.equals("L01")){
								((Eloter)b.fk.eloter).elrejtMenu();
								StoryKepernyo sk=new StoryKepernyo(b.fk);
								b.fk.addKepernyo("story", sk);
								((StoryKepernyo)b.fk.kepernyok.get("story")).elsoInditas=true;
								b.fk.kepernyoValtasa(b.fk.kepernyok.get("story"), new BejovoTeglalaposValtasEffekt(0.7f));		
							}else{
								((MJ_JatekKepernyo)b.fk.getKepernyo("jatek")).inditCPD(palya);
								b.fk.kepernyoValtasa(b.fk.kepernyok.get("jatek"), new BejovoTeglalaposValtasEffekt(0.7f));
							}
						}
					};
					
					// The power-up chooser appears only when the current szint is at least 0 and
					// the level is not L01. That popup runs pc when it closes; otherwise pc runs
					// at once.
					if (b.szintek.getAktualisSzint().szint>=0 && palya.p.azonosito.equals("L01")==false){
						// power up beállítás elérhető
						((MJ_PopupAblakPowerupKivalasztas)b.fk.kepernyok.get("powerup")).setPopupCallback(pc);
						b.fk.kepernyoValtasa(b.fk.kepernyok.get("powerup"), new PopupLentrolBeValtasEffekt(0.6f, true));

					}else{
						pc.afterClose();						
					}
				}
				return true;
			}
		});
		
		kezdesGroup.addActor(jatekGomb);

		
		
		// BOLT GOMB
		SzovegesGomb boltGomb=new SzovegesGomb(b.eroforrasok.gs.get("szovegesLilaKicsi"),b.nyelv.getSzoveg("bolt"));
		boltGomb.setY(390*b.kt.vzoom);
		boltGomb.setX(popupAblakJelleguHatter.getWidth()/2-150*b.kt.vzoom-boltGomb.getWidth());
		boltGomb.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				if (animFolyamatban==false){
					// Opens the shop with a transition that is meant to come back to this screen.
					b.fk.kepernyoValtasaVisszaugrasIdeEffektel(b.fk.kepernyok.get("bolt"), new BejovoTeglalaposValtasEffekt(0.7f),new BejovoTeglalaposValtasEffekt(0.7f));
				}
				return true;
			}
		});
		kezdesGroup.addActor(boltGomb);
		
		
		// The origin is centred so the pulse scales around the middle of the button.
		boltGomb.setOrigin(boltGomb.getWidth()/2, boltGomb.getHeight()/2);
		boltGomb.clearActions();
		// Each forever cycle scales to 1.05 and back in 0.2 s. In parallel it makes six 0.06 s
		// moves: x +10-20+10 = 0 and y +10-20+10 = 0. The button is back at its start point after
		// 0.36 s, so the wobble never drifts.
		boltGomb.addAction(Actions.forever(
				Actions.parallel(
				Actions.sequence(
					Actions.scaleTo(1.05f, 1.05f ,0.1f),
					Actions.scaleTo(1f, 1f,0.1f)
					),
				Actions.sequence(
					Actions.moveBy(10*b.kt.vzoom, 0, 0.06f),
					Actions.moveBy(0, 10*b.kt.vzoom, 0.06f),
					Actions.moveBy(-20*b.kt.vzoom, 0, 0.06f),
					Actions.moveBy(0, -20*b.kt.vzoom, 0.06f),
					Actions.moveBy(10*b.kt.vzoom, 0, 0.06f),
					Actions.moveBy(0,10*b.kt.vzoom, 0.06f)
					)
				)
			));
	
		
		///////////////////////////////////////
		//          VÉGE GROUP ELEMEI
		///////////////////////////////////////
		// FELIRATBG 1 - eddigi legjobb
		Image vegeHatter1=new Image(b.tm.getTexturaRegio("feliratBg"));
		vegeHatter1.setY(730*b.kt.vzoom);
		// All three end-panel rows are centred with kezdesHatter's width, so they share the start
		// panel background's left edge.
		vegeHatter1.setX((kezdesGroup.getWidth()-kezdesHatter.getWidth())/2);
		vegeGroup.addActor(vegeHatter1);

		// FELIRATBG 2 - elért pontok
		Image vegeHatter2=new Image(b.tm.getTexturaRegio("feliratBg"));
		vegeHatter2.setY(1000*b.kt.vzoom);
		vegeHatter2.setX((kezdesGroup.getWidth()-kezdesHatter.getWidth())/2);
		vegeHatter2.addAction(Actions.alpha(0.5f));
		vegeGroup.addActor(vegeHatter2);
		
		// FELIRATBG 3 - erme
		Image vegeHatter3=new Image(b.tm.getTexturaRegio("feliratBg"));
		vegeHatter3.setY(1270*b.kt.vzoom);
		vegeHatter3.setX((kezdesGroup.getWidth()-kezdesHatter.getWidth())/2);
		vegeGroup.addActor(vegeHatter3);
		
		// The outer rows get alpha 0.8 and the middle row 0.5, so the rows look striped.
		vegeHatter1.addAction(Actions.alpha(0.8f));
		vegeHatter3.addAction(Actions.alpha(0.8f));
		

		// Pályaszám Szöveg
		vegePalyaSzam=new Label("Level 92", lsSarga);
		vegePalyaSzam.setWidth(kezdesGroup.getWidth());
		vegePalyaSzam.setAlignment(1);
		vegePalyaSzam.setY(1510*b.kt.vzoom);
		vegeGroup.addActor(vegePalyaSzam);
		
		// Ermek szöveg 3
		Image ermekKep=new Image(b.tm.getTexturaRegio("iconBtnCoins1"));
		ermekKep.setY(vegeHatter3.getY()-50*b.kt.vzoom);
		ermekKep.setX(vegeHatter3.getX()+30*b.kt.vzoom);
		vegeGroup.addActor(ermekKep);
		vegeErme=new Label(b.nyelv.getSzoveg("PKV_erme"),lsMvbFeher);
		vegeErme.setWidth(vegeHatter3.getWidth()/2);
		// Alignment 8 is left and 16 is right. Titles are left-aligned in a half-width box, and
		// values are right-aligned in a third-width box.
		vegeErme.setAlignment(8);
		vegeErme.setY(vegeHatter3.getY()+50*b.kt.vzoom);
		vegeErme.setX(vegeHatter3.getX()+420*b.kt.vzoom);
		vegeGroup.addActor(vegeErme);
		vegeErmeErtek=new Label("0",lsSarga);
		vegeErmeErtek.setWidth(vegeHatter3.getWidth()/3);
		vegeErmeErtek.setAlignment(16);
		vegeErmeErtek.setY(vegeHatter3.getY()+20*b.kt.vzoom);
		// Value x = row x + row width - row width/3 - 100. With a 1800-wide row, the box starts
		// 1100 units in and ends 100 units before the right edge.
		vegeErmeErtek.setX(vegeHatter3.getX()+vegeHatter3.getWidth()-vegeErmeErtek.getWidth()-100*b.kt.vzoom);
		vegeGroup.addActor(vegeErmeErtek);
				

		// Elért pontok
		vegePont=new Label(b.nyelv.getSzoveg("PKV_pont"),lsMvbFeher);
		vegePont.setWidth(vegeHatter2.getWidth()/2);
		vegePont.setAlignment(8);
		vegePont.setY(vegeHatter2.getY()+50*b.kt.vzoom);
		vegePont.setX(vegeHatter2.getX()+80*b.kt.vzoom);
		vegeGroup.addActor(vegePont);
		vegePontErtek=new Label("0",lsFeher);
		vegePontErtek.setWidth(vegeHatter2.getWidth()/3);
		vegePontErtek.setAlignment(16);
		vegePontErtek.setY(vegeHatter2.getY()+20*b.kt.vzoom);
		vegePontErtek.setX(vegeHatter2.getX()+vegeHatter2.getWidth()-vegePontErtek.getWidth()-100*b.kt.vzoom);
		vegeGroup.addActor(vegePontErtek);
		

		// Eddigi legjobb
		vegeEddigiLegjobb=new Label(b.nyelv.getSzoveg("PKV_eddigi_legjobb_pontod"),lsMvbFeher);
		vegeEddigiLegjobb.setWidth(vegeHatter1.getWidth()/2);
		vegeEddigiLegjobb.setAlignment(8);
		vegeEddigiLegjobb.setY(vegeHatter1.getY()+50*b.kt.vzoom);
		vegeEddigiLegjobb.setX(vegeHatter1.getX()+80*b.kt.vzoom);
		vegeGroup.addActor(vegeEddigiLegjobb);

		vegeEddigiLegjobbErtek=new Label("0",lsSarga);
		vegeEddigiLegjobbErtek.setWidth(vegeHatter1.getWidth()/3);
		vegeEddigiLegjobbErtek.setAlignment(16);
		vegeEddigiLegjobbErtek.setY(vegeHatter1.getY()+20*b.kt.vzoom);
		vegeEddigiLegjobbErtek.setX(vegeHatter1.getX()+vegeHatter1.getWidth()-vegeEddigiLegjobbErtek.getWidth()-100*b.kt.vzoom);
		vegeGroup.addActor(vegeEddigiLegjobbErtek);

		// Újracsinálom gomb
		SzovegesGombIkonnal ujrainditGomb=new SzovegesGombIkonnal(b.eroforrasok.gs.get("szovegesIkonosLilaKicsi"),"", tm.getTexturaRegio("btnIconRestart"));
		ujrainditGomb.setY(390*b.kt.vzoom);
		ujrainditGomb.setX(popupAblakJelleguHatter.getWidth()/2 - 400*b.kt.vzoom - ujrainditGomb.getWidth() );
		// Same flow as the start panel's play button, applied to the level held in palya. The run
		// therefore repeats the level just finished.
		ujrainditGomb.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (animFolyamatban==false){
					PopupCallback pc=new PopupCallback() {					
						@Override
						public void afterClose() {
							
							b.hm.kitoltHangcsoport(2);
							b.hm.betoltHangcsoport(3);
							b.hm.betoltHangcsoport(4);
							MJ_Eroforrasok ej=(MJ_Eroforrasok)b.eroforrasok;
							b.hm.getHang(3).lejatszas();
							MJ_Eroforrasok ej2=(MJ_Eroforrasok)b.eroforrasok;
							b.hm.getHang(3).setIsmetles(true);
							
							if (palya.p.azonosito.equals("L01")){
								((Eloter)b.fk.eloter).elrejtMenu();
								StoryKepernyo sk=new StoryKepernyo(b.fk);
								b.fk.addKepernyo("story", sk);
								((StoryKepernyo)b.fk.kepernyok.get("story")).elsoInditas=true;
								b.fk.kepernyoValtasa(b.fk.kepernyok.get("story"), new BejovoTeglalaposValtasEffekt(0.7f));		
							}else{
								((MJ_JatekKepernyo)b.fk.getKepernyo("jatek")).inditCPD(palya);
								b.fk.kepernyoValtasa(b.fk.kepernyok.get("jatek"), new BejovoTeglalaposValtasEffekt(0.7f));
							}
						}
					};
					
					if (b.szintek.getAktualisSzint().szint>=0 && palya.p.azonosito.equals("L01")==false){
						((MJ_PopupAblakPowerupKivalasztas)b.fk.kepernyok.get("powerup")).setPopupCallback(pc);
						b.fk.kepernyoValtasa(b.fk.kepernyok.get("powerup"), new PopupLentrolBeValtasEffekt(0.6f, true));
					}else{
						pc.afterClose();						
					}
				}
				
				return true;
			}
		});
		
		vegeGroup.addActor(ujrainditGomb);
		
		
		// FB posztolok gomb
		postGomb=new SzovegesGombIkonnal(b.eroforrasok.gs.get("szovegesIkonosKekKicsi"),"", tm.getTexturaRegio("btnIconPost"));
		postGomb.setY(390*b.kt.vzoom);
		postGomb.setX(popupAblakJelleguHatter.getWidth()/2 - postGomb.getWidth()/2 );
		postGomb.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (animFolyamatban==false){
					// Posting needs a Facebook object that is logged in. The event is logged to
					// analytics before the post is sent.
					if (b.fb!=null){
						if (b.fb.belepve==true){
							b.analitika.logEsemeny("FB", "POST", "ELERT_PONTOT");

							// The user name, level name and best score fill the parameters of the
							// localized title and body, in this order.
							String[] ertekek={b.fb.felhasznalo.nev,palya.p.nev,String.valueOf(palya.p.legnagyobbPont)};
							b.fb.post(
									"https://www.facebook.com/appcenter/YOUR_FACEBOOK_APP_ID", 
									b.nyelv.getSzoveg("FBPalyaVegenCim",ertekek), 
									b.nyelv.getSzoveg("FBPalyaVegen",ertekek), 
									"http://assets.example/img2/fbPenguinsPostScore.png",
									null
									);
											
						}
					}
				}
				return true;
			}
		});
		vegeGroup.addActor(postGomb);

		// Indító gomb
		inditGomb=new SzovegesGombIkonnal(b.eroforrasok.gs.get("szovegesIkonosNarancsKicsi"),"", tm.getTexturaRegio("btnIconNext"));
		inditGomb.setY(390*b.kt.vzoom);
		inditGomb.setX(popupAblakJelleguHatter.getWidth()/2 + 400*b.kt.vzoom );
		inditGomb.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (animFolyamatban==false){
					// A null next level means this was the last level of its pack. A fresh ending
					// popup is then registered as "vege" and shown. Otherwise an ad is shown (when
					// an ad manager exists) and the level selector opens; the next level is not
					// started directly.
					Palya kovPalya=palya.p.csomag.kovetkezoPalya(palya.p);
					if (kovPalya==null){
						MJ_PopupAblakVege pa=new MJ_PopupAblakVege(b.fk, new MJ_FejlecesPopupAblakStilus());
						b.fk.addKepernyo("vege", pa);
						b.fk.kepernyoValtasa(b.fk.kepernyok.get("vege"), new PopupLentrolBeValtasEffekt(0.6f, true));
					}else{
						if (b.rf!=null) b.rf.megjelenitReklamIsmetles("sikerespalyaveg");
						b.fk.kepernyoValtasa(b.fk.kepernyok.get("palyavalaszto"), new BejovoTeglalaposValtasEffekt(0.7f));
					}
				} // animFolyamat ellenőrzés
				return true;
			}
		});
		vegeGroup.addActor(inditGomb);
		


		///////////////////////////////////////
		vegeGroup.setVisible(false);


		// /////////////////////////////////////
		// TOPLISTA
		// /////////////////////////////////////
		toplistaUI = new ToplistaUI(tes, listaHatter.getWidth()-300*b.kt.vzoom, listaHatter.getHeight()-500*b.kt.vzoom);
		toplistaUI.setX(listaHatter .getX()+150*b.kt.vzoom);
		toplistaUI.setY(listaHatter .getY()+150*b.kt.vzoom);
		tartalom.addActor(toplistaUI);
		
		// FB GOMB
		fbGomb=new SzovegesGombIkonnal(b.eroforrasok.gs.get("szovegesIkonosKek"), b.nyelv.getSzoveg("fbbelepes"), b.tm.getTexturaRegio("iconBtnCoins1"));
		// Sits 200 units above the bottom of the login box and is centred in it. It is hidden
		// until toplistaFrissit(2) needs it.
		fbGomb.setY(nincsBelepveHatter.getY()+200*b.kt.vzoom);
		fbGomb.setX(nincsBelepveHatter.getX()+(nincsBelepveHatter.getWidth()-fbGomb.getWidth())/2);
		fbGomb.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (animFolyamatban==false){
						// Reuses the registered "fblogin" popup. Each tap installs a new callback
						// that replaces the previous one.
						final MJ_PopupAblakFBBelepes fb=(MJ_PopupAblakFBBelepes) b.fk.getKepernyo("fblogin");						
						fb.setFBCallback(new FBCallback() {

							@Override
							public void onSikeresBelepes() {
								// After a login, this level's best score is posted so the
								// leaderboard includes the player. The popup is then closed
								// through its top-right button.
								if (b.fb!=null){
									if (b.fb.belepve==true){
										// szólunk a toplistáknak h bejelentkeztünk
										if (b.toplista!=null){
											b.toplista.postEredmeny(palya.p, palya.p.legnagyobbPont);
										}
									}
								}

									fb.jobbFelsoGombraKlikk();
							}
							
							@Override
							public void onSikertelenBelepes(String hibauzenet) {
								// a belépési popup látszódik és a hibaüzent látszódi benne ezért felülírjuk a szöveget
									fb.szoveg.setText(b.nyelv.getSzoveg("P_FBL_sikertelen"));
							}
							
							@Override
							public void onElsoBelepes() {
								// On the very first login the wallet is credited with
								// b.fb.jovairas and saved at once.
								b.penztarca.jovair(b.fb.jovairas);
								b.penztarca.ment();
							}
						});
							
						b.fk.kepernyoValtasa(b.fk.kepernyok.get("fblogin"), new PopupLentrolBeValtasEffekt(0.6f, true));
				}				
				return true;
			}
		});
		
		fbGomb.setVisible(false);
		tartalom.addActor(fbGomb);
		// /////////////////////////////////////
		// VEZÉRLŐPULT
		// /////////////////////////////////////
		if (b.kt.nagyitasiArany!=1) tartalom.setScale(b.kt.nagyitasiArany);		
		
		gVissza=new Gomb(b.eroforrasok.gs.get("vissza"));
		// Starts just off the left edge, at the top of the screen. megjelenitVisszaGomb and
		// elrejtVisszaGomb slide it in and out.
		gVissza.setPosition(0-gVissza.getWidth(), b.kt.KEPERNYOMAGASSAGA-gVissza.getHeight());
		addActor(gVissza);
		gVissza.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				HWVisszaGomb();
				return true;
			}
		});
		
		addActor(alsoTabla);
	}

	
	@Override
	public void betoltes() {
		// Only delegates to UIKepernyo.
		super.betoltes();
	}
	


	@Override
	public void megjelenitesUtan() {
		// The banner is shown only when the ad manager and its banner surface both exist and ads
		// are not turned off.
		if (b.rf!=null){
			if (b.rf.getReklamFelulet("admob")!=null){
				if (!b.rf.kikapcsolt) b.rf.getReklamFelulet("admob").megjelenit();
			}
		}
		sikeresJatekbolJon=false;
		// vezérlőpult
		((Eloter)b.fk.eloter).megjelenitEgyenleg();
		
		// With no level loaded, the tabs, back button and leaderboard are left untouched.
		if (palya!=null){
			// ranglista
			baratokGomb.setX(listaHatter.getX()+listaHatter.getWidth()-b.kt.vzoom*180);
			mindenkiGomb.setX(listaHatter.getX()+listaHatter.getWidth()-230*b.kt.vzoom);
			

			mindenkiGombSzovegWrapper.setY(mindenkiGomb.getY()+mindenkiGomb.getWidth()/2+120*b.kt.vzoom);
			mindenkiGombSzovegWrapper.setX(mindenkiGomb.getX()-180*b.kt.vzoom);
			baratokGombSzovegWrapper.setY(baratokGomb.getY()+baratokGomb.getWidth()/2+120*b.kt.vzoom);
			baratokGombSzovegWrapper.setX(baratokGomb.getX()-180*b.kt.vzoom);
			if (mindenkiGomb.getZIndex()>baratokGomb.getZIndex()){
				int t=mindenkiGomb.getZIndex();
				mindenkiGomb.setZIndex(baratokGomb.getZIndex());
				baratokGomb.setZIndex(t);
			}
			
			megjelenitVisszaGomb();		
			toplistaUI.toplistaLathatovaTesz();
			// Each time the screen is shown it loads the friends list, or the login prompt when
			// not logged in.
			toplistaFrissit(2);
	
		}
		
	}
	
	

	
	
	@Override
	public void elrejtesUtan() {
		// Stops all three star animations so none keep running while the screen is hidden.
		csil1.leallit();
		csil2.leallit();
		csil3.leallit();
	}
	
	@Override
	public void elrejtesElott() {
		((Eloter)b.fk.eloter).elrejtEgyenleg();		
		elrejtVisszaGomb();
	}
	
	

	@Override
	public void HWVisszaGomb() {
		// Back does nothing during the end animation. Otherwise the base handling runs and then
		// the level selector opens.
		if (animFolyamatban==false){
			super.HWVisszaGomb();
			b.fk.kepernyoValtasa(b.fk.kepernyok.get("palyavalaszto"), new BejovoTeglalaposValtasEffekt(0.7f));
		}
	}
	

	
	// a megadott pálya betöltése és a kezdő nézet (név, csillagok, cél) kitöltése
	public void frissit(Palya palyaAdat){
		
		
		// The level is wrapped and loaded against the game screen before it is stored in palya.
		// Its goal list is therefore filled before the start panel reads it.
		MJ_Palya p=new MJ_Palya(palyaAdat);
		p.betolt((MJ_JatekKepernyo)b.fk.getKepernyo("jatek"));
		// Always returns to the start panel and hides the end panel.
		if (kezdesGroup!=null) kezdesGroup.setVisible(true);
		if (vegeGroup!=null) vegeGroup.setVisible(false);
		palya=p;
		if (kezdesPalyaSzam!=null){
			palyaNev=palya.p.nev;
			palyaLeiras=palya.p.leiras;
			// palyaLeiras ends up holding the number of goals as text, replacing the description.
			palyaLeiras=String.valueOf(palya.elerendoCelok.celok.size());			
			kezdesPalyaSzam.setText(palyaNev);
			
			// A star count from 0 to 3 fills that many stars from left to middle to right. Any
			// other value leaves the stars as they were.
			if (palya.p.csillagokSzama==0){
				csil1.alapbaAllit(false);
				csil2.alapbaAllit(false);				
				csil3.alapbaAllit(false);
			} else if (palya.p.csillagokSzama==1){
				csil1.alapbaAllit(true);
				csil2.alapbaAllit(false);
				csil3.alapbaAllit(false);
			} else if (palya.p.csillagokSzama==2){
				csil1.alapbaAllit(true);
				csil2.alapbaAllit(true);
				csil3.alapbaAllit(false);
			} else if (palya.p.csillagokSzama==3){
				csil1.alapbaAllit(true);
				csil2.alapbaAllit(true);
				csil3.alapbaAllit(true);
			}
			
			
			// egyedi vagy mindes szöveg
			if (palya.elerendoCelok.celok.size()==1){
				ElerendoCel ec=palya.elerendoCelok.getAktualisCel();
				// For a protect goal, its value is inserted into the CEL_MEGVED text.
				if (ec.tipus==ElerendoCel.MEGVED){
					celIkon.setDrawable(new TextureRegionDrawable(b.tm.getTexturaRegio("storeItemIconSlowWorms")));	
					String[] tomb={String.valueOf(ec.ertek)};
					szoveg.setText(b.nyelv.getSzoveg("CEL_MEGVED",tomb));				
				}else{
					String kieg="";
					// A value of 1 selects the singular key. For example, value 1 gives
					// "CEL_MONSTER_1" and value 5 gives "CEL_MONSTER". The coloured variants get
					// "_1" in the same way.
					if (ec.ertek==1) {kieg="_1";}
					
					
					if (ec.tipus==ElerendoCel.FELPUKKASZTZOLDSZORNY){
						celIkon.setDrawable(new TextureRegionDrawable(b.tm.getTexturaRegio("iconObjectRed")));
						// Coloured goals pass the localized colour name as the second parameter
						// after the count.
						String[] tomb={String.valueOf(ec.ertek),b.nyelv.getSzoveg("zold")};
						szoveg.setText(b.nyelv.getSzoveg("CEL_MONSTER_SZINES"+kieg,tomb));				
					}else if (ec.tipus==ElerendoCel.FELPUKKASZTBARMILYENSZORNY){
						celIkon.setDrawable(new TextureRegionDrawable(b.tm.getTexturaRegio("iconObjectAllBirds")));						
						String[] tomb={String.valueOf(ec.ertek)};
						szoveg.setText(b.nyelv.getSzoveg("CEL_MONSTER"+kieg,tomb));
					}else if (ec.tipus==ElerendoCel.FELPUKKASZTKEKSZORNY){
						celIkon.setDrawable(new TextureRegionDrawable(b.tm.getTexturaRegio("iconObjectWhite")));
						String[] tomb={String.valueOf(ec.ertek),b.nyelv.getSzoveg("kek")};
						szoveg.setText(b.nyelv.getSzoveg("CEL_MONSTER_SZINES"+kieg,tomb));
					}else if (ec.tipus==ElerendoCel.FELPUKKASZTNARANCSSZORNY){
						celIkon.setDrawable(new TextureRegionDrawable(b.tm.getTexturaRegio("iconObjectYellow")));
						String[] tomb={String.valueOf(ec.ertek),b.nyelv.getSzoveg("narancs")};
						szoveg.setText(b.nyelv.getSzoveg("CEL_MONSTER_SZINES"+kieg,tomb));
					}else if (ec.tipus==ElerendoCel.FELPUKKASZTLILASZORNY){
						String[] tomb={String.valueOf(ec.ertek),b.nyelv.getSzoveg("lila")};
						szoveg.setText(b.nyelv.getSzoveg("CEL_MONSTER_SZINES"+kieg,tomb));
						celIkon.setDrawable(new TextureRegionDrawable(b.tm.getTexturaRegio("iconObjectPurple")));
					}
				}
			}else{
				celIkon.setDrawable(new TextureRegionDrawable(b.tm.getTexturaRegio("iconObjectMulti")));				
				szoveg.setText(b.nyelv.getSzoveg("CEL_TOBB"));				
			}
		}
		
		// Each time a level is loaded while logged in, its best score is posted to the
		// leaderboard.
		if (b.fb!=null){
			if (b.fb.belepve==true){
				// szólunk a toplistáknak h bejelentkeztünk
				if (b.toplista!=null){
					b.toplista.postEredmeny(palya.p, palya.p.legnagyobbPont);
				}
			}
		}
	}
	

	/**
	 * Right star. From left to right the first and third arguments grow: 3.0/1, 3.4/1.05, 3.8/1.1.
	 * With false the star is stopped instead.
	 */
	public void cs3a(boolean visible) { 
		if (visible==true){
			MJ_Eroforrasok ej=(MJ_Eroforrasok)b.eroforrasok;			
			csil3.megjelenitKitotottCsillagotAnimmal(3.8f,19,1.1f);
		}else{
			csil3.leallit();
		}
	}

	
	public void cs2a(boolean visible) {
		if (visible==true){
			MJ_Eroforrasok ej=(MJ_Eroforrasok)b.eroforrasok;			
			csil2.megjelenitKitotottCsillagotAnimmal(3.4f,19,1.05f);
		}else{
			csil2.leallit();
		}

	}
	
	public void cs1a(boolean visible) {
		if (visible==true){
			MJ_Eroforrasok ej=(MJ_Eroforrasok)b.eroforrasok;			
			csil1.megjelenitKitotottCsillagotAnimmal(3.0f,19,1);
		}else{
			csil1.leallit();
		}
	}
	
	
	/**
	 * Shows the end panel for a finished level: the stars, animated counters for score and coins,
	 * and the stored best score. Input stays blocked for four seconds.
	 */
	public void sikeresTeljesites(MJ_Palya palya,int csillagokSzama,int pont,int mp,int erme) {
		sikeresJatekbolJon=true;
		// Running star animations are stopped before new ones start, so a repeat call does not
		// stack them.
		csil1.leallit();
		csil2.leallit();
		csil3.leallit();
		
		animFolyamatban=true;
		this.palya=palya;
		// Same 0 to 3 mapping as in frissit, but animated.
		if (csillagokSzama==0){
			cs1a(false);
			cs2a(false);
			cs3a(false);
		} else if (csillagokSzama==1){
			cs1a(true);
			cs2a(false);
			cs3a(false);
		} else if (csillagokSzama==2){
			cs1a(true);
			cs2a(true);
			cs3a(false);
		} else if (csillagokSzama==3){
			cs1a(true);
			cs2a(true);
			cs3a(true);
		}
		vegePalyaSzam.setText(palya.p.nev);
		
		
		// Both counters are reset to "0" before counting up. Score starts after 1 s and runs 1.1
		// s, ending at 2.1 s. Coins start at 2.2 s and run 0.2 s, so they count after the score
		// has finished.
		vegeErmeErtek.setText("0");
		vegePontErtek.setText("0");
		
		MJ_Eroforrasok ej=(MJ_Eroforrasok)b.eroforrasok;
		vegePontErtek.addAction
		(Actions.sequence(
				Actions.delay(1),
				new SzamolasAkcio(vegePontErtek,0,pont,1.1f,18)
				)
		);

		
		MJ_Eroforrasok ej2=(MJ_Eroforrasok)b.eroforrasok;
		vegeErmeErtek.addAction
		(Actions.sequence(
				Actions.delay(2.2f),
				new SzamolasAkcio(vegeErmeErtek,0,erme,0.2f,18)
				)
		);		
		
		kezdesGroup.setVisible(false);
		vegeGroup.setVisible(true);
		
		// The best score comes from the level data, not from the pont argument.
		String s=String.valueOf(palya.p.legnagyobbPont);
		vegeEddigiLegjobbErtek.setText(s);
		
		
		// The next button is shown either way. Its tap handler decides between the ending popup
		// and the level selector.
		Palya kovPalya=palya.p.csomag.kovetkezoPalya(palya.p);
		
		if (kovPalya==null){
			inditGomb.setVisible(true);			
		}else{
			inditGomb.setVisible(true);			
		}
		
		
		// The 4 s unlock comes after the coin counter ends at 2.4 s, so buttons unlock only after
		// the counters stop.
		addAction(Actions.sequence(
				Actions.delay(4),
				Actions.run(new Runnable() {					
					@Override
					public void run() {
						animFolyamatban=false;								
					}
				})
		));
	}
	
	/**
	 * Only switches the window back to the start panel.
	 */
	public void sikertelenTejesites(String cim,String szoveg) {
		kezdesGroup.setVisible(true);
		vegeGroup.setVisible(false);
	}

	
	/////////////////////////////////////////
	/////////////////////////////////////////
	//        TOPLISTA KÖZPONTI RÉSZ
	////////////////////////////////////////		
	// 1: mindenki, 2: barátok
	public void toplistaFrissit(int listaTipus){
		// The login prompt is cleared first, so switching to the global list always removes it. If
		// b.toplista is null, nothing else happens.
		nincsBelepveLabel.setVisible(false);
		nincsBelepveHatter.setVisible(false);
		fbGomb.setVisible(false);
		if (b.toplista!=null){

			if (listaTipus==1){
				// Type 1 uses an empty filter. A null result is ignored and the previous list
				// stays on screen.
				b.toplista.getPalyaToplistaAsync(palya.p,"",new ToplistaBetoltveEsemeny() {					
					@Override
					public void betoltve(Toplista t) {
						if (t!=null){
							toplistaUI.frissit(t);
						}
					}
				});
			}

			if (listaTipus==2){
				// When not logged in, the list is hidden and the prompt, its box and the login
				// button are shown. Otherwise the friends list is loaded with the friend
				// identifiers as the filter.
				if (b.fb.belepve==false){
					toplistaUI.toplistaLathatatlannaTesz();
					nincsBelepveLabel.setVisible(true);
					nincsBelepveHatter.setVisible(true);
					fbGomb.setVisible(true);
				}else{
					b.toplista.getPalyaToplistaAsync(palya.p,b.fb.getBaratok(),new ToplistaBetoltveEsemeny() {					
						@Override
						public void betoltve(Toplista t) {
							if (t!=null){
								toplistaUI.frissit(t);
							}
						}
					});
				}
			}			
		}
	}
	
	
	@Override
	public void megjelenitesElott() {
		// Premium builds, or builds with ads turned off, move the bottom board 500 units down, out
		// of view.
		if (b.kiadasTipus==Beallitasok.PREMIUM || (b.rf!=null && b.rf.kikapcsolt==true)){
			alsoTabla.setY(-500*b.kt.vzoom);
		}
		// The list is hidden before the screen appears. megjelenitesUtan makes it visible again
		// once a level is set.
		toplistaUI.toplistaLathatatlannaTesz();		
		
		// The post button is visible only while logged in to Facebook.
		if (b.fb.belepve==false) {
			postGomb.setVisible(false);
		}else{
			postGomb.setVisible(true);
		}
	}
	
	public void elrejtVisszaGomb(){
		// Slides the back button off the left edge in 0.3 s with a swing ease.
		// megjelenitVisszaGomb reverses it.
		gVissza.addAction(Actions.moveTo(0-gVissza.getWidth(), b.kt.KEPERNYOMAGASSAGA-gVissza.getHeight(), 0.3f, Interpolation.swing));
	}
	
	public void megjelenitVisszaGomb(){
		gVissza.addAction(Actions.moveTo(0, b.kt.KEPERNYOMAGASSAGA-gVissza.getHeight(), 0.3f, Interpolation.swing));
	}
	
}
