/*
 * Builds a foreground layer that holds a slide-out menu of four stacked buttons and a balance
 * widget, and moves both on and off screen. The constructor places the menu group fully left of
 * the screen and the balance widget just past the right edge, so nothing shows until the show
 * methods run. Each button's touch handler switches to a screen looked up by key, with options and
 * celok first preparing state. FomenuAblak calls the show pair after it appears and the hide pair
 * before it hides, so the layer tracks the main menu.
 */
package com.calvatec.jatek.kepernyok;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.calvatec.jatek.kepernyok.kepernyoelemek.AktualisEgyenlegEsBoltGomb;
import com.calvatec.jatek.kepernyok.kepernyoelemek.Felho;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakCelok;
import com.calvatec.motor.kepernyok.util.EloterKepernyo;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.effekt.BejovoTeglalaposValtasEffekt;
import com.calvatec.motor.kepernyok.util.effekt.PopupLentrolBeValtasEffekt;
import com.calvatec.motor.ui.Gomb;

import java.util.ArrayList;

public class Eloter extends EloterKepernyo {
    
    ArrayList<Felho> felhok;
    /**
     * Holds all four buttons; the show and hide methods animate only this group's x, so the
     * buttons always move together.
     */
    Group menu = new Group();
    public Gomb gCelok;
    AktualisEgyenlegEsBoltGomb egyenleg;
    
    
    public Eloter(FizikaiKepernyo teljesKepernyo) {
        super(teljesKepernyo);



        Gomb gOpciok = new Gomb(b.eroforrasok.gs.get("opcio"));
        Gomb gPlay = new Gomb(b.eroforrasok.gs.get("play"));




        // The group is as wide as the play button and five options-buttons tall; x = -width puts
        // it entirely left of the screen until megjelenitMenu slides it to 0.
        this.menu.setWidth(gPlay.getWidth());
        this.menu.setHeight(gOpciok.getHeight() * 5);
        this.menu.setPosition(0 - this.menu.getWidth(),
                fk.kameraUI.BOTTOM + 700 * b.kt.vzoom);


        // Options sits at the bottom of the stack, indented by 90*vzoom; only the play button is
        // placed at x 0.
        gOpciok.setPosition(90 * b.kt.vzoom, 0);

        this.menu.addActor(gOpciok);

        gOpciok.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {




                // The ad surface is shown only when both rf and its "settings" surface exist; the
                // switch to "opciok" happens either way.
                if (b.rf != null && b.rf.getReklamFelulet("settings") != null) {
                    b.rf.getReklamFelulet("settings").megjelenit();
                }



                b.fk.kepernyoValtasa(b.fk.kepernyok.get("opciok"),
                        new PopupLentrolBeValtasEffekt(0.6f, true));
                return true;
            }
        });


        gCelok = new Gomb(b.eroforrasok.gs.get("celok"));
        // Each button's y is the previous button's y plus its height minus 80*vzoom, so neighbours
        // overlap by 80*vzoom; with an options button 300 tall and vzoom 1, celok lands at y 220.
        gCelok.setPosition(gOpciok.getX(), gOpciok.getY() + gOpciok.getHeight() - 80 * b.kt.vzoom);

        menu.addActor(gCelok);
        gCelok.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                ((MJ_PopupAblakCelok) b.fk.getKepernyo("celok")).jatekbolJon = false;
                ((MJ_PopupAblakCelok) b.fk.getKepernyo("celok")).aktualisCsillag =
                        ((MJ_PopupAblakCelok) b.fk.getKepernyo("celok")).elozoCsillag =
                        b.ad.getAdattarolo("kodolatlan").getInteger("osszescsillag", 0);


                b.fk.kepernyoValtasa(b.fk.kepernyok.get("celok"),
                        new PopupLentrolBeValtasEffekt(0.5f, true));

                return true;
            }
        });

        Gomb gBolt = new Gomb(b.eroforrasok.gs.get("bolt"));
        gBolt.setPosition(gCelok.getX(), gCelok.getY() + gCelok.getHeight() - 80 * b.kt.vzoom);
        gBolt.setOrigin(gBolt.getWidth() / 2, gBolt.getHeight() / 2);


        menu.addActor(gBolt);
        gBolt.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // This switch takes two effects; both are the same 0.7s
                // BejovoTeglalaposValtasEffekt here.
                b.fk.kepernyoValtasaVisszaugrasIdeEffektel(b.fk.kepernyok.get("bolt"),
                        new BejovoTeglalaposValtasEffekt(0.7f), new BejovoTeglalaposValtasEffekt(0.7f));
                return true;
            }
        });


        gPlay.setPosition(0, gBolt.getY() + gBolt.getHeight() - 80 * b.kt.vzoom);
        gPlay.setOrigin(gPlay.getWidth() / 2, gPlay.getHeight() / 2);
        menu.addActor(gPlay);
        // After a 0.7s delay the button loops forever: scale to 1.2, 0.8 and back to 1 at 0.1s
        // each, then a 1s pause, a 1.3s cycle; the centred origin set above makes it pulse in
        // place.
        gPlay.addAction(Actions.sequence(Actions.delay(0.7f), Actions.forever(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.1f),
                Actions.scaleTo(0.8f, 0.8f, 0.1f), Actions.scaleTo(1, 1, 0.1f), Actions.delay(1)))));
        gPlay.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The "JATEK" event is logged only when analitika is present; the switch to the
                // level selector does not depend on it.
                if (b.analitika != null) {
                    b.analitika.logURL("JATEK");
                }
                
                b.fk.kepernyoValtasa(b.fk.kepernyok.get("palyavalaszto"),
                        new BejovoTeglalaposValtasEffekt(0.7f));
                return true;
            }
        });





        // With childrenOnly the layer itself takes no hits, so only the buttons and the balance
        // widget react to touches.
        this.setTouchable(Touchable.childrenOnly);

        this.addActor(menu);






        egyenleg = new AktualisEgyenlegEsBoltGomb();
        // Starts at x equal to the screen width, just off the right edge, 400*vzoom below the top.
        egyenleg.setY(b.kt.KEPERNYOMAGASSAGA - 400 * b.kt.vzoom);
        egyenleg.setX(b.kt.KEPERNYOSZELESSEGE);







        this.addActor(egyenleg);

        egyenleg.frissites();



    }

    public void elrejtMenu() {
        // Moves 50*vzoom further left than the starting position, over 0.3s with swing easing.
        this.menu.addAction(Actions.moveTo(0 - (this.menu.getWidth() + 50 * b.kt.vzoom),
                this.menu.getY(), 0.3f, Interpolation.swing));


    }

    public void megjelenitMenu() {
        this.menu.addAction(Actions.moveTo(0, this.menu.getY(), 0.3f, Interpolation.swing));
    }

    public void elrejtEgyenleg() {
        // Clearing first stops a running slide-in from still driving the position alongside this
        // slide-out.
        egyenleg.clearActions();
        egyenleg.addAction(Actions.moveTo(b.kt.KEPERNYOSZELESSEGE, egyenleg.getY(), 0.3f, Interpolation.swing));
    }

    public void megjelenitEgyenleg() {
        // frissites runs before the slide, and the target x, screen width minus the widget's
        // width, is read after it, over 0.7s.
        egyenleg.frissites();
        egyenleg.clearActions();
        egyenleg.addAction(Actions.moveTo(b.kt.KEPERNYOSZELESSEGE -
                egyenleg.getWidth(), egyenleg.getY(), 0.7f, Interpolation.swing));
    }
}
