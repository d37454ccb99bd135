/*
 * Shows a popup with the player's rank progress: a horizontally scrolling row of hero cards, a
 * star progress bar toward the next level, a status text, and buttons to post the rank or close.
 * The constructor builds the layout once and reads the stored star total. megjelenitesElott calls
 * frissitesElott, which turns absolute star counts into counts within the current level via
 * b.szintek and sets each hero's state and the text. megjelenitesUtan then calls frissitesUtan,
 * which scrolls to the current hero and animates the star gain or the trophy. On a level-up a
 * delayed Timer task switches to the "poweruphelp" popup, helpMegmutatott keeps the next opening
 * from resetting and recomputing, and the hide and show hooks cancel and reschedule that task.
 */
package com.calvatec.jatek.popupablakok;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;
import com.calvatec.jatek.jatek.MJ_JatekKepernyo;
import com.calvatec.jatek.kepernyok.kepernyoelemek.Hos;
import com.calvatec.motor.akciok.HangLejatszasAkcio;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblak;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.kepernyok.util.effekt.PopuprolPopupraValtasEffekt;
import com.calvatec.motor.popupablakok.PopupAblakHelp;
import com.calvatec.motor.ui.Gomb;
import com.calvatec.motor.ui.GombStilus;
import com.calvatec.motor.ui.SzovegesGomb;

public class MJ_PopupAblakCelok extends PopupAblak {
	
	TextureRegionDrawable trd;
		
	// ###############################################
	// ######## Változók
	// ###############################################
		
	// a szinteléphez szükséges csillagok száma
	int elerndoCsillag = 15;
	
	// eddigi csillagok száma 
	public int elozoCsillag = 0;
	
	// aktuális csillagok száma
	public int aktualisCsillag = 0;
	
	// progress csík szélessége
	float csikSzelesseg = 0f;
	
	// van szintlépése
	boolean vanSzintUgras = false;
	
	// igaz, ha a játékból jön
	public boolean jatekbolJon = false;	
	
	// szint megnevezése
	String szintMegnevezes = null;
	
	/**
	 * File name of the image attached to a post; frissitesElott picks it by level, so this initial
	 * value only holds until the first refresh.
	 */
	String postkep = "fbPenguinsPostHero001.png";
	
	/**
	 * Level number from b.szintek.getAktualisSzint(), set in frissitesElott; it chooses hero
	 * states, post image, level-up reward, help content and scroll target, and zero also hides the
	 * right button.
	 */
	int szint = 0;
	
	/**
	 * Horizontal scroll view over spg; the arrow buttons and frissitesUtan move it by setting its
	 * scroll X directly.
	 */
	ScrollPane sp = null;
	/**
	 * Holds the hero cards side by side; its width is set after the last card so the scroll pane
	 * knows the full scroll range.
	 */
	Group spg = null;
	/**
	 * Image name for the one-page help shown after a level-up; the delayed task passes it together
	 * with sz2 to the help popup.
	 */
	String sz = "";
	String sz2 = "";
	
	/**
	 * Set true by the help task when it switches to the help popup, and back to false only by the
	 * OK button, so when this popup is shown again after the help, megjelenitesElott skips
	 * resetting and recomputing and frissitesUtan skips the trophy animation.
	 */
	boolean helpMegmutatott = false;
	
	/**
	 * Pending delayed help switch; the task nulls the field itself when it runs, so a non-null
	 * task that is not scheduled was cancelled by closing the popup.
	 */
	Task helpTask = null;
	
	/**
	 * Running x position for the next hero card, advanced by XX after each one.
	 */
	float X = 0;
	/**
	 * Card spacing and arrow scroll step, both 1100 units times vzoom, so one arrow tap moves
	 * exactly one card.
	 */
	float XX = 0;
	
	GombStilus balraNyil;	
	GombStilus jobbraNyil;
	
	Gomb balra;
	Gomb jobbra;
	
	public Label szoveg;
	
	
	/**
	 * Progress fill; only its horizontal scale changes, at 0.55 times the filled fraction
	 * (count+1)/goal.
	 */
	Image progress;
	
	Image csT;
	/**
	 * Marker that rides the end of the progress fill and shows the current star count; its origin
	 * is centred so the squash animation scales around the middle.
	 */
	Group csTG;
	Label aktualisCsillagSzam;
	
	Image csU;
	Group csUG;
	Label elerendoCsillagSzam;
	
	
	/**
	 * Trophy shown only on a level-up and hidden again at the start of each refresh.
	 */
	Image kupa;
		
		
	/**
	 * Ten hero cards in level order; card k stands for level k-1, so reaching level szint plays
	 * the level-up on the (szint+1)th card.
	 */
	Hos hos;
	Hos hos2;
	Hos hos3;
	Hos hos4;
	Hos hos5;
	Hos hos6;
	Hos hos7;
	Hos hos8;
	Hos hos9;
	Hos hos10;
	
	/**
	 * Placeholder cards after the ten heroes; the field is reassigned for each of the three, so
	 * only the last is kept and it sets the content width.
	 */
	Hos hosUres;
	
	/**
	 * Builds every actor once; the only data read here is the stored total "osszescsillag" from
	 * the "kodolatlan" store (0 if absent), assigned to both elozoCsillag and aktualisCsillag, so
	 * no gain animates unless aktualisCsillag is raised before display.
	 */
	public MJ_PopupAblakCelok(FizikaiKepernyo teljesKepernyo, PopupAblakStilus pas) {
		super(teljesKepernyo, pas);
		
		XX = 1100f*b.kt.vzoom;
		
		// Only set when the base class created a header label.
		if(fejlecFelirat!=null) fejlecFelirat.setText(b.nyelv.getSzoveg("PVC_cim"));
		
		// With the top-right button removed, the popup closes through the OK button or
		// HWVisszaGomb, which both call jobbFelsoGombraKlikk.
		jobbFelsoGomb.remove();
		
		// The group gets the content height before the pane wraps it, so the cards can be centred
		// vertically inside it.
		spg = new Group();
		spg.setHeight(tartalom.getHeight());
		sp = new ScrollPane(spg);
		tartalom.addActor(sp);
		sp.setHeight(tartalom.getHeight());
		sp.setWidth(tartalom.getWidth());
		sp.setX(0);
		sp.setY(0f*b.kt.vzoom);
		
		sp.setFlickScroll(true);
		sp.setWidget(spg);				
		
		balraNyil = new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnAchievementLeftArrow"), b.tm.getTexturaRegio("btnAchievementLeftArrowPressed"));		
		jobbraNyil = new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnAchievementRightArrow"), b.tm.getTexturaRegio("btnAchievementRightArrowPressed"));
		
		balra = new Gomb(this.balraNyil);
		// Each arrow moves the view by one card spacing; ScrollPane clamps the value to its scroll
		// range at both ends.
		balra.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
								
				sp.setScrollX(sp.getScrollX()-XX);
				
				return true;
			}
		});
		jobbra = new Gomb(this.jobbraNyil);
		jobbra.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {				
				
								
				sp.setScrollX(sp.getScrollX()+XX);			
								
				return true;
			}
		});
		
		// Arrows are added to the popup itself at a fixed height, outside the scrolled group, so
		// they stay in place while the cards move.
		balra.setX(20f*b.kt.vzoom);
		balra.setY(2000f*b.kt.vzoom);		
		addActor(balra);
		
		
		// The right arrow is placed from the background's right edge, so it follows the background
		// width.
		jobbra.setX(hatter.getWidth()-270f*b.kt.vzoom);
		jobbra.setY(2000f*b.kt.vzoom);		
		addActor(jobbra);		
		
		GombStilus popupStilus = b.eroforrasok.gs.get("popup");
		SzovegesGomb gPost = new SzovegesGomb(popupStilus, b.nyelv.getSzoveg("post"));
		gPost.addListener(new InputListener() {						
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				// Does nothing unless b.fb exists and is logged in.
				if(b.fb!=null && b.fb.belepve){
					
					
					// A level-up posts with the "new rank" title and text keys, otherwise the
					// plain rank keys; both fill in the user's name and the level name and attach
					// postkep.
					if(vanSzintUgras){
						
						b.analitika.logEsemeny("FB", "POST", "UJ RANK");						
						String[] ertekek = {b.fb.felhasznalo.nev, szintMegnevezes};
						b.fb.post("https://www.facebook.com/appcenter/YOUR_APP_ID", b.nyelv.getSzoveg("FBRankUjCim", ertekek), b.nyelv.getSzoveg("FBRankUj", ertekek), "http://p5.images.example/img2/"+postkep, null);
					}else{
						
						b.analitika.logEsemeny("FB", "POST", "RANK");						
						String[] ertekek = {b.fb.felhasznalo.nev, szintMegnevezes};
						b.fb.post("https://www.facebook.com/appcenter/YOUR_APP_ID", b.nyelv.getSzoveg("FBRankCim", ertekek), b.nyelv.getSzoveg("FBRank", ertekek), "http://p5.images.example/img2/"+postkep, null);
					}
					
				}				
				return true;					
			}});
		addGomb("jobb", gPost);
		
		
		
		// ###############################################
		// ######## Gombok
		// ###############################################
		SzovegesGomb gOk = new SzovegesGomb(popupStilus, b.nyelv.getSzoveg("ok"));
		gOk.addListener(new InputListener() {						
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {				
				// Clearing the flag before closing makes the next opening run a full refresh
				// again.
				helpMegmutatott = false;
				jobbFelsoGombraKlikk();
				return true;					
			}});
		addGomb("bal", gOk);
		

		// szöveg
		// Szöveg grafika
		TextureRegion tr0 = b.tm.getTexturaRegio("achievementUnlockedBg");
		Image kerdesHatter = new Image(tr0);
		kerdesHatter.setX((tartalom.getWidth()-kerdesHatter.getWidth())/2);
		kerdesHatter.setY(2350f*b.kt.vzoom);
		tartalom.addActor(kerdesHatter);
		
		BitmapFont betu = b.bm.getBetu("mvb_feher").betu;
		LabelStyle gombSzoveg = new LabelStyle(betu, null);
		szoveg = new Label("", gombSzoveg);
		// The text spans the background minus 100 units on each side, starting 100 units in.
		szoveg.setWidth(kerdesHatter.getWidth()-200f*b.kt.vzoom);
		szoveg.setHeight(kerdesHatter.getHeight());
		szoveg.setAlignment(Align.center);
		szoveg.setY(kerdesHatter.getY());
		szoveg.setX(kerdesHatter.getX()+100f*b.kt.vzoom);
		tartalom.addActor(szoveg);
						
		
		
		// Achievement progress háttér
		TextureRegion tr1 = b.tm.getTexturaRegio("achievementProgressBg");
		Image progressHatter = new Image(tr1);
		progressHatter.setX(250f*b.kt.vzoom);
		progressHatter.setY(-60f*b.kt.vzoom);
		tartalom.addActor(progressHatter);
		// Achievement progress csík
		TextureRegion tr2 = b.tm.getTexturaRegio("achievementProgress");
		progress = new Image(tr2);
		progress.setX(250f*b.kt.vzoom);
		progress.setY(-60f*b.kt.vzoom);		
		// Starting scale only; frissitesElott sets the real fill before the popup is shown.
		progress.setScale(0.5f,1f);
		tartalom.addActor(progress);
		// Achievement potty
		TextureRegion tr3 = b.tm.getTexturaRegio("achievementDotYellow");
		Image progressPotty = new Image(tr3);
		progressPotty.setX(150f*b.kt.vzoom);
		progressPotty.setY(-70f*b.kt.vzoom);		
		tartalom.addActor(progressPotty);
		
		
		// csillag tele
		TextureRegion tr4 = b.tm.getTexturaRegio("achievementStar");
		csT = new Image(tr4);
		csTG = new Group();
		csTG.setWidth(csT.getWidth());
		csTG.setHeight(csT.getHeight());
		csTG.setX(50f*b.kt.vzoom);
		csTG.setY(-180f*b.kt.vzoom);
		csTG.addActor(csT);
		csTG.setOrigin(csTG.getWidth()/2f, csTG.getHeight()/2f);
		
		BitmapFont betu1 = b.bm.getBetu("sg_feher_kicsi").betu;
		LabelStyle ls_sg_feher_kicsi = new LabelStyle(betu1, null);		
		aktualisCsillagSzam = new Label("0", ls_sg_feher_kicsi);
		aktualisCsillagSzam.setWidth(csTG.getWidth());
		aktualisCsillagSzam.setHeight(csTG.getHeight());
		aktualisCsillagSzam.setAlignment(Align.center, Align.center);
		aktualisCsillagSzam.setY(0f);
		aktualisCsillagSzam.setX(0f);		
		csTG.addActor(aktualisCsillagSzam);	
		
		tartalom.addActor(csTG);
		
		// csillag üres
		TextureRegion tr5 = b.tm.getTexturaRegio("achievementStarEmpty");		
		csU = new Image(tr5);
		csUG = new Group();
		csUG.setWidth(csT.getWidth());
		csUG.setHeight(csT.getHeight());
		csUG.setX(1600f*b.kt.vzoom);
		csUG.setY(-180f*b.kt.vzoom);	
		csUG.addActor(csU);	
						
		// Placeholder text, replaced by the goal in frissitesElott.
		elerendoCsillagSzam = new Label("30", ls_sg_feher_kicsi);
		elerendoCsillagSzam.setWidth(csTG.getWidth());
		elerendoCsillagSzam.setHeight(csTG.getHeight());
		elerendoCsillagSzam.setAlignment(Align.center, Align.center);
		elerendoCsillagSzam.setY(0f);
		elerendoCsillagSzam.setX(0f);		
		csUG.addActor(elerendoCsillagSzam);
				
		tartalom.addActor(csUG);		
		
		// Eddigi csillagok lekérése
		elozoCsillag = aktualisCsillag = b.ad.getAdattarolo("kodolatlan").getInteger("osszescsillag", 0);
		
		TextureRegion tr6 = b.tm.getTexturaRegio("trophy");
		kupa = new Image(tr6);
		kupa.setX(1700f*b.kt.vzoom);
		kupa.setY(1800f*b.kt.vzoom);
		kupa.setVisible(false);
		kupa.setScale(0.6f);
		tartalom.addActor(kupa);
		
		// Cards are centred vertically in spg and placed XX apart; the first starts in state 1 and
		// the rest in state 2 until frissitesElott sets states by level.
		hos = new Hos(1001, 1, false);
		hos.setX(X);
		hos.setY(((spg.getHeight()-hos.getHeight())/2f)-0f*b.kt.vzoom);
		spg.addActor(hos);
		X = X + XX;
		hos2 = new Hos(1002, 2, false);
		hos2.setX(X);
		hos2.setY(((spg.getHeight()-hos.getHeight())/2f)+0f*b.kt.vzoom);
		spg.addActor(hos2);	
		X = X + XX;
		hos3 = new Hos(1003, 2, false);
		hos3.setX(X);
		hos3.setY(((spg.getHeight()-hos.getHeight())/2f)-0f*b.kt.vzoom);
		spg.addActor(hos3);	
		X = X + XX;
		hos4 = new Hos(1004, 2, false);
		hos4.setX(X);
		hos4.setY(((spg.getHeight()-hos.getHeight())/2f)+0f*b.kt.vzoom);
		spg.addActor(hos4);	
		X = X + XX;
		hos5 = new Hos(1005, 2, false);
		hos5.setX(X);
		hos5.setY(((spg.getHeight()-hos.getHeight())/2f)-0f*b.kt.vzoom);
		spg.addActor(hos5);	
		X = X + XX;
		hos6 = new Hos(1006, 2, false);
		hos6.setX(X);
		hos6.setY(((spg.getHeight()-hos.getHeight())/2f)+0f*b.kt.vzoom);
		spg.addActor(hos6);	
		X = X + XX;
		hos7 = new Hos(1007, 2, false);
		hos7.setX(X);
		hos7.setY(((spg.getHeight()-hos.getHeight())/2f)-0f*b.kt.vzoom);
		spg.addActor(hos7);	
		X = X + XX;
		hos8 = new Hos(1008, 2, false);
		hos8.setX(X);
		hos8.setY(((spg.getHeight()-hos.getHeight())/2f)+0f*b.kt.vzoom);
		spg.addActor(hos8);	
		X = X + XX;
		hos9 = new Hos(1009, 2, false);
		hos9.setX(X);
		hos9.setY(((spg.getHeight()-hos.getHeight())/2f)-0f*b.kt.vzoom);
		spg.addActor(hos9);	
		X = X + XX;
		hos10 = new Hos(1010, 2, false);
		hos10.setX(X);
		hos10.setY(((spg.getHeight()-hos.getHeight())/2f)+0f*b.kt.vzoom);
		spg.addActor(hos10);	
		X = X + XX;
		
		hosUres = new Hos(1008, 2, false);
		hosUres.setX(X);
		hosUres.setY(((spg.getHeight()-hos.getHeight())/2f)-0f*b.kt.vzoom);
		spg.addActor(hosUres);	
		X = X + XX;
		hosUres = new Hos(1008, 2, false);
		hosUres.setX(X);
		hosUres.setY(((spg.getHeight()-hos.getHeight())/2f)+0f*b.kt.vzoom);
		spg.addActor(hosUres);	
		X = X + XX;
		hosUres = new Hos(1008, 2, false);
		hosUres.setX(X);
		hosUres.setY(((spg.getHeight()-hos.getHeight())/2f)-0f*b.kt.vzoom);
		spg.addActor(hosUres);	
		// Content width ends at the last card's right edge: 13 cards give 12*XX plus one card
		// width.
		spg.setWidth(hosUres.getX()+hos.getWidth());
		
		
		// Centring the origin makes the nagyitasiArany scale grow or shrink the popup around its
		// middle.
		this.setOrigin(this.getWidth()/2f, this.getHeight()/2f);

		this.setScale(b.kt.nagyitasiArany);
	}
	
	/**
	 * Closes the same way as the OK button, but without clearing helpMegmutatott.
	 */
	@Override
	public void HWVisszaGomb() {
		jobbFelsoGombraKlikk();
	}
	
	@Override
	public void betoltes() {
		super.betoltes();
	}

	
	@Override
	public void megjelenitesElott() {
		// After returning from the help popup the previous state is kept; otherwise the cards are
		// reset and progress recomputed.
		if(!helpMegmutatott){
			hos.reset();
			hos2.reset();
			hos3.reset();
			hos4.reset();
			hos5.reset();
			hos6.reset();
			hos7.reset();
			hos8.reset();		
			
			frissitesElott();
		}	
		
		// The right button is visible only above level 0 while logged in.
		if(szint!=0 && b.fb.belepve){
			jobbGomb.setVisible(true);
		}else{
			jobbGomb.setVisible(false);
		}
	}
	
	
	@Override
	public void megjelenitesUtan() {
		frissitesUtan();
		// A help cancelled by closing the popup early opens 3.5 s after the next opening.
		if(helpTask!=null && !helpTask.isScheduled()) Timer.schedule(helpTask, 3.5f);
	}
	
	@Override
	public void elrejtesElott() {
		// Closing the popup cancels a rank-up help not yet shown; megjelenitesUtan schedules it again.
		if(helpTask!=null) helpTask.cancel();
	}
	
	/**
	 * Runs after the popup is hidden: calls allj on sound 47 and, when jatekbolJon is set, makes
	 * the game screen navigate away.
	 */
	@Override
	public void elrejtesUtan() {
		b.hm.getHang(47).allj();
		
		if(jatekbolJon){
			((MJ_JatekKepernyo)b.fk.getKepernyo("jatek")).elnavigalJatekOldalrol();
		}
	}
	
	/**
	 * Converts counts to offsets from the current level's minCsillag. Example: current minimum 20,
	 * next minimum 35 and a stored 27 give a goal of 15 and aktualisCsillag 7.
	 */
	public void frissitesElott() {		
		vanSzintUgras = false;
		kupa.setVisible(false);
		
		// A null result means aktualisCsillag crossed no level boundary.
		if(b.szintek.vanSzintugras(aktualisCsillag) == null){
			szint = b.szintek.getAktualisSzint().szint;
			szintMegnevezes = b.szintek.getAktualisSzint().hosNev;
			elerndoCsillag = b.szintek.getKovetkezoSzint().minCsillag - b.szintek.getAktualisSzint().minCsillag;
			elozoCsillag = elozoCsillag-b.szintek.getAktualisSzint().minCsillag;
			aktualisCsillag = aktualisCsillag-b.szintek.getAktualisSzint().minCsillag;		
		}else{
			szint = b.szintek.getAktualisSzint().szint;
			szintMegnevezes = b.szintek.getAktualisSzint().hosNev;
			vanSzintUgras = true;
			elerndoCsillag = b.szintek.getKovetkezoSzint().minCsillag - b.szintek.getAktualisSzint().minCsillag;
			// On a level-up both counts collapse to the same offset, so frissitesUtan shows the
			// trophy instead of a bar gain.
			elozoCsillag = aktualisCsillag = aktualisCsillag-b.szintek.getAktualisSzint().minCsillag;
		}		
		
		// Cards up to and including the current level get state 1, later ones state 2; at levels 9
		// and 10 all ten are in state 1.
		if(szint==0){
			hos.setAllapot(1);
			hos2.setAllapot(2);
			hos3.setAllapot(2);
			hos4.setAllapot(2);
			hos5.setAllapot(2);
			hos6.setAllapot(2);
			hos7.setAllapot(2);
			hos8.setAllapot(2);
			hos9.setAllapot(2);
			hos10.setAllapot(2);
			postkep = "fbPenguinsPostHero000.png";
		}else if(szint==1){
			hos.setAllapot(1);
			hos2.setAllapot(1);
			hos3.setAllapot(2);
			hos4.setAllapot(2);
			hos5.setAllapot(2);
			hos6.setAllapot(2);
			hos7.setAllapot(2);
			hos8.setAllapot(2);
			hos9.setAllapot(2);
			hos10.setAllapot(2);
			postkep = "fbPenguinsPostHero001.png";
		}else if(szint==2){
			hos.setAllapot(1);
			hos2.setAllapot(1);
			hos3.setAllapot(1);
			hos4.setAllapot(2);
			hos5.setAllapot(2);
			hos6.setAllapot(2);
			hos7.setAllapot(2);
			hos8.setAllapot(2);
			hos9.setAllapot(2);
			hos10.setAllapot(2);
			postkep = "fbPenguinsPostHero002.png";
		}else if(szint==3){
			hos.setAllapot(1);
			hos2.setAllapot(1);
			hos3.setAllapot(1);
			hos4.setAllapot(1);
			hos5.setAllapot(2);
			hos6.setAllapot(2);
			hos7.setAllapot(2);
			hos8.setAllapot(2);
			hos9.setAllapot(2);
			hos10.setAllapot(2);
			postkep = "fbPenguinsPostHero003.png";
		}else if(szint==4){
			hos.setAllapot(1);
			hos2.setAllapot(1);
			hos3.setAllapot(1);
			hos4.setAllapot(1);
			hos5.setAllapot(1);
			hos6.setAllapot(2);
			hos7.setAllapot(2);
			hos8.setAllapot(2);
			hos9.setAllapot(2);
			hos10.setAllapot(2);
			postkep = "fbPenguinsPostHero004.png";
		}else if(szint==5){
			hos.setAllapot(1);
			hos2.setAllapot(1);
			hos3.setAllapot(1);
			hos4.setAllapot(1);
			hos5.setAllapot(1);
			hos6.setAllapot(1);
			hos7.setAllapot(2);
			hos8.setAllapot(2);
			hos9.setAllapot(2);
			hos10.setAllapot(2);
			postkep = "fbPenguinsPostHero005.png";
		}else if(szint==6){
			hos.setAllapot(1);
			hos2.setAllapot(1);
			hos3.setAllapot(1);
			hos4.setAllapot(1);
			hos5.setAllapot(1);
			hos6.setAllapot(1);
			hos7.setAllapot(1);
			hos8.setAllapot(2);
			hos9.setAllapot(2);
			hos10.setAllapot(2);
			postkep = "fbPenguinsPostHero006.png";
		}else if(szint==7){
			hos.setAllapot(1);
			hos2.setAllapot(1);
			hos3.setAllapot(1);
			hos4.setAllapot(1);
			hos5.setAllapot(1);
			hos6.setAllapot(1);
			hos7.setAllapot(1);
			hos8.setAllapot(1);
			hos9.setAllapot(2);
			hos10.setAllapot(2);
			postkep = "fbPenguinsPostHero007.png";
		}else if(szint==8){
			hos.setAllapot(1);
			hos2.setAllapot(1);
			hos3.setAllapot(1);
			hos4.setAllapot(1);
			hos5.setAllapot(1);
			hos6.setAllapot(1);
			hos7.setAllapot(1);
			hos8.setAllapot(1);
			hos9.setAllapot(1);
			hos10.setAllapot(2);
			postkep = "fbPenguinsPostHero008.png";
		}else if(szint==9){
			hos.setAllapot(1);
			hos2.setAllapot(1);
			hos3.setAllapot(1);
			hos4.setAllapot(1);
			hos5.setAllapot(1);
			hos6.setAllapot(1);
			hos7.setAllapot(1);
			hos8.setAllapot(1);
			hos9.setAllapot(1);
			hos10.setAllapot(1);
			postkep = "fbPenguinsPostHero008.png";
		}else if(szint==10){
			hos.setAllapot(1);
			hos2.setAllapot(1);
			hos3.setAllapot(1);
			hos4.setAllapot(1);
			hos5.setAllapot(1);
			hos6.setAllapot(1);
			hos7.setAllapot(1);
			hos8.setAllapot(1);
			hos9.setAllapot(1);
			hos10.setAllapot(1);
			postkep = "fbPenguinsPostHero008.png";
		}
		
		// progress csík beállítása
		elerendoCsillagSzam.setText(""+(elerndoCsillag));
		// The marker starts at the previous count; frissitesUtan switches it to the current count
		// mid-animation.
		aktualisCsillagSzam.setText(""+(elozoCsillag));
		
		// Fill and marker use (count+1)/goal. Example: elozoCsillag 4 and goal 10 give 0.5, a fill
		// scale of 0.275 and a marker X of (50+550) times vzoom.
		csikSzelesseg = (((float)elozoCsillag+1)/(float)elerndoCsillag)*1100f*b.kt.vzoom;
		progress.setScale(0.55f*(((float)elozoCsillag+1)/(float)elerndoCsillag),1f);
		csTG.setX(50f*b.kt.vzoom+csikSzelesseg);
				
		// hang lejátszása 
		if(vanSzintUgras){
			
			// On a level-up sound 44 plays and the text shows the level name, left-aligned.
			b.hm.getHang(44).lejatszas();
			
			String[] str = {szintMegnevezes};			
			szoveg.setText(b.nyelv.getSzoveg("PVC_szoveg2", str));
			szoveg.setAlignment(Align.left, Align.center);
			
			
			// For levels 0 to 8 the newly reached card plays its level-up, sz and sz2 pick the
			// help page, a shop item value is set to 3 and b.ta.mentes saves it; level 0 is a
			// separate if before the chain, so only one branch runs.
			if(szint==0){
				hos.szintugras();
				sz = "H1.png";
				sz2 = b.nyelv.getSzoveg("H1");	
				b.boltok.setBoltElemAdatErtek(2, 3);
	    		b.ta.mentes();
			}
			
			if(szint==1){
				hos2.szintugras();
				sz = "H2.png";
				sz2 = b.nyelv.getSzoveg("H2");	
				b.boltok.setBoltElemAdatErtek(6, 3);
				b.ta.mentes();
			}else if(szint==2){
				hos3.szintugras();
				sz = "H3.png";
				sz2 = b.nyelv.getSzoveg("H3");					
				b.boltok.setBoltElemAdatErtek(33, 3);
				b.ta.mentes();
			}else if(szint==3){
				hos4.szintugras();
				sz = "H4.png";
				sz2 = b.nyelv.getSzoveg("H4");				
				b.boltok.setBoltElemAdatErtek(1, 3);
				b.ta.mentes();
			}else if(szint==4){
				hos5.szintugras();
				sz = "H5.png";
				sz2 = b.nyelv.getSzoveg("H5");	
				b.boltok.setBoltElemAdatErtek(34, 3);
				b.ta.mentes();
			}else if(szint==5){
				hos6.szintugras();
				sz = "H6.png";
				sz2 = b.nyelv.getSzoveg("H6");	
				b.boltok.setBoltElemAdatErtek(35, 3);
				b.ta.mentes();
			}else if(szint==6){
				hos7.szintugras();
				sz = "H7.png";
				sz2 = b.nyelv.getSzoveg("H7");	
				b.boltok.setBoltElemAdatErtek(5, 3);
				b.ta.mentes();
			}else if(szint==7){
				hos8.szintugras();
				sz = "H8.png";
				sz2 = b.nyelv.getSzoveg("H8");
				b.boltok.setBoltElemAdatErtek(36, 3);
				b.ta.mentes();
			}else if(szint==8){
				hos9.szintugras();
				sz = "H9.png";
				sz2 = b.nyelv.getSzoveg("H9");
				b.boltok.setBoltElemAdatErtek(37, 3);
				b.ta.mentes();
			}
			
			// Level 0 gets no help page.
			if(szint>0){
				// help megjelenítése késleltetve
				Timer.schedule(helpTask = new Task(){
				    @Override
				    public void run() {
				    	// Marks the help as shown before switching, so this popup's next opening
				    	// keeps its state.
				    	helpMegmutatott = true;
				    	helpTask = null;
				    	((PopupAblakHelp)b.fk.kepernyok.get("poweruphelp")).tobbOldalasIndul = false;
				    	((MJ_PopupAblakPowerupHelp)b.fk.kepernyok.get("poweruphelp")).inditEgyOldalasHelp(sz,sz2);    
				    	// Opens the help popup in single-page mode with sz and sz2, using a 0.6 s
				    	// popup-to-popup transition.
				    	PopuprolPopupraValtasEffekt ppv = new PopuprolPopupraValtasEffekt(0.6f);
				    	b.fk.kepernyoValtasa(b.fk.kepernyok.get("poweruphelp"), ppv);				    	
				    }
				}, 3.5f);
			}
		}else{
			// Remaining stars are goal minus current offset; a singular text key is used when
			// exactly 1 remains.
			String[] str = {""+(elerndoCsillag-aktualisCsillag)};
			if((elerndoCsillag-aktualisCsillag)==1)
				szoveg.setText(b.nyelv.getSzoveg("PVC_szoveg1_1", str));
			else
				szoveg.setText(b.nyelv.getSzoveg("PVC_szoveg1", str));
			szoveg.setAlignment(Align.center, Align.center);
		}
	}
	
	/**
	 * Scrolls so the current level's card sits 850 units times vzoom from the left edge (levels 1
	 * to 8 only), then animates either the star gain or the trophy.
	 */
	public void frissitesUtan() {		
		if(szint==1){			
			sp.setScrollX(hos2.getX()-850f*b.kt.vzoom);
		}else if(szint==2){		
			sp.setScrollX(hos3.getX()-850f*b.kt.vzoom);
		}else if(szint==3){		
			sp.setScrollX(hos4.getX()-850f*b.kt.vzoom);
		}else if(szint==4){		
			sp.setScrollX(hos5.getX()-850f*b.kt.vzoom);
		}else if(szint==5){		
			sp.setScrollX(hos6.getX()-850f*b.kt.vzoom);
		}else if(szint==6){		
			sp.setScrollX(hos7.getX()-850f*b.kt.vzoom);
		}else if(szint==7){		
			sp.setScrollX(hos8.getX()-850f*b.kt.vzoom);
		}else if(szint==8){		
			sp.setScrollX(hos9.getX()-850f*b.kt.vzoom);
		}
		
		if(!vanSzintUgras){			
			// segédprogress csík frissítése
			if(aktualisCsillag>elozoCsillag){
				csikSzelesseg = (((float)aktualisCsillag+1)/(float)elerndoCsillag)*1100f*b.kt.vzoom;
				
				// The fill grows to the new fraction over 1 s while the marker moves to the
				// matching position in the same time, so both end together.
				progress.addAction(Actions.scaleTo(0.55f*(((float)aktualisCsillag+1)/(float)elerndoCsillag),1f, 1f, Interpolation.swing));

				// Two tracks run in parallel: sounds 22 at 0.5 s and 17 at 1.6 s, and the marker's
				// 1 s move, a 0.4 s squash to 0.4, the label update to aktualisCsillag and a 0.4 s
				// bounce back to full size.
				csTG.addAction(Actions.parallel(
						Actions.sequence(
								Actions.delay(0.5f),
								new HangLejatszasAkcio(22),
								Actions.delay(1.1f),
				    			new HangLejatszasAkcio(17)
				    		),
						Actions.sequence(				
	              		Actions.moveTo(50f*b.kt.vzoom+csikSzelesseg, csTG.getY(), 1f, Interpolation.swing),
	              		Actions.scaleTo(0.4f,0.4f,0.4f, Interpolation.bounceOut),
	              		Actions.run(new Runnable() {
							@Override
							public void run() {
								aktualisCsillagSzam.setText(""+aktualisCsillag);	
							}
						}),
	              		Actions.scaleTo(1f,1f,0.4f, Interpolation.bounceOut))				          
				      ));
			}
		}else{
			// kupa megjelenítése szintlépéskor
			if(!helpMegmutatott){
				// The trophy starts at scale 10, becomes visible, shrinks to 1 over 1 s, then
				// sound 9 plays; skipped when returning from the help popup.
				kupa.addAction(Actions.sequence(Actions.scaleTo(10f,10f,0f), Actions.visible(true), Actions.scaleTo(1f,1f,1f, Interpolation.swingIn), new HangLejatszasAkcio(9)));				
			}
		}	
	
	}	
}
