/*
 * Builds one hero slot: a hero image or, when closed, an empty placeholder, standing on an island
 * above a name banner. When powerupos is set, it also adds add, remove and info buttons. The type
 * H1–H10 picks the texture and the text keys, and allapot (NYITOTT or ZART) decides through
 * frissit() what is visible. Tapping the hero or the add/remove buttons asks
 * powerupKivalasztasAblak to add or remove this hero, and the local selected look changes only
 * when that call returns true. szintugras() plays an opening animation with sparkles and rotating
 * rays, and reset() stops it.
 */
package com.calvatec.jatek.kepernyok.kepernyoelemek;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Align;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakPowerupHelp;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakPowerupKivalasztas;
import com.calvatec.motor.kepernyok.util.effekt.PopuprolPopupraValtasEffekt;
import com.calvatec.motor.popupablakok.PopupAblakHelp;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.ui.Csillam;
import com.calvatec.motor.ui.Gomb;

public class Hos extends Group {
    /**
     * frissit() tests only for NYITOTT, so any other value, ZART included, shows the closed look.
     */
    public static final int NYITOTT = 1;
    public static final int ZART = 2;
    /**
     * Hero type ids, compared with == against hostipus/tipus.
     */
    public static final int H1 = 1001;
    public static final int H2 = 1002;
    public static final int H3 = 1003;
    public static final int H4 = 1004;
    public static final int H5 = 1005;
    public static final int H6 = 1006;
    public static final int H7 = 1007;
    public static final int H8 = 1008;
    public static final int H9 = 1009;
    public static final int H10 = 1010;

    // settingsok
    public static Beallitasok b = null;
    
    Csillam cs1;
    Csillam cs2;
    Csillam cs3;
    Csillam cs4;
    Csillam cs5;
    
    public boolean powerupos = true;
    /**
     * Changed only through setKivalasztott/setNemKivalasztott, which also switch the add/remove
     * buttons and the highlight.
     */
    public boolean kivalasztott = false; //ablkaban amikor kivalasztasra keruh a sor akkor lehet kivalasztott
    // szintugraskor megjeleno forgo fenysugarak
    Image levelBgFenysugarak = null;
    public Image hos = null;

    Image uresHos = null; // zart allapotban ez latszik a hos helyett

    Image sziget = null; // a level szigetecskek
    Image feliratHatter = null; // a hos nevenek kerete
    public PowerGomb powerGomb = null;
    public MJ_PopupAblakPowerupKivalasztas powerupKivalasztasAblak = null;
    /**
     * Added first so it is drawn beneath every other child of the group.
     */
    Image kivalasztottHatter; // ha nincs kivalasztva akkor invis 

    // allapot es szint id-ja
    public int tipus; // h1,h2,h3...
    int allapot; // nyitott vagy zart

    Label felirat;
    public Gomb addGomb;
    Gomb removeGomb;
    Gomb infoGomb;

    /**
     * hostipus should be one of H1..H10, because the rest of the constructor uses the hero image
     * chosen from it. tem becomes allapot, and puos decides whether the buttons exist at all.
     */
    public Hos(int hostipus, int tem, boolean puos) {
    	
    	// Stored first because the button creation and every tap listener below read it.
    	powerupos=puos;

        if (b == null)
            b = Beallitasok.getInstance();

        kivalasztottHatter = new Image(b.tm.getTexturaRegio("achievementHeroBgSelected"));
        kivalasztottHatter.setVisible(false);
        addActor(kivalasztottHatter);

        tipus = hostipus;
        allapot = tem;

        uresHos = new Image(b.tm.getTexturaRegio("heroNext01"));
        sziget = new Image(b.tm.getTexturaRegio("achievementIsland"));
        feliratHatter = new Image(b.tm.getTexturaRegio("achievementHeroNameBg"));

        feliratHatter.setX(70 * b.kt.vzoom);
        feliratHatter.setY(70 * b.kt.vzoom);

        // feliratunk! (de nem agyik!)
        felirat = new Label("", new Label.LabelStyle(b.bm.getBetu("mvb_feher").betu, null));
        // The label is 200*vzoom narrower than the banner and shifted 100*vzoom right, so it is
        // centred inside the banner with a 100*vzoom margin on each side.
        felirat.setWidth(feliratHatter.getWidth() - 200 * b.kt.vzoom);
        felirat.setHeight(feliratHatter.getHeight());
        felirat.setAlignment(Align.center);
        felirat.setY(feliratHatter.getY() + 20 * b.kt.vzoom);
        felirat.setX(feliratHatter.getX() + 100 * b.kt.vzoom);


        // Each type picks its texture and a name key. H10 reuses the "hero09" texture with its own
        // "HOS_szint9" text.
        if (hostipus == Hos.H1) {
            hos = new Image(b.tm.getTexturaRegio("hero01"));
            felirat.setText(b.nyelv.getSzoveg("HOS_szint0"));
        } else if (hostipus == Hos.H2) {
            hos = new Image(b.tm.getTexturaRegio("hero02"));
            felirat.setText(b.nyelv.getSzoveg("HOS_szint1"));
        } else if (hostipus == Hos.H3) {
            hos = new Image(b.tm.getTexturaRegio("hero03"));
            felirat.setText(b.nyelv.getSzoveg("HOS_szint2"));
        } else if (hostipus == Hos.H4) {
            hos = new Image(b.tm.getTexturaRegio("hero04"));
            felirat.setText(b.nyelv.getSzoveg("HOS_szint3"));
        } else if (hostipus == Hos.H5) {
            hos = new Image(b.tm.getTexturaRegio("hero05"));
            felirat.setText(b.nyelv.getSzoveg("HOS_szint4"));
        } else if (hostipus == Hos.H6) {
            hos = new Image(b.tm.getTexturaRegio("hero06"));
            felirat.setText(b.nyelv.getSzoveg("HOS_szint5"));
        } else if (hostipus == Hos.H7) {
            hos = new Image(b.tm.getTexturaRegio("hero07"));
            felirat.setText(b.nyelv.getSzoveg("HOS_szint6"));
        } else if (hostipus == Hos.H8) {
            hos = new Image(b.tm.getTexturaRegio("hero08"));
            felirat.setText(b.nyelv.getSzoveg("HOS_szint7"));
        }
        else if (hostipus == Hos.H9) {
            hos = new Image(b.tm.getTexturaRegio("hero09"));
            felirat.setText(b.nyelv.getSzoveg("HOS_szint8"));
        }
        else if (hostipus == Hos.H10) {
            hos = new Image(b.tm.getTexturaRegio("hero09"));
            felirat.setText(b.nyelv.getSzoveg("HOS_szint9"));
        }
        
        // Inside the anonymous listeners "this" means the listener, so this final local carries
        // the Hos to addHos/removeHos. It shadows the hos field, which is why the rest of the
        // constructor writes this.hos.
        final Hos hos=this;
        this.hos.addListener(new ActorGestureListener(){
			@Override
			public void tap(InputEvent event, float x, float y, int count, int button) {
				// A tap on the hero toggles: a selected hero asks to be removed, an unselected one
				// asks to be added. Nothing changes while powerupKivalasztasAblak is null or the
				// window refuses.
				if (powerupos == true)
				{
					if (kivalasztott==true) {
						// remove
						if ((powerupKivalasztasAblak!=null) && (powerupKivalasztasAblak.removeHos(hos)))
							{setNemKivalasztott();}
					}
					else {
						// add
						if ((powerupKivalasztasAblak!=null) && (powerupKivalasztasAblak.addHos(hos)))
							{setKivalasztott();}
					}
				}
			}        	
        });

        levelBgFenysugarak = new Image(b.tm.getTexturaRegio("levelBgFenysugarak"));
        levelBgFenysugarak.setVisible(false);
        levelBgFenysugarak.setOrigin(levelBgFenysugarak.getWidth() / 2, levelBgFenysugarak.getHeight() / 2);
        // this.hos is still at (0,0) here, because its Y is set further down, so the rays land at
        // x = -200*vzoom and y = 300*vzoom in group coordinates.
        levelBgFenysugarak.setX(this.hos.getX() - 200 * b.kt.vzoom);
        levelBgFenysugarak.setY(this.hos.getY() + 300 * b.kt.vzoom);


        addActor(levelBgFenysugarak);

        // The slot's width follows the empty-hero texture, and its height is 1.5 times that
        // texture's height.
        setWidth(uresHos.getWidth());
        setHeight(uresHos.getHeight() * 1.5f);

        addActor(feliratHatter);
        addActor(felirat);
        
        if (powerupos==true) {
        	addGomb = new Gomb(b.eroforrasok.gs.get("hozzaad"));
            removeGomb = new Gomb(b.eroforrasok.gs.get("eltavolit"));
            infoGomb = new Gomb(b.eroforrasok.gs.get("info"));

            addGomb.setY(-220 * b.kt.vzoom);
            addGomb.setX(350 * b.kt.vzoom);
            addGomb.setOrigin(addGomb.getWidth() / 2, addGomb.getHeight() / 2);
            // The random 0–1 s start delay keeps the add buttons of several slots from pulsing in
            // step. Each cycle is 0.3 s of scaling followed by a 1 s pause.
            addGomb.addAction(sequence(delay((float) Math.random()), forever(sequence(
            		scaleTo(1.2f, 1.2f, 0.1f), scaleTo(0.8f, 0.8f, 0.1f), scaleTo(1f, 1f, 0.1f), delay(1f)))));

            // Remove and add share one position, and only one of them is shown at a time.
            removeGomb.setY(-220 * b.kt.vzoom);
            removeGomb.setX(350 * b.kt.vzoom);

            infoGomb.setY(feliratHatter.getY() - 50 * b.kt.vzoom);
            infoGomb.setX(feliratHatter.getX() + feliratHatter.getWidth() - 200 * b.kt.vzoom);

            addGomb.addListener(new ActorGestureListener(){
    			@Override
    			public void tap(InputEvent event, float x, float y, int count, int button) {
    				if (powerupos == true)
    				{
    					if ((powerupKivalasztasAblak!=null) && (powerupKivalasztasAblak.addHos(hos)))
    					{setKivalasztott();}
    				
    				}
    			}
    		        	
            });
            removeGomb.addListener(new ActorGestureListener(){
    			@Override
    			public void tap(InputEvent event, float x, float y, int count, int button) {
    				// Unlike the other taps, this does not check powerupos, but the button exists
    				// only when powerupos was true at construction.
    				if ((powerupKivalasztasAblak!=null) && (powerupKivalasztasAblak.removeHos(hos)))
    					{setNemKivalasztott();}
    				
    			}
    		        	
            });
            infoGomb.addListener(new ActorGestureListener(){
    			@Override
    			public void tap(InputEvent event, float x, float y, int count, int button) {
    				if (powerupos == true)
    				{
    				((PopupAblakHelp) b.fk.kepernyok.get("poweruphelp")).tobbOldalasIndul = false;
    				
    				String kep ="";
    				String szoveg="";
    				
                    // The image name and the text key follow the type. For any other value both
                    // strings stay empty.
                    if (hostipus == H1)
                    	kep = "H1.png";
                    if (hostipus == H2)
                    	kep = "H2.png";
                    if (hostipus == H3)
                    	kep = "H3.png";
                    if (hostipus == H4)
                    	kep = "H4.png";
                    if (hostipus == H5)
                    	kep = "H5.png";
                    if (hostipus == H6)
                    	kep = "H6.png";
                    if (hostipus == H7)
                    	kep = "H7.png";
                    if (hostipus == H8)
                    	kep = "H8.png";
                    if (hostipus == H9)
                    	kep = "H9.png";
                    if (hostipus == H10)
                    	kep = "H10.png";
                    
                    
                    if (hostipus == H1)
                    	szoveg = b.nyelv.getSzoveg("H1");
                    if (hostipus == H2)
                    	szoveg = b.nyelv.getSzoveg("H2");
                    if (hostipus == H3)
                    	szoveg = b.nyelv.getSzoveg("H3");
                    if (hostipus == H4)
                    	szoveg = b.nyelv.getSzoveg("H4");
                    if (hostipus == H5)
                    	szoveg = b.nyelv.getSzoveg("H5");
                    if (hostipus == H6)
                    	szoveg = b.nyelv.getSzoveg("H6");
                    if (hostipus == H7)
                    	szoveg = b.nyelv.getSzoveg("H7");
                    if (hostipus == H8)
                    	szoveg = b.nyelv.getSzoveg("H8");
                    if (hostipus == H9)
                    	szoveg = b.nyelv.getSzoveg("H9");
                    if (hostipus == H10)
                    	szoveg = b.nyelv.getSzoveg("H10");
    				
                    ((MJ_PopupAblakPowerupHelp) b.fk.kepernyok.get("poweruphelp")).inditEgyOldalasHelp(kep, szoveg);
                    // Switches to the help popup that was just filled, using a popup-to-popup
                    // transition.
                    b.fk.kepernyoValtasa(b.fk.kepernyok.get("poweruphelp"),new PopuprolPopupraValtasEffekt(0.6f));
    				
    				}
    			}
    		        	
            });

            addActor(removeGomb);
            addActor(addGomb);
            addActor(infoGomb);
            
            if (allapot == ZART) {
                addGomb.setVisible(false);
                removeGomb.setVisible(false);
                infoGomb.setVisible(false);
            }
        }

        sziget.setX(70 * b.kt.vzoom);
        sziget.setY(feliratHatter.getHeight() + (-20 * b.kt.vzoom));
        addActor(sziget);

        // The placeholder and the hero share this Y, 180*vzoom below the island's top, so they
        // overlap it and stand in the same spot.
        uresHos.setY(sziget.getY() + sziget.getHeight() + (b.kt.vzoom * (-180)));
        addActor(uresHos);

        this.hos.setY(sziget.getY() + sziget.getHeight() + (b.kt.vzoom * (-180)));
        addActor(this.hos);
        this.hos.setOrigin(this.hos.getWidth() / 2f, this.hos.getHeight() / 2f);

        // The highlight is lifted to the same height as the hero so that it frames it.
        kivalasztottHatter.setY(sziget.getY() + sziget.getHeight() + (b.kt.vzoom * (-180)));
        
        // Applies the initial visibility from allapot once every child exists.
        frissit();
    }
    
    
    /**
     * addGomb and removeGomb exist only when powerupos was true, so call this and
     * setNemKivalasztott only in that case.
     */
    public void setKivalasztott() {
    	kivalasztott=true;
    	addGomb.setVisible(false);
    	removeGomb.setVisible(true);
    	kivalasztottHatter.setVisible(true);
    }
    
    public void setNemKivalasztott() {
    	kivalasztott=false;
    	addGomb.setVisible(true);
    	removeGomb.setVisible(false);
    	kivalasztottHatter.setVisible(false);
    }

    /**
     * Changing the state also refreshes visibility straight away.
     */
    public void setAllapot(int a) {
        allapot = a;
        frissit();
    }

    /**
     * Five sparkles are placed at fixed offsets around the hero, each with random parameters, and
     * started only when the hero has shrunk to zero. Each call adds five new Csillam actors to the
     * group.
     */
    public void szintugras() {
        // CSILLAM 

        cs1 = new Csillam(hos.getX() + (-50) * b.kt.vzoom,
                hos.getY() + (400) * b.kt.vzoom, 1.0f, true, (float) Math.random(), (float) Math.random());
        addActor(cs1);

        cs2 = new Csillam(hos.getX() - 140 * b.kt.vzoom,
                hos.getY() - 80 * b.kt.vzoom, 1.0f, true, (float) Math.random(), (float) Math.random());
        addActor(cs2);

        cs3 = new Csillam(hos.getX() + 260 * b.kt.vzoom,
                hos.getY() - 150 * b.kt.vzoom, 1.0f, true, (float) Math.random(), (float) Math.random());
        addActor(cs3);

        cs4 = new Csillam(hos.getX() + 220 * b.kt.vzoom,
                hos.getY() + 450 * b.kt.vzoom, 1.0f, true, (float) Math.random(), (float) Math.random());
        addActor(cs4);

        cs5 = new Csillam(hos.getX() + 200 * b.kt.vzoom,
                hos.getY() + 50 * b.kt.vzoom, 1.0f, true, (float) Math.random(), (float) Math.random());
        addActor(cs5);

        // a fenysugarak pulzalnak es forognak
        levelBgFenysugarak.setVisible(false);
        // Any earlier ray animation is cleared so that the rays restart from a fresh action set.
        levelBgFenysugarak.clearActions();
        levelBgFenysugarak.setVisible(true);
        levelBgFenysugarak.clearActions();
        // The rays pulse in a 0.4 + 0.8 + 0.4 = 1.6 s scale cycle while turning 100 degrees every
        // 8 s, which is 12.5 degrees per second.
        levelBgFenysugarak.addAction(parallel(forever(sequence(scaleTo(0.9f, 0.95f, 0.4f),
                scaleTo(1.1f, 1.05f, 0.8f), scaleTo(1f, 1f, 0.4f))), forever(Actions.rotateBy(100, 8f))));

        // Sets the state to 1, which is NYITOTT, so frissit() shows the hero before its
        // shrink-and-grow runs.
        allapot = 1;
        frissit();
        // The hero shrinks to zero over 0.7 s with swingIn, the sparkles start at the low point,
        // and it grows back over 0.7 s with swingOut, 1.4 s in all.
        hos.addAction(sequence(
                        scaleTo(0, 0, 0.7f, Interpolation.swingIn),
                        run((new Runnable() {
                                public void run() {
                                    cs1.indit();
                                    cs2.indit();
                                    cs3.indit();
                                    cs4.indit();
                                    cs5.indit();
                                }
                            })),
                        scaleTo(1f, 1f, 0.7f, Interpolation.swingOut)

                ));
    }

    public void reset() {
        if (levelBgFenysugarak != null) {
            levelBgFenysugarak.setVisible(false);
            levelBgFenysugarak.clearActions();
        }
        hos.clearActions();

        // Checking cs1 is enough, because szintugras() creates all five sparkles together.
        if (cs1 != null) {
            cs1.leallit();
            cs2.leallit();
            cs3.leallit();
            cs4.leallit();
            cs5.leallit();
        }
    }

    /**
     * In the open state the buttons are reset to the unselected look (add shown, remove hidden)
     * without changing kivalasztott or the highlight.
     */
    public void frissit() {
        // ha nyitott, a hos es a felirat latszik
        if (allapot == NYITOTT) {
            hos.setVisible(true);
            uresHos.setVisible(false);
            felirat.setVisible(true);
            feliratHatter.setVisible(true);
            if (powerupos==true) {
	            addGomb.setVisible(true);
	            removeGomb.setVisible(false);
	            infoGomb.setVisible(true);
            }
        } // kulonben csak az ures hos latszik
        else {
            hos.setVisible(false);
            uresHos.setVisible(true);
            felirat.setVisible(false);
            feliratHatter.setVisible(false);
            if (powerupos==true) {
	            addGomb.setVisible(false);
	            removeGomb.setVisible(false);
	            infoGomb.setVisible(false);
            }
        }
    }
}
