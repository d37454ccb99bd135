/*
 * Keeps a rows-by-columns grid of Szorny pieces for the playing area, maps grid cells to screen
 * coordinates and adds the pieces to the JatekTerulet draw group. Boards are filled at random,
 * with a weighted share of one piece, or from a fixed type table. Cleared cells are popped, and a
 * later refill drops the remaining pieces down each column and creates new ones above the board.
 * After a random fill or a refill, ellenorzes checks that a chain of three matching neighbours
 * exists and otherwise pops the whole board, which schedules another refill. On level L01 the
 * refill instead walks a tutorial through fixed boards, dims the cells that may not be touched and
 * animates a hand over the cells to drag in order.
 */
package com.calvatec.jatek.jatek;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Timer;
import com.calvatec.jatek.MJ_Eroforrasok;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakHelp;
import com.calvatec.motor.kepernyok.util.effekt.PopupLentrolBeValtasEffekt;
import com.calvatec.motor.rendszer.Beallitasok;

import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

public class ElemMatrix {
	/**
	 * Tutorial hand image, created on first use inside tablaVisszatoltesFixElemekkel and reused
	 * afterwards.
	 */
	Image kez;
	public JatekTerulet jt;
	public float szelesseg,magassag;
	int sorszam,oszlopszam;
	/**
	 * Indexed [sor][oszlop] with row 0 at the top; refills treat a null entry as an empty cell to
	 * be filled from above.
	 */
	Szorny[][] elemek;
	/**
	 * true marks a blocked cell covered by an ice image; ellenorzes ignores it and never reads its
	 * entry.
	 */
	public boolean[][] nemHasznalhatoElemek;
	Vector<Szorny> elemTipusok,extraObjektumok;

	public float elemSzelesseg = 0,elemMagassag = 0,elemekKozottiTavolsag=0;
	/**
	 * speckoObjHanyElemenkent is the spacing between extra objects and speckoObjSzamlalo counts
	 * cells placed since the last one. sulyozas is the percentage of left-over refill cells given
	 * to opponent colours, and kimaradtElem counts those cells.
	 */
	int speckoObjektumokSzazaleka = 0,speckoObjHanyElemenkent = 0,speckoObjSzamlalo = 0,sulyozas=0,kimaradtElem=0;
	int szin;
	/**
	 * Set during a refill for each colour present among jt.jk.ellenfelek, then cleared as that
	 * colour's quota is used up.
	 */
	boolean vanFentZold,vanFentNarancs,vanFentLila,vanFentKek;
	Beallitasok settings = Beallitasok.getInstance();
	/**
	 * Number of cells the tutorial hand visits in order; 0 means no hand is shown.
	 */
	int osszehuzandoelemekszama = 0;
	
	public ElemMatrix(JatekTerulet jt,int oszlopszam,int sorszam, Vector<Szorny> extraObjektumok,float elemSzelesseg,float elemMagassag,float elemekKozottiTavolsag){
		this.jt = jt;
		this.elemSzelesseg = elemSzelesseg;
		this.elemMagassag = elemMagassag;
		this.elemekKozottiTavolsag = elemekKozottiTavolsag;
		// Total size includes a gap at both edges and between cells: 7 columns of width 100 with
		// gap 5 give 7*100+8*5 = 740. These sizes stay unscaled; the position getters apply vzoom.
		this.szelesseg = oszlopszam*this.elemSzelesseg+(oszlopszam+1)*this.elemekKozottiTavolsag;
		this.magassag = sorszam*this.elemMagassag+(sorszam+1)*this.elemekKozottiTavolsag;
		this.sorszam = sorszam;
		this.oszlopszam = oszlopszam;
		elemek = new Szorny[sorszam][oszlopszam];
		nemHasznalhatoElemek = new boolean[sorszam][oszlopszam];
		elemTipusok = elemTipusok;
		this.extraObjektumok = extraObjektumok;
	}
	
	/**
	 * elemTipusok and sulyozas are assigned only here, so this must run before any fill that draws
	 * random types from elemTipusok.
	 */
	public void megjelenithetoCsapatok(Vector<Szorny> elemTipusok,int sulyozas){
		this.elemTipusok = elemTipusok;
		this.sulyozas = sulyozas;
	}
	
	public Szorny getElem(int sor,int oszlop){
		return elemek[sor][oszlop];
	}
	
	/**
	 * Adds only the left gap, not one per column: with gap 5 and width 100, column 2 lands at
	 * (5+200)*vzoom.
	 */
	public float getPozicioX(int sor,int oszlop){
		return (elemekKozottiTavolsag + oszlop * elemSzelesseg)*settings.kt.vzoom;
	}
	
	/**
	 * Flips rows so row 0 is at the top: with 5 rows of height 100 and gap 5, magassag is 530, so
	 * row 0 gives 425 and row 4 gives 25 before scaling.
	 */
	public float getPozicioY(int sor,int oszlop){
		return (magassag-elemekKozottiTavolsag-((sor+1)*elemMagassag))*settings.kt.vzoom;
	}
	
	public void addElem(int sor,int oszlop,Szorny elem){
		elemek[sor][oszlop] = elem;
	}
	
	/**
	 * Removes each piece from its stage parent and empties the slots, with no animation.
	 */
	public void sorTorlese(int sor){
		for (int i=0; i < elemek[sor].length; i++) {
			if(elemek[sor][i]!=null){
				elemek[sor][i].remove();
			}
			elemek[sor][i] = null;
		}
	}
	
	/**
	 * Slots are nulled right after felpukkant is called, so a later refill treats the row as
	 * empty.
	 */
	public void sorFelpukkantasa(int sor){
		for (int i=0; i < elemek[sor].length; i++) {
			if(elemek[sor][i]!=null){
				elemek[sor][i].felpukkant(1,false, true);
			}
			elemek[sor][i] = null;
		}
	}
	
	/**
	 * Same as sorFelpukkantasa but calls felpukkant with 0, false, false; used when the whole
	 * board is popped.
	 */
	public void sorFelpukkantasaNincsOsszehuzhatoHarmas(int sor){
		for (int i=0; i < elemek[sor].length; i++) {
			if(elemek[sor][i]!=null){
				elemek[sor][i].felpukkant(0, false, false);
			}
			elemek[sor][i] = null;
		}
	}
	
	/**
	 * Returns the number of cells cleared, e.g. 14 on a 7-column board. The refill waits 1.2
	 * seconds so it starts after the pop, and passes 0 so no forced type is placed.
	 */
	public int alsoKetSorFelpukkasztasa(){
		sorFelpukkantasa(sorszam-1);
		sorFelpukkantasa(sorszam-2);
		MJ_Eroforrasok eroforrasok = (MJ_Eroforrasok) settings.eroforrasok;
		settings.hm.getHang(5).lejatszas();	
		Timer.schedule( new Timer.Task(){
			@Override
			public void run(){
				tablaVisszatoltes(0);
			}
		},1.2f);
		return oszlopszam*2;
	}
	
	/**
	 * Returns sorszam*oszlopszam, e.g. 35 for 5x7. The delayed refill ends in ellenorzes, so a
	 * board with no possible move keeps being replaced until one has a move.
	 */
	public int teljesTablaFelpukkasztasa(){
		for (int i=0;i<sorszam;i++){
			sorFelpukkantasaNincsOsszehuzhatoHarmas(i);
		}	
		MJ_Eroforrasok eroforrasok = (MJ_Eroforrasok) settings.eroforrasok;
		settings.hm.getHang(5).lejatszas();	
		Timer.schedule( new Timer.Task(){
			@Override
			public void run(){
				tablaVisszatoltes(0);
			}
		},1.2f);
		return oszlopszam*sorszam;
	}
	
	/**
	 * tabla holds tipusID values and tablaKlikkelheto holds 0 for cells that start dimmed and
	 * untouchable; both must cover the whole grid.
	 */
	public void tablaFeltolteseEloreDefinialtElemekkel(int[][] tabla,int[][] tablaKlikkelheto){
		int elemszam = 0;
		// A spacing this large keeps the counter from reaching it in practice, so later refills
		// add no extra objects.
		speckoObjHanyElemenkent = 1000000;
		for (int sor=0; sor < elemek.length; sor++) {
			sorTorlese(sor);
			for (int i=0; i < elemek[sor].length; i++) {
				// A tipusID not found in elemTipusok leaves elemszam at the index found for the
				// previous cell, or 0 for the first cell.
				for(int j = 0; j < elemTipusok.size(); j++){
					if(elemTipusok.get(j).tipusID == tabla[sor][i]){
						elemszam = j;
						break;
					}
				}
				elemek[sor][i] = elemTipusok.get(elemszam).klonoz();
				elemek[sor][i].setKoordinataPozicio(getPozicioX(sor,i), getPozicioY(sor,i));
				elemek[sor][i].setPozicio(sor,i);
				if(tablaKlikkelheto[sor][i]==0){
					elemek[sor][i].setTouchable(Touchable.disabled);
					elemek[sor][i].addAction(Actions.alpha(0.4f));
				}else{
					elemek[sor][i].setTouchable(Touchable.enabled);
				}
				jt.kirajzolandoElemek.addActor(elemek[sor][i]);
			}
		}
		// Every cell is filled by now, so this only starts the delayed AAA touchability and hand
		// setup; the PIROS_SZORNY type would be used only for empty cells.
		this.tablaVisszatoltesFixElemekkel(Szorny.PIROS_SZORNY,"AAA");
	}
	
	public void sorFeltolteseVeletlenElemekkel(int sor){
		sorTorlese(sor);
		for (int i = 0; i < elemek[sor].length; i++) {
			// The counter runs across rows and refills, so extra objects appear every
			// speckoObjHanyElemenkent cells overall, not per row.
			speckoObjSzamlalo++;
			if(speckoObjSzamlalo >= speckoObjHanyElemenkent){
				speckoObjSzamlalo = 0;
				elemek[sor][i] = extraObjektumok.get((int) (Math.random() * extraObjektumok.size())).klonoz();
			}else{
				elemek[sor][i] = elemTipusok.get((int) (Math.random() * elemTipusok.size())).klonoz();
			}
			elemek[sor][i].setKoordinataPozicio(getPozicioX(sor,i), getPozicioY(sor,i));
			elemek[sor][i].setPozicio(sor,i);
			jt.kirajzolandoElemek.addActor(elemek[sor][i]);
		}
	}
	
	public void nemHasznalhatoPoziciokInicializalasa(ArrayList<NemHasznalhatoPozicio> nemHasznalhatoPoziciok){
		Image szorny;
 		for(int s=0;s<sorszam;s++){
			for(int o=0;o<oszlopszam;o++){
				nemHasznalhatoElemek[s][o] = false; 
			}
		}
		// Flags are reset and existing ice images dropped first, so repeated calls don't
		// accumulate covers.
		jt.kirajzolandoElemekKitakaroLayer.clear();
		if(nemHasznalhatoPoziciok!=null){
			for(int i=0;i<nemHasznalhatoPoziciok.size();i++){
				// Each listed position gets its own ice image at that cell's position; sor and
				// oszlop must lie inside the grid.
				szorny = new Image(new TextureRegionDrawable(settings.tm.getTexturaRegio("lineBlockIce")));
				szorny.setPosition(getPozicioX(nemHasznalhatoPoziciok.get(i).sor, nemHasznalhatoPoziciok.get(i).oszlop),getPozicioY(nemHasznalhatoPoziciok.get(i).sor, nemHasznalhatoPoziciok.get(i).oszlop)); 
				jt.kirajzolandoElemekKitakaroLayer.addActor(szorny);
				nemHasznalhatoElemek[nemHasznalhatoPoziciok.get(i).sor][nemHasznalhatoPoziciok.get(i).oszlop] = true;
			}
		}
	}
	
	public void tombMegkeverese(int[] tomb){
		// Fisher–Yates shuffle to randomize
		Random rnd = new Random();
		for (int i = tomb.length - 1; i > 0; i--) {
    	  int index = rnd.nextInt(i + 1);
    	  // Simple swap
    	  int csere = tomb[index];
    	  tomb[index] = tomb[i];
    	  tomb[i] = csere;
		}
	}
	
	public void sorFeltolteseSulyozottanElemekkel(int sor, int szazalek, Szorny elem1){
		sorTorlese(sor);
		// szazalek must stay within 0..100 so db doesn't exceed oszlopszam: 7 columns at 30
		// percent give round(2.1) = 2 copies of elem1.
		int db = Math.round((oszlopszam/100.0f)*szazalek);
		int[] veletlenTomb = new int[oszlopszam];
		int i;
		for (i=0; i<oszlopszam; i++){
			veletlenTomb[i] = i;
		}
		// Shuffling the column indices puts the db copies of elem1 on random columns and random
		// types on the rest.
		tombMegkeverese(veletlenTomb);
		for (i = 0; i < db; i++) {
			elemek[sor][veletlenTomb[i]] = elem1.klonoz();
			elemek[sor][veletlenTomb[i]].setX(getPozicioX(sor,veletlenTomb[i]));
			elemek[sor][veletlenTomb[i]].setY(getPozicioY(sor,veletlenTomb[i]));
			jt.kirajzolandoElemek.addActor(elemek[sor][veletlenTomb[i]]);
		}
		for (i = db; i < oszlopszam; i++) {
			elemek[sor][veletlenTomb[i]] = elemTipusok.get((int) (Math.random() * elemTipusok.size())).klonoz();
			elemek[sor][veletlenTomb[i]].setX(getPozicioX(sor,veletlenTomb[i]));
			elemek[sor][veletlenTomb[i]].setY(getPozicioY(sor,veletlenTomb[i]));
			jt.kirajzolandoElemek.addActor(elemek[sor][veletlenTomb[i]]);
		}
	}
	
	public void tablaFeltolteseVeletlenElemekkel(int speckoObjektumokSzazaleka){
		this.speckoObjektumokSzazaleka = speckoObjektumokSzazaleka;
		if (speckoObjektumokSzazaleka == 0) {
			speckoObjHanyElemenkent = 1000000;
		}
		else {
			// Simplifies to 100/percent truncated: 5 percent gives 20, so every 20th cell is an
			// extra object; 30 percent gives 3.
			speckoObjHanyElemenkent = (int) ((sorszam * oszlopszam) / ((sorszam * oszlopszam) / 100.0f * speckoObjektumokSzazaleka));
		}
		speckoObjSzamlalo = 0;
		
		jt.kirajzolandoElemek.clear();
		for (int i = 0; i < elemek.length; i++) {
			sorFeltolteseVeletlenElemekkel(i);
		}	
		// If the fresh board has no chain of three, ellenorzes pops it and a refill follows.
		ellenorzes();
	}
	
	// a tutorial tablaja: az azonosito alapjan allitja be, mely elemek klikkelhetok es hany elemet kell osszehuzni, ezt mutatja a kez
	public void tablaVisszatoltesFixElemekkel(int mindenkeppJonnieKellSzornyTipus,final String azonosito){
		if(kez!=null){
			kez.setVisible(false);
		}
		boolean voltCsere = true;
		int i;
		// Gravity pass: in each column, scanning bottom-up, an empty cell takes the nearest piece
		// above it, which slides down over 0.1 seconds; the pass repeats until nothing moves.
		while(voltCsere){
			voltCsere = false;
			for ( i = 0; i < oszlopszam; i++) {
				for (int s = sorszam-1; s >=0; s--) {
					if (elemek[s][i] == null) {
						for (int d = s; d >=0; d--) {
							if (elemek[d][i] != null) {
								elemek[d][i].sor=s;
								elemek[s][i] = elemek[d][i];
								elemek[s][i].addAction(Actions.moveTo(elemek[d][i].getX(), getPozicioY(s,i), 0.1f));
								elemek[d][i] = null;
								voltCsere = true;
								break;
							}
						}
					}
				}
			}
		}
		kimaradtElem = 0;
		// The loop above only exits with voltCsere false, so this fill always runs; after gravity
		// the empty cells are the top ones of each column.
		if(!voltCsere){
			for (i = 0; i < oszlopszam; i++) {
				for (int s = sorszam-1; s >=0; s--) {
					if(elemek[s][i]==null){	
						elemek[s][i] = new Szorny(mindenkeppJonnieKellSzornyTipus,jt.jk);
						elemek[s][i].setKoordinataPozicio(getPozicioX(s, i),getPozicioY(0, i)+500*settings.kt.vzoom);
						elemek[s][i].setPozicio(s,i);
						// New pieces start above the board, are hidden, then move into place while
						// fading to 0.4, and stay untouchable until the timer below decides.
						elemek[s][i].addAction(Actions.sequence(Actions.fadeOut(0),Actions.parallel(Actions.alpha(0.4f),Actions.moveTo(elemek[s][i].getX(), getPozicioY(s,i), 0.1f))));
						elemek[s][i].setTouchable(Touchable.disabled);
						jt.kirajzolandoElemek.addActor(elemek[s][i]); 
					}
				}
			}
		}
			
		//ha vmilyen összehúzandó van, akkor az lesz a soron következő lépés, azt kell megtenni, vagy HELP-el jelezni
		Timer.schedule( new Timer.Task(){
			@Override
			public void run(){
				int[][] tabla = null;
				if(azonosito.equals("TR1")){
					int[][] ts = 
					{ 
						{0,0,0,0,0,0,0},
						{0,0,0,0,0,4,0},
						{0,0,1,2,3,0,0},
						{0,0,0,0,0,0,0},
						{0,0,0,0,0,0,0}
					};	
					tabla = ts;	
					osszehuzandoelemekszama = 4;
				}else if(azonosito.equals("TR2")){
					osszehuzandoelemekszama = 4;
					int[][] ts = 
					{ 
						{0,0,1,2,3,4,0},
						{0,0,0,0,0,0,0},
						{0,0,0,0,0,0,0},
						{0,0,0,0,0,0,0},
						{0,0,0,0,0,0,0}
					};	
					tabla = ts;		
				}else if(azonosito.equals("TR3")){
					osszehuzandoelemekszama = 4;
					int[][] ts = 
					{ 
						{0,0,1,2,3,4,0},
						{0,0,0,0,0,0,0},
						{0,0,0,0,0,0,0},
						{0,0,0,0,0,0,0},
						{0,0,0,0,0,0,0}
					};	
					tabla = ts;		
				}else if(azonosito.equals("TR4")){
					osszehuzandoelemekszama = 0;
					int[][] ts = 
					{ 
						{1,1,1,1,1,1,1},
						{1,1,1,1,1,1,1},
						{1,1,1,1,1,1,1},
						{1,1,1,1,1,1,1},
						{1,1,1,1,1,1,1}
					};	
					tabla = ts;		
				}else if(azonosito.equals("AAA")){
					osszehuzandoelemekszama = 3;
					int[][] ts = 
					{ 
						{0,0,0,0,0,0,0},
						{0,0,1,2,0,0,0},
						{0,0,0,0,3,0,0},
						{0,0,0,0,0,0,0},
						{0,0,0,0,0,0,0}
					};	
					tabla = ts;		
				}
				for (int j = 0; j < oszlopszam; j++) {
					for (int s = sorszam-1; s >=0; s--) {
						// Positive table entries mark cells the player may touch; all others are
						// dimmed to 0.4.
						if(tabla[s][j]>0){
							elemek[s][j].setTouchable(Touchable.enabled);
							elemek[s][j].addAction(Actions.alpha(1.0f));
						}else{
							elemek[s][j].setTouchable(Touchable.disabled);
							elemek[s][j].addAction(Actions.alpha(0.4f));
						}
					}
				}
				// Clearing the hand's actions stops the loop left from an earlier tutorial board.
				if (kez == null) {
					kez = new Image(new TextureRegionDrawable(settings.tm.getTexturaRegio("cursorHand")));
					kez.setVisible(false);
					kez.setTouchable(Touchable.disabled);
					jt.addActor(kez);
				}
				kez.clearActions();
				kez.setVisible(false);
				if (osszehuzandoelemekszama>0) {
					SequenceAction sequenceAction = new SequenceAction();
					// Visits the cells numbered 1 to osszehuzandoelemekszama in order, one 0.5
					// second move each, below the cell by a fixed scaled offset; the hand first
					// jumps to cell 1. For AAA that is three moves over the cells marked 1, 2, 3.
					for (int d=1;d<=osszehuzandoelemekszama;d++) {
						for (int j = 0; j < oszlopszam; j++) {
							for (int s = sorszam-1; s >=0; s--) {
								if(tabla[s][j]==d){
									if (d==1) {
										kez.setPosition(elemek[s][j].getX(), elemek[s][j].getY()-650*settings.kt.vzoom);
									}
									sequenceAction.addAction(Actions.moveTo(elemek[s][j].getX(), elemek[s][j].getY()-650*settings.kt.vzoom, 0.50f));
									break;
								}
							}
						}
					}
					// After a 0.2 second delay the hand becomes visible and repeats the path until
					// the next call hides it and clears its actions.
					kez.addAction(Actions.sequence(Actions.delay(0.2f),Actions.visible(true) ,Actions.forever(sequenceAction)));
				}
			}
		}, 1.1f);
	}
	
	public void tablaVisszatoltes(int mindenkeppJonnieKellSzornyTipus){
		
		// On level L01 each refill advances tutorialLepes by one, from 0 to 4, loading the next
		// fixed board and, one second later, opening the next help page if a help screen is
		// registered; from step 4 on nothing tutorial-specific happens.
		if(jt.jk.p.p.azonosito.equals("L01")){
			if(jt.jk.tutorialLepes == 0){
				tablaVisszatoltesFixElemekkel(Szorny.LILA_SZORNY,"TR1");
				jt.jk.tutorialLepes = 1;	
			
				Timer.schedule( new Timer.Task(){
					@Override
					public void run(){
						if(settings.fk.getKepernyo("help")!=null){
							((MJ_PopupAblakHelp) settings.fk.kepernyok.get("help")).inditEgyOldalasHelp("TR2");
							settings.fk.kepernyoValtasa(settings.fk.kepernyok.get("help"), new PopupLentrolBeValtasEffekt(0.6f,true));
						}
					}
				},1f);
			}else if(jt.jk.tutorialLepes == 1){
				jt.jk.tutorialLepes = 2;
				tablaVisszatoltesFixElemekkel(Szorny.FEHER_SZORNY,"TR2");
				Timer.schedule( new Timer.Task(){
					@Override
					public void run(){
						if(settings.fk.getKepernyo("help")!=null){
							((MJ_PopupAblakHelp) settings.fk.kepernyok.get("help")).inditEgyOldalasHelp("TR3");
							settings.fk.kepernyoValtasa(settings.fk.kepernyok.get("help"), new PopupLentrolBeValtasEffekt(0.6f,true));
						}
					}
				},1f);
			}else if(jt.jk.tutorialLepes == 2){
				jt.jk.tutorialLepes = 3;
				tablaVisszatoltesFixElemekkel(Szorny.FEHER_SZORNY,"TR3");
				Timer.schedule( new Timer.Task(){
					@Override
					public void run(){
						if(settings.fk.getKepernyo("help")!=null){
							((MJ_PopupAblakHelp) settings.fk.kepernyok.get("help")).inditEgyOldalasHelp("TR4");
							settings.fk.kepernyoValtasa(settings.fk.kepernyok.get("help"), new PopupLentrolBeValtasEffekt(0.6f,true));
						}
					}
				},1f);
			}else if(jt.jk.tutorialLepes == 3){
				jt.jk.tutorialLepes = 4;
				tablaVisszatoltesFixElemekkel(Szorny.SARGA_SZORNY,"TR4");
			}
		}
 		// In tutorial steps the fixed refill has already filled every cell, so this gravity and
 		// fill place nothing and only ellenorzes has an effect.
 		boolean voltCsere = true;
		int i;
 		while(voltCsere){
			voltCsere = false;
			for ( i = 0; i < oszlopszam; i++) {
				for (int s = sorszam-1; s >=0; s--) {
					if (elemek[s][i] == null) {
						for (int d = s; d >=0; d--) {
							if (elemek[d][i] != null) {
								elemek[d][i].sor=s;
								elemek[s][i] = elemek[d][i];
								elemek[s][i].addAction(Actions.moveTo(elemek[d][i].getX(), getPozicioY(s,i), 0.1f));
								elemek[d][i] = null;
								voltCsere = true;
								break;
							}
						}
					}
				}
			}
		}
		kimaradtElem = 0;
		if(!voltCsere){
			for (i = 0; i < oszlopszam; i++) {
				for (int s = sorszam-1; s >=0; s--) {
					if(elemek[s][i]==null){
						// First fill pass: every speckoObjHanyElemenkent-th empty cell gets an
						// extra object, the first other one gets the forced type if it is
						// positive, and the rest stay empty and are counted in kimaradtElem for
						// the weighted pass.
						speckoObjSzamlalo++;
						if(speckoObjSzamlalo >= speckoObjHanyElemenkent){
							speckoObjSzamlalo = 0;
							elemek[s][i] = extraObjektumok.get((int) (Math.random() * extraObjektumok.size())).klonoz();
						}else{	
							if(mindenkeppJonnieKellSzornyTipus > 0){
								elemek[s][i] = new Szorny(mindenkeppJonnieKellSzornyTipus,jt.jk);
								// Reset so only one piece of the forced type is placed per refill.
								mindenkeppJonnieKellSzornyTipus = 0;
							}
							else{
								kimaradtElem++;
								continue;
							}
						}	
						elemek[s][i].setKoordinataPozicio(getPozicioX(s, i),getPozicioY(0, i)+500*settings.kt.vzoom);
						elemek[s][i].setPozicio(s,i);
						elemek[s][i].addAction(Actions.sequence(Actions.fadeOut(0),Actions.parallel(Actions.fadeIn(0.2f),Actions.moveTo(elemek[s][i].getX(), getPozicioY(s,i), 0.1f))));
						jt.kirajzolandoElemek.addActor(elemek[s][i]);  
					}
				}
			}
			vanFentZold = false;
			vanFentNarancs = false;
			vanFentLila = false;
			vanFentKek = false;
			// szinszam counts distinct colours among the opponents, each of the four types counted
			// once.
			int szinszam = 0;
			for (i=0;i<jt.jk.ellenfelek.size();i++){
				if(jt.jk.ellenfelek.get(i).tipusID == Szorny.FEHER_SZORNY){
					if(!vanFentKek){
						szinszam++;
					}
					vanFentKek = true;
				}
				if(jt.jk.ellenfelek.get(i).tipusID == Szorny.LILA_SZORNY){
					if(!vanFentLila){
						szinszam++;
					}
					vanFentLila = true;
				}
				if(jt.jk.ellenfelek.get(i).tipusID == Szorny.SARGA_SZORNY){
					if(!vanFentNarancs){
						szinszam++;
					}
					vanFentNarancs = true;
				}
				if(jt.jk.ellenfelek.get(i).tipusID == Szorny.PIROS_SZORNY){
					if(!vanFentZold){
						szinszam++;
					}
					vanFentZold = true;					
				}
			}
			// Worked example: 10 left-over cells with sulyozas 50 give 5 weighted cells; with 2
			// colours present each gets ceil(5/2) = 3.
			int sulyozottElem = (int) ((kimaradtElem * sulyozas)/100.0f);
			int dbszinenkent = 0;
			if(szinszam>0){
				dbszinenkent = (int) Math.ceil((float)sulyozottElem/szinszam);
			}	
			int zoldDB = 0,kekDB = 0,lilaDB = 0,narancsDB = 0;
			if(vanFentZold){
				zoldDB = dbszinenkent;
			}
			if(vanFentLila){
				lilaDB = dbszinenkent;
			}
			if(vanFentNarancs){
				narancsDB = dbszinenkent;
			}
			if(vanFentKek){
				kekDB = dbszinenkent;
			}		
			// Fills remaining cells in priority FEHER, SARGA, LILA, PIROS, each until its quota
			// runs out, then random types. A flag is cleared only after placing, so each colour
			// present gets at least one cell even when its quota is 0.
			for (i = 0; i < oszlopszam; i++) {
				for (int s = sorszam-1; s >=0; s--) {
					if(elemek[s][i]==null){
						if(vanFentKek){
							elemek[s][i] = new Szorny(Szorny.FEHER_SZORNY,jt.jk);
							kekDB--;
							if(kekDB<1){
								vanFentKek=false;
							}
						}else if(vanFentNarancs){
							elemek[s][i] = new Szorny(Szorny.SARGA_SZORNY,jt.jk);
							narancsDB--;
							if(narancsDB<1){
								vanFentNarancs=false;
							}
						}else if(vanFentLila){
							elemek[s][i] = new Szorny(Szorny.LILA_SZORNY,jt.jk);
							lilaDB--;
							if(lilaDB<1){
								vanFentLila=false;
							}
						}else if(vanFentZold){
							elemek[s][i] = new Szorny(Szorny.PIROS_SZORNY,jt.jk);
							zoldDB--;
							if(zoldDB<1){
								vanFentZold=false;
							}
						}else{
							elemek[s][i] = elemTipusok.get((int) (Math.random() * elemTipusok.size())).klonoz();
						}
						elemek[s][i].setKoordinataPozicio(getPozicioX(s, i),getPozicioY(0, i)+500*settings.kt.vzoom);
						elemek[s][i].setPozicio(s,i);
						// As in the first pass, new pieces start above the board and fade in over
						// 0.2 seconds while moving into place.
						elemek[s][i].addAction(Actions.sequence(Actions.fadeOut(0),Actions.parallel(Actions.fadeIn(0.2f),Actions.moveTo(elemek[s][i].getX(), getPozicioY(s,i), 0.1f))));
						jt.kirajzolandoElemek.addActor(elemek[s][i]);  
					}
				}
			}
			
		}
		ellenorzes();
	}
	
	/**
	 * Returns true once an unblocked cell has a neighbour, and that neighbour a neighbour, whose
	 * getTipus matches the first cell's or is 0, all three distinct and unblocked; diagonals
	 * count. Every unblocked cell must be non-null. With no such chain the whole board is popped
	 * and false is returned.
	 */
	public boolean ellenorzes(){
		for(int s=0;s<sorszam;s++){
			for(int o=0;o<oszlopszam;o++){
				if(nemHasznalhatoElemek[s][o]==false){
					szin = getTipus(elemek[s][o].tipusID);
					for(int s1=s-1;s1<=s+1;s1++){
						for(int o1=o-1;o1<=o+1;o1++){
							// Group 0 acts as a wildcard for neighbours; the third cell is
							// compared against the first cell's group, not the second's.
							if(s1>=0&&o1>=0&&s1<sorszam&&o1<oszlopszam&&!(o==o1&&s==s1)&&nemHasznalhatoElemek[s1][o1]==false&&(getTipus(elemek[s1][o1].tipusID)==szin || getTipus(elemek[s1][o1].tipusID)==0 )){
								for(int s2=s1-1;s2<=s1+1;s2++){
									for(int o2=o1-1;o2<=o1+1;o2++){
										if(s2>=0&&o2>=0&&s2<sorszam&&o2<oszlopszam&&!(o==o2&&s==s2)&&!(o1==o2&&s1==s2)&&nemHasznalhatoElemek[s2][o2]==false&&( getTipus(elemek[s2][o2].tipusID)==szin || getTipus(elemek[s2][o2].tipusID)==0  )){
											return true;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		teljesTablaFelpukkasztasa();
		return false;
	}
	
	/**
	 * Maps a tipusID to its group: below 100 it is returned unchanged, 100 to 499 are divided by
	 * 100 (305 gives 3), and 500 or more give 0, which ellenorzes accepts as matching any group.
	 */
	public int getTipus(int tipus){
		if(tipus>=100){
			if(tipus >= 500){
				tipus = 0;
			}else if(tipus >= 100){
				tipus = tipus/100;
			}else{
				tipus = 0;
			}
		}
		return tipus;
	}
}
