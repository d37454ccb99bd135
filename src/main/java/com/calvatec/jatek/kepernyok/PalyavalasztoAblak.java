/*
 * Builds a vertically scrolling level map for the first package: one house per level at fixed
 * positions scaled by vzoom, lines joining consecutive houses, an extra closing house past the
 * last level, drifting clouds, and a pulsing arrow with light rays over the selected level. The
 * constructor lays everything out once. The show and hide hooks slide the back, balance and unlock
 * buttons in and out and scroll to the arrow. renderel runs each frame to drive the cloud
 * parallax, redraw the lines and keep the arrow on the selection. frissit re-reads level statuses
 * and shop purchases and picks the level to highlight. The constructor, renderel and frissit all
 * use the currentIndex field as a loop counter, so its value between calls carries no meaning.
 */
package com.calvatec.jatek.kepernyok;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.Timer;
import com.calvatec.jatek.MJ_Eroforrasok;
import com.calvatec.jatek.kepernyok.kepernyoelemek.AktualisEgyenlegEsBoltGomb;
import com.calvatec.jatek.kepernyok.kepernyoelemek.Felho;
import com.calvatec.jatek.kepernyok.kepernyoelemek.PalyavalasztoHaz;
import com.calvatec.jatek.kepernyok.kepernyoelemek.PalyavalasztoVonal;
import com.calvatec.motor.bolt.Boltok;
import com.calvatec.motor.csomagok.Palya;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.kepernyok.util.effekt.BejovoTeglalaposValtasEffekt;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.ui.Gomb;
import com.calvatec.motor.ui.GombStilus;
import com.calvatec.motor.util.Pont;

import java.util.ArrayList;

public class PalyavalasztoAblak extends UIKepernyo {

	Image kisFelho1, kisFelho2, kisFelho3, kisFelho4;
	PalyavalasztoVonal levelLine, levelLine2;
	/**
	 * Houses in level order, with the closing house appended last, so this list holds one more
	 * entry than the package has levels.
	 */
	ArrayList<PalyavalasztoHaz> palyaIkonok = null;
	ArrayList<PalyavalasztoVonal> palyaVonalak = null;
	/**
	 * Fixed house positions in scroll group coordinates, where index n is level n+1. The entry
	 * just after the last level places the closing house, so the package can hold at most 50 of
	 * the 51 slots as levels.
	 */
	ArrayList<Pont> palyaIkonokHelyei = null;
	ScrollPane scrollPane = null;
	/**
	 * Content of the scroll pane; houses, the arrow and the rays are added here so they scroll
	 * with it.
	 */
	Group scrollGroup = null;
	/**
	 * First child of scrollGroup, so everything given to it is drawn beneath the houses added
	 * later.
	 */
	Group spgHazak = null;
	/**
	 * Scroll position recorded at the start of each renderel call; nothing shown here reads it.
	 */
	float elozoScrollY =0;
	Felho cloud = null;
	int currentIndex = 0;
	Image levelNyil = null;
	Image levelBgFenysugarak = null;
	/**
	 * Index into palyaIkonok of the level marked by the arrow and rays, or -1 for none; at -1
	 * renderel leaves both where they last were.
	 */
	int kivalasztottPalya = -1;
	/**
	 * These clouds are children of the screen, not of the scroll group, so they don't scroll with
	 * the pane; renderel hands each one the scrolled distance instead.
	 */
	ArrayList<Felho> felhok;
	Beallitasok settings;
	
	public Image hatter,hatter2;
	Image hatterFelho,hatterFelho2;
	Gomb gVissza, gUnlockLevels;
	
	Image alsoTabla;
	
	AktualisEgyenlegEsBoltGomb egyenleg;
	
	
	
	public PalyavalasztoAblak(FizikaiKepernyo tulajKepernyo) {
		super(tulajKepernyo);
		
		palyaIkonok = new ArrayList<PalyavalasztoHaz>();
		palyaVonalak = new ArrayList<PalyavalasztoVonal>();
		palyaIkonokHelyei = new ArrayList<Pont>();
		felhok = new ArrayList<Felho>();
		
		settings = Beallitasok.getInstance();
		
		
		// Positions alternate between the left and right side while y rises, and are multiplied by
		// vzoom so the layout scales with the screen.
		palyaIkonokHelyei.add(new Pont(1850*settings.kt.vzoom, 150*settings.kt.vzoom));//1.
		palyaIkonokHelyei.add(new Pont(200*settings.kt.vzoom, 400*settings.kt.vzoom));//2.
		palyaIkonokHelyei.add(new Pont(850*settings.kt.vzoom, 1550*settings.kt.vzoom));//3.
		palyaIkonokHelyei.add(new Pont(1900*settings.kt.vzoom, 2000*settings.kt.vzoom));//4.
		palyaIkonokHelyei.add(new Pont(290*settings.kt.vzoom, 2800*settings.kt.vzoom));//5.
		palyaIkonokHelyei.add(new Pont(1790*settings.kt.vzoom, 3500*settings.kt.vzoom));//6.
		palyaIkonokHelyei.add(new Pont(290*settings.kt.vzoom, 4200*settings.kt.vzoom));//7.
		palyaIkonokHelyei.add(new Pont(1990*settings.kt.vzoom, 4960*settings.kt.vzoom));//8.
		palyaIkonokHelyei.add(new Pont(490*settings.kt.vzoom, 5760*settings.kt.vzoom));//9.
		palyaIkonokHelyei.add(new Pont(1690*settings.kt.vzoom, 6560*settings.kt.vzoom));//10.
		palyaIkonokHelyei.add(new Pont(290*settings.kt.vzoom, 7660*settings.kt.vzoom));//11.
		palyaIkonokHelyei.add(new Pont(1700*settings.kt.vzoom, 8560*settings.kt.vzoom));//12.
		palyaIkonokHelyei.add(new Pont(490*settings.kt.vzoom, 9660*settings.kt.vzoom));//13.
		palyaIkonokHelyei.add(new Pont(1600*settings.kt.vzoom, 10360*settings.kt.vzoom));//14.
		palyaIkonokHelyei.add(new Pont(290*settings.kt.vzoom, 11060*settings.kt.vzoom));//15.
		palyaIkonokHelyei.add(new Pont(1900*settings.kt.vzoom, 11788*settings.kt.vzoom));//16.
		palyaIkonokHelyei.add(new Pont(190*settings.kt.vzoom, 12460*settings.kt.vzoom));//17.
		palyaIkonokHelyei.add(new Pont(1550*settings.kt.vzoom, 13000*settings.kt.vzoom));//18.
		palyaIkonokHelyei.add(new Pont(290*settings.kt.vzoom, 13700*settings.kt.vzoom));//19.
		palyaIkonokHelyei.add(new Pont(1900*settings.kt.vzoom, 14500*settings.kt.vzoom));//20.
		palyaIkonokHelyei.add(new Pont(390*settings.kt.vzoom, 15260*settings.kt.vzoom));//21.		
		palyaIkonokHelyei.add(new Pont(1700*settings.kt.vzoom, 16300*settings.kt.vzoom));//22.
		palyaIkonokHelyei.add(new Pont(290*settings.kt.vzoom, 17400*settings.kt.vzoom));//23.
		palyaIkonokHelyei.add(new Pont(1730*settings.kt.vzoom, 18200*settings.kt.vzoom));//24.
		palyaIkonokHelyei.add(new Pont(250*settings.kt.vzoom, 19400*settings.kt.vzoom));//25.
		palyaIkonokHelyei.add(new Pont(1970*settings.kt.vzoom, 20300*settings.kt.vzoom));//26.
		palyaIkonokHelyei.add(new Pont(192*settings.kt.vzoom, 21200*settings.kt.vzoom));//27.
		palyaIkonokHelyei.add(new Pont(1550*settings.kt.vzoom, 22200*settings.kt.vzoom));//28.
		palyaIkonokHelyei.add(new Pont(240*settings.kt.vzoom, 23300*settings.kt.vzoom));//29.
		palyaIkonokHelyei.add(new Pont(1990*settings.kt.vzoom, 24200*settings.kt.vzoom));//30.
		palyaIkonokHelyei.add(new Pont(199*settings.kt.vzoom, 25100*settings.kt.vzoom));//31.
		palyaIkonokHelyei.add(new Pont(1890*settings.kt.vzoom, 26400*settings.kt.vzoom));//32.
		palyaIkonokHelyei.add(new Pont(250*settings.kt.vzoom, 27200*settings.kt.vzoom));//33.
		palyaIkonokHelyei.add(new Pont(1990*settings.kt.vzoom, 28100*settings.kt.vzoom));//34.
		palyaIkonokHelyei.add(new Pont(170*settings.kt.vzoom, 29200*settings.kt.vzoom));//35.
		palyaIkonokHelyei.add(new Pont(1600*settings.kt.vzoom, 30200*settings.kt.vzoom));//36.
		palyaIkonokHelyei.add(new Pont(210*settings.kt.vzoom, 31000*settings.kt.vzoom));//37.
		palyaIkonokHelyei.add(new Pont(1990*settings.kt.vzoom, 32000*settings.kt.vzoom));//38.
		palyaIkonokHelyei.add(new Pont(199*settings.kt.vzoom, 32800*settings.kt.vzoom));//39.
		palyaIkonokHelyei.add(new Pont(2190*settings.kt.vzoom, 34000*settings.kt.vzoom));//40.
		palyaIkonokHelyei.add(new Pont(229*settings.kt.vzoom, 35000*settings.kt.vzoom));//41.
		palyaIkonokHelyei.add(new Pont(1800*settings.kt.vzoom, 36000*settings.kt.vzoom));//42.
		palyaIkonokHelyei.add(new Pont(300*settings.kt.vzoom, 37000*settings.kt.vzoom));//43.
		palyaIkonokHelyei.add(new Pont(1900*settings.kt.vzoom, 37800*settings.kt.vzoom));//44.
		palyaIkonokHelyei.add(new Pont(200*settings.kt.vzoom, 38700*settings.kt.vzoom));//45.
		palyaIkonokHelyei.add(new Pont(2000*settings.kt.vzoom, 40000*settings.kt.vzoom));//46.
		palyaIkonokHelyei.add(new Pont(160*settings.kt.vzoom, 40800*settings.kt.vzoom));//47.
		palyaIkonokHelyei.add(new Pont(1700*settings.kt.vzoom, 41100*settings.kt.vzoom));//48.
		palyaIkonokHelyei.add(new Pont(220*settings.kt.vzoom, 42200*settings.kt.vzoom));//49.
		palyaIkonokHelyei.add(new Pont(1800*settings.kt.vzoom, 43000*settings.kt.vzoom));//50.
		palyaIkonokHelyei.add(new Pont(0*settings.kt.vzoom, 45000*settings.kt.vzoom));//51.
		
		
		scrollGroup = new Group();
		scrollGroup.setWidth(settings.kt.KEPERNYOSZELESSEGE);
		spgHazak = new Group();
		spgHazak.setWidth(settings.kt.KEPERNYOSZELESSEGE);
		scrollGroup.addActor(spgHazak);
		scrollPane = new ScrollPane(scrollGroup);
		
		addActor(scrollPane);
		// The pane is screen sized and lifted 500*vzoom, since getX is still 0 at this point.
		scrollPane.setHeight(settings.kt.KEPERNYOMAGASSAGA-0*settings.kt.vzoom);
		scrollPane.setWidth(settings.kt.KEPERNYOSZELESSEGE);
		scrollPane.setX(	0);
		scrollPane.setY(scrollPane.getX()+500*settings.kt.vzoom);	
		
		scrollPane.setFlickScroll(true);
		
		scrollPane.setWidget(scrollGroup);
		
		
		//HÁTTÉR BEÁLLÍTÁSA
		TextureRegion hatterTextura = settings.tm.getTexturaRegio("mainBg_01A");
		
		hatter = new Image(hatterTextura);
		// Both backgrounds are 100*vzoom wider than the screen and shifted left by that amount, so
		// they overhang the left edge and still reach the right one.
		hatter.setWidth(100*settings.kt.vzoom+settings.kt.KEPERNYOSZELESSEGE);
		
		// Aligns the top edge of hatter with the top of the screen; hatter2 is then stacked
		// directly below it.
		hatter.setY(settings.kt.KEPERNYOMAGASSAGA-hatter.getHeight());
		hatter.setX(hatter.getX()-100*settings.kt.vzoom);
		addActor(hatter);
		
		TextureRegion hatter2Textura = settings.tm.getTexturaRegio("mainBg_01B");
		
		hatter2 = new Image(hatter2Textura);
		
		hatter2.setWidth(100*settings.kt.vzoom+settings.kt.KEPERNYOSZELESSEGE);
		
		hatter2.setY(hatter.getY()-hatter2.getHeight() );
		hatter2.setX(hatter2.getX()-100*settings.kt.vzoom);
		addActor(hatter2);					
		
		
		TextureRegion hatterFelhoTextura = settings.tm.getTexturaRegio("cloudSlim");		
		hatterFelho = new Image(hatterFelhoTextura);
		hatterFelho.setX((settings.kt.KEPERNYOSZELESSEGE/hatterFelho.getWidth())/2);
		hatterFelho.setY(settings.kt.KEPERNYOMAGASSAGA/10*3);
		// Alpha 0.3 keeps the slim clouds faint behind the map.
		hatterFelho.setColor(1,1,1,0.3f);
		addActor(hatterFelho);
		
		TextureRegion hatterFelho2Textura = settings.tm.getTexturaRegio("cloudSlim2");		
		hatterFelho2 = new Image(hatterFelho2Textura);
		hatterFelho2.setX((settings.kt.KEPERNYOSZELESSEGE/hatterFelho.getWidth())/2);
		hatterFelho2.setY(settings.kt.KEPERNYOMAGASSAGA/10*7);
		hatterFelho2.setColor(1,1,1,0.3f);
		addActor(hatterFelho2);
		
		
		// Content height is the y of the last real level plus 2300*vzoom. For example, 20 levels
		// use index 19, y 13700*vzoom, giving 16000*vzoom.
		scrollGroup.setHeight(palyaIkonokHelyei.get(settings.csomagok.csomagok.get(0).palyak.size()-1).y+2300*settings.kt.vzoom);
		spgHazak.setHeight(palyaIkonokHelyei.get(settings.csomagok.csomagok.get(0).palyak.size()-1).y+2300*settings.kt.vzoom);
		
		
		//felhők hozzáadása a teljes görgethető magasságban
		float tavolsagAFelhokKozott = settings.tm.getTexturaRegio("felhoKicsi01").getRegionHeight();
		Felho felho;
		
		// The count is round(45000*vzoom / cloud texture height) and depends only on the last
		// slot, not on how many levels exist. Each cloud sits one texture height above the
		// previous one, starting at 400*vzoom, with a random x in [0, 2*screen width).
		for(int i=0;i<Math.round((palyaIkonokHelyei.get(palyaIkonokHelyei.size()-1).y)/tavolsagAFelhokKozott); i++) {
			// Either texture has a half chance. Sizes range from 100 to 170 or from 100 to 180,
			// times vzoom.
			if(Math.random()<0.5) {
				felho = new Felho(settings.tm.getTexturaRegio("felhoKicsi01"), (float)(Math.random()*settings.kt.KEPERNYOSZELESSEGE*2), 400*settings.kt.vzoom+i*tavolsagAFelhokKozott, (float)(100+Math.random()*70)*settings.kt.vzoom, 5f);
			} else {
				felho = new Felho(settings.tm.getTexturaRegio("felhoKicsi02"), (float)(Math.random()*settings.kt.KEPERNYOSZELESSEGE*2), 400*settings.kt.vzoom+i*tavolsagAFelhokKozott, (float)(100+Math.random()*80)*settings.kt.vzoom, 5f);
			}
			addActor(felho);
			felhok.add(felho);
		}
		
		
		//Szintnyil
		
		TextureRegion levelNyilTextura = settings.tm.getTexturaRegio("levelNyil");
		levelNyil = new Image(levelNyilTextura);
		levelNyil.setVisible(false);
		
		TextureRegion levelBgTextura = settings.tm.getTexturaRegio("levelBgFenysugarak");
		levelBgFenysugarak = new Image(levelBgTextura);
		levelBgFenysugarak.setVisible(false);
		
		levelNyil.setOrigin(levelNyil.getWidth()/2, levelNyil.getHeight()/2);		
		levelBgFenysugarak.setOrigin(levelBgFenysugarak.getWidth()/2, levelBgFenysugarak.getHeight()/2);
		
		// The rays are added before any house so they are drawn behind it.
		scrollGroup.addActor(levelBgFenysugarak);
		
		int palyaSzamlalo = 0;
		
		for(currentIndex=0; currentIndex < settings.csomagok.csomagok.get(0).palyak.size(); currentIndex++) {
			
			Palya palya = settings.csomagok.csomagok.get(0).palyak.get(currentIndex);
			float ikonX = palyaIkonokHelyei.get(currentIndex).x;
			float ikonY = palyaIkonokHelyei.get(currentIndex).y;
			PalyavalasztoHaz ph = new PalyavalasztoHaz(this, palya, ikonX, ikonY, 1);
			palyaIkonok.add(ph);
			
			scrollGroup.addActor(ph);
			// Joins the previous house to this one. The line is given spgHazak, which is drawn
			// below the houses.
			if(currentIndex>0) {
				palyaVonalak.add(new PalyavalasztoVonal(spgHazak, palyaIkonok.get(currentIndex-1), palyaIkonok.get(currentIndex)));
			}
			//KIJELÖLÉS
			if((settings.csomagok.csomagok.get(0).palyak.get(currentIndex).statusz==1) || (settings.csomagok.csomagok.get(0).palyak.get(currentIndex).statusz==2)) {
				// Every level with status 1 or 2 calls this, and each call overrides the previous
				// one, so the last such level ends up selected. palyaSzamlalo always equals
				// currentIndex here.
				palyaKijelolese(palyaSzamlalo);
			}			
						
			palyaSzamlalo = palyaSzamlalo +1;
		}
		
		//Záró ház az utolsó pálya adataival
		Palya palya = settings.csomagok.csomagok.get(0).palyak.get(currentIndex-1);
		// After the loop, currentIndex equals the level count, so the closing house uses the last
		// level's data and sits 1000*vzoom above the next free slot at x 400*vzoom. An empty
		// package fails at get(-1).
		float ikonX = 400*settings.kt.vzoom;
		float ikonY = palyaIkonokHelyei.get(currentIndex).y+1000*settings.kt.vzoom;
		
		PalyavalasztoHaz ph = new PalyavalasztoHaz(this, palya, ikonX, ikonY, 1);
		palyaIkonok.add(ph);
		
		scrollGroup.addActor(ph);
		// Links the closing house to the last real house.
		if(currentIndex>0) {
			palyaVonalak.add(new PalyavalasztoVonal(spgHazak, palyaIkonok.get(currentIndex-1), palyaIkonok.get(currentIndex)));
		}
		
		
		// With overscroll off, the pane stops hard at both ends of the content.
		scrollPane.setOverscroll(false, false);
		
		// The arrow is added after every house so it is drawn on top of them.
		scrollGroup.addActor(levelNyil);
		// Moved to the end of the child list, so the pane is drawn above the backgrounds and
		// clouds added since the first add.
		scrollPane.toFront();
				
		//Gomb vissza
		
		GombStilus visszaStilus = settings.eroforrasok.gs.get("vissza");
		gVissza = new Gomb(visszaStilus);
		// The button starts just past the left edge; megjelenitVisszaGomb slides it in to x 0.
		gVissza.setPosition(0-gVissza.getWidth(), settings.kt.KEPERNYOMAGASSAGA-gVissza.getHeight());
		addActor(gVissza);
		
		gVissza.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				
				// Touching the on-screen back button behaves like the hardware back key.
				HWVisszaGomb();
				return true;
			}
		});
		
		TextureRegion alsoTablaTextura = settings.tm.getTexturaRegio("gamescreenBottomBoard");
		alsoTabla = new Image(alsoTablaTextura);
		alsoTabla.setX(0);
		alsoTabla.setY(0);
		addActor(alsoTabla);
		
		//Aktuális egyenleg
		egyenleg = new AktualisEgyenlegEsBoltGomb();
		egyenleg.setY(settings.kt.KEPERNYOMAGASSAGA-400*settings.kt.vzoom);
		// The balance starts just past the right edge; megjelenitesUtan slides it in.
		egyenleg.setX(settings.kt.KEPERNYOSZELESSEGE);
		addActor(egyenleg);
		egyenleg.frissites();
		
		//Gomb unlocklevels
		
		GombStilus unlockStilus = settings.eroforrasok.gs.get("unlocklevels");
		gUnlockLevels = new Gomb(unlockStilus);
		
		gUnlockLevels.setPosition(settings.kt.KEPERNYOSZELESSEGE, settings.kt.KEPERNYOMAGASSAGA-gUnlockLevels.getHeight()-350*settings.kt.vzoom);
		
		addActor(gUnlockLevels);
		
		gUnlockLevels.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				// Switches to the "bolt" screen with a transition back to this one. One second
				// later, that screen is told to jump to its unlock levels part. The cast requires
				// the "bolt" entry to be an MJ_BoltKepernyo.
				settings.fk.kepernyoValtasaVisszaugrasIdeEffektel(settings.fk.kepernyok.get("bolt"), new BejovoTeglalaposValtasEffekt(0.7f), new BejovoTeglalaposValtasEffekt(0.7f));
				Timer.schedule(new Timer.Task(){
					
					@Override
					public void run() {				
						
					MJ_BoltKepernyo mjBoltKepernyo = (MJ_BoltKepernyo)settings.fk.kepernyok.get("bolt");
					mjBoltKepernyo.ugrasUnlockLevelsre();
						
					}
		},1f);
				
				return true;
			}
		});
		
		
		// A ratio of 0 means no scaling. Otherwise the pane is centred using its scaled width,
		// e.g. ratio 0.5 on width 1000 gives x (1000-500)/2 = 250. Its height is divided by the
		// ratio so the scaled pane still spans the same screen height, and its bottom overlaps the
		// board by 170*vzoom.
		if(settings.kt.nagyitasiArany != 0) {
			scrollPane.setScale(settings.kt.nagyitasiArany);
			
			scrollPane.setX((settings.kt.KEPERNYOSZELESSEGE-scrollPane.getWidth()*settings.kt.nagyitasiArany)/2);		
			scrollPane.setHeight(scrollPane.getHeight()/settings.kt.nagyitasiArany);
			
			scrollPane.setY(alsoTabla.getHeight()-170*settings.kt.vzoom);
		}
		
	}

	
	
	
	
	@Override
	public void megjelenitesElott() {
		
		// For premium builds, or when rf reports kikapcsolt, the bottom board is pushed down
		// 500*vzoom and the pane follows. Its bottom stays 170*vzoom below the board's top edge.
		if(settings.kiadasTipus==Beallitasok.PREMIUM || (settings.rf!=null && settings.rf.kikapcsolt==true)) {
			
			alsoTabla.setY(-500*settings.kt.vzoom);		
			scrollPane.setY(alsoTabla.getY()+alsoTabla.getHeight()-170*settings.kt.vzoom);
		}
		
		float ertek = scrollGroup.getHeight()-levelNyil.getY()-settings.kt.KEPERNYOMAGASSAGA+2200*settings.kt.vzoom;
		
		// Statuses and the selection are refreshed before the screen becomes visible.
		frissit();
	}

	@Override
	public void elrejtesUtan() {
		// Clears the inherited flag after hiding, so this screen is not kept running in the
		// background.
		futTovabbHatterben = false;
	}

	@Override
	public void elrejtesElott() {
		// Slides the balance and unlock button out past the right edge in 0.3 s.
		egyenleg.addAction(Actions.moveTo(settings.kt.KEPERNYOSZELESSEGE, egyenleg.getY(), 0.3f, Interpolation.swing));
		gUnlockLevels.addAction(Actions.moveTo(settings.kt.KEPERNYOSZELESSEGE, gUnlockLevels.getY(), 0.3f, Interpolation.swing));
		elrejtVisszaGomb();
	}

	@Override
	public void megjelenitesUtan() {
		
		if(settings.analitika!=null) {
			settings.analitika.logURL("PALYAVALASZTO");		
		}
		
		egyenleg.frissites();
		// Slides the balance and unlock button in over 0.7 s until their right edges meet the
		// screen edge.
		egyenleg.addAction(Actions.moveTo(settings.kt.KEPERNYOSZELESSEGE-egyenleg.getWidth(), egyenleg.getY(), 0.7f, Interpolation.swing));
		gUnlockLevels.addAction(Actions.moveTo(settings.kt.KEPERNYOSZELESSEGE-gUnlockLevels.getWidth(), gUnlockLevels.getY(), 0.7f, Interpolation.swing));
		megjelenitVisszaGomb();
		
		// ScrollPane measures scrollY from the top, while the arrow's y, last set by renderel,
		// counts from the bottom. For example, height 10000, arrow y 3000, screen 2000 and vzoom 1
		// give 10000-3000-2000+2200 = 7200, which the pane clamps to its range.
		float ertek = scrollGroup.getHeight()-levelNyil.getY()-settings.kt.KEPERNYOMAGASSAGA+2200*settings.kt.vzoom;
		scrollPane.setScrollY(ertek);
	}

	@Override
	public void renderel(float delta) {
		
		elozoScrollY = scrollPane.getScrollY();
		
		// maxY minus scrollY is the distance from the bottom of the content. At the bottom the
		// slim clouds sit at their base height; at the top they drop by maxY/200, e.g. 200 px for
		// maxY 40000.
		hatterFelho.setY(settings.kt.KEPERNYOMAGASSAGA/10*3-(scrollPane.getMaxY()-scrollPane.getScrollY())/200f);	
		hatterFelho2.setY(settings.kt.KEPERNYOMAGASSAGA/10*7-(scrollPane.getMaxY()-scrollPane.getScrollY())/200f);
		
		for (currentIndex = 0; currentIndex < felhok.size(); currentIndex++) {
			// Each small cloud gets the same distance from the bottom to use for its own offset.
			felhok.get(currentIndex).scrollozottTavolsag = scrollPane.getMaxY()-scrollPane.getScrollY(); 		
		}
		
		for(currentIndex = 0; currentIndex < palyaVonalak.size(); currentIndex++) {
			// Lines are refreshed every frame so they follow the houses they join.
			palyaVonalak.get(currentIndex).frissit();
		}
		
		if(kivalasztottPalya>-1) {
			if(!levelNyil.isVisible()) {
				levelNyil.setVisible(true);
			}
			// Centres the arrow horizontally on the selected house and places it 900*vzoom above
			// the house's y.
			levelNyil.setX(palyaIkonok.get(kivalasztottPalya).getX()+(palyaIkonok.get(kivalasztottPalya).getWidth()-levelNyil.getWidth())/2);
			levelNyil.setY(palyaIkonok.get(kivalasztottPalya).getY()+900*settings.kt.vzoom);
			
			if(!levelBgFenysugarak.isVisible()) {
				levelBgFenysugarak.setVisible(true);
			}
			// The rays sit 200*vzoom left of and below the selected house.
			levelBgFenysugarak.setX(palyaIkonok.get(kivalasztottPalya).getX()-200*settings.kt.vzoom);		
			levelBgFenysugarak.setY(palyaIkonok.get(kivalasztottPalya).getY()-200*settings.kt.vzoom);
		}
	}
	
	
	public void palyaKijelolesMegszuntetesee() {
		// Stops the animations without hiding anything, so the arrow and rays stay where renderel
		// last put them.
		kivalasztottPalya = -1;
		levelNyil.clearActions();
		levelBgFenysugarak.clearActions();
	}
	
	
	public void palyaKijelolese(int palyaSzama) {
		
		kivalasztottPalya = palyaSzama;
		levelNyil.clearActions();
		// Each call restarts a looping squash of the arrow, lasting 0.8 s per cycle. The rays
		// pulse in a 1.6 s cycle while turning 100 degrees every 8 s. Visibility and position are
		// left to renderel.
		levelNyil.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(1.1f, 0.9f, 0.2f), Actions.scaleTo(0.9f,1.1f, 0.4f), Actions.scaleTo(1f, 1f, 0.2f))));
		levelBgFenysugarak.clearActions();
		levelBgFenysugarak.addAction(Actions.parallel(Actions.forever(Actions.sequence(Actions.scaleTo(0.9f, 0.95f, 0.4f), Actions.scaleTo(1.1f, 1.05f, 0.8f), Actions.scaleTo(1.0f, 1.0f, 0.4f))),Actions.forever(Actions.rotateBy(100, 8))));
	}
		
	@Override
	public void HWVisszaGomb() {
		super.HWVisszaGomb();
		
		// After the inherited handling, returns to the "fomenu" screen.
		settings.fk.kepernyoValtasa(settings.fk.kepernyok.get("fomenu"), new BejovoTeglalaposValtasEffekt(0.7f));	
	}
	
	public void frissit() {
		Boltok boltok = settings.boltok;
		MJ_Eroforrasok eroforrasok = (MJ_Eroforrasok)settings.eroforrasok;
		
		
		// Shop item 19 decides whether locked levels are opened.
		boolean ulMegvasarolt = boltok.getBoltElemAdat(19).isMegvasarolt();
		
		for(currentIndex = 0; currentIndex < palyaVonalak.size(); currentIndex++) {
			palyaVonalak.get(currentIndex).frissitSzin();
		}
		
		// The bound leaves out the closing house, so every real level is covered, since there is
		// one more icon than levels.
		for(currentIndex = 0; currentIndex<palyaIkonok.size()-1;currentIndex++) {
			//Ha az unlock levels meg van vásárolva, a zárolt pályák elérhetővé válnak
			
			if(ulMegvasarolt && settings.csomagok.csomagok.get(0).palyak.get(currentIndex).statusz==3) {

				// Writes status 1 into the shared package data itself, so the level stays open for
				// any code reading those statuses.
				settings.csomagok.csomagok.get(0).palyak.get(currentIndex).statusz = 1;
			}
			
			// Each house redraws from its level's current status.
			palyaIkonok.get(currentIndex).frissit();
		}
		
		// This selects the level after the last one with status 2. For example, statuses 2,2,1,3
		// give index 1, so level 2 is selected. If the last level has status 2 it stays selected.
		// If no level has status 2, the current selection is kept.
		int kijelolendo = -1;
		for(currentIndex=0; currentIndex<settings.csomagok.csomagok.get(0).palyak.size(); currentIndex++)
		{
			if(settings.csomagok.csomagok.get(0).palyak.get(currentIndex).statusz==2)
			{
				kijelolendo = currentIndex;
			}
		}
		
		// Both checks are needed: the first keeps the last level selected when it has status 2,
		// and the second avoids turning -1 into index 0.
		if(kijelolendo<settings.csomagok.csomagok.get(0).palyak.size()-1) {
			if(kijelolendo != -1) {
				kijelolendo = kijelolendo + 1;	
			}				
		}
		if(kijelolendo != -1) {
			palyaKijelolese(kijelolendo);
		}
	}
	
	public void elrejtVisszaGomb() {
		// Slides the back button back off the left edge over 0.3 s.
		gVissza.addAction(Actions.moveTo(0-gVissza.getWidth(), settings.kt.KEPERNYOMAGASSAGA-gVissza.getHeight(), 0.3f, Interpolation.swing));
	}
	
	public void megjelenitVisszaGomb() {
		gVissza.addAction(Actions.moveTo(0, settings.kt.KEPERNYOMAGASSAGA-gVissza.getHeight(), 0.3f, Interpolation.swing));
	}
	
	
	@Override 
	public void act(float delta) {
		
		// Adds nothing beyond the inherited act.
		super.act(delta);
	}

	
}
