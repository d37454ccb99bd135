/*
 * Main menu screen: builds decor images, a Facebook login button, a bottom board and, only in
 * STANDARD builds, a "moregames" button. Its lifecycle hooks drive the Eloter foreground: after
 * showing it slides the menu and balance in, and before hiding it slides them out. Just before
 * showing, it places the bottom board and decides whether the login button is visible. On its
 * first appearance it may also build and open a news popup, and the hardware back button opens the
 * "exit" screen.
 */
package com.calvatec.jatek.kepernyok;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.calvatec.jatek.keprnyostilusok.MJ_SimaPopupAblakStilus;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakFBBelepes;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.kepernyok.util.effekt.PopupLentrolBeValtasEffekt;
import com.calvatec.motor.popupablakok.PopupAblakFrissHirek;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.ui.Gomb;

public class FomenuAblak extends UIKepernyo {

    TextureRegionDrawable trdMZ;
    TextureRegionDrawable trdMNY;
    Gomb gFb;
    Image alsoTabla;

    public FomenuAblak(final FizikaiKepernyo teljesKepernyo) {
        super(teljesKepernyo);



        // The "moregames" button exists only in STANDARD builds, placed at the left edge 500*vzoom
        // below the top.
        if (b.kiadasTipus == Beallitasok.STANDARD) {
            Gomb f = new Gomb(b.eroforrasok.gs.get("moregames"));
            f.setY(this.getHeight() - 500 * b.kt.vzoom);
            f.setX(0);
            this.addActor(f);

            f.addListener(new InputListener() {

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // The "moregames1" ad surface is opened only when rf is present.
                    if (b.rf != null) {
                        b.rf.getReklamFelulet("moregames1").megjelenit();
                    }

                    return true;
                }
            });
        }


        // Added early, so the actors added after it draw over this base image.
        Image faAlso = new Image(b.tm.getTexturaRegio("mainMenuAlap"));
        faAlso.setY(0);
        faAlso.setX(0);
        this.addActor(faAlso);



        Image faFelso = new Image(b.tm.getTexturaRegio("mainScreenBaseTower1"));
        faFelso.setY(2700 * b.kt.vzoom);
        faFelso.setX(1400 * b.kt.vzoom);
        faFelso.setOrigin(1100 * b.kt.vzoom, 400 * b.kt.vzoom);


        // Rotates -6 degrees over 4s and +6 over 4s, an 8s loop that returns to the start angle,
        // swaying around the origin set above at (1100, 400)*vzoom.
        faFelso.addAction(Actions.forever(Actions.sequence(Actions.rotateBy(-6, 4), Actions.rotateBy(6, 4))));

        this.addActor(faFelso);

        gFb = new Gomb(b.eroforrasok.gs.get("fb"));
        // Right-aligned with a 100*vzoom margin, 800*vzoom above the bottom.
        gFb.setPosition(b.kt.KEPERNYOSZELESSEGE - gFb.getWidth() - 100 * b.kt.vzoom,
                800 * b.kt.vzoom);

        this.addActor(gFb);
        // The fblogin screen gets its default callback set before the switch, so each opening from
        // here starts from that callback.
        gFb.addListener(new InputListener() {
            
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ((MJ_PopupAblakFBBelepes)b.fk.getKepernyo("fblogin")).setDefaultCallback();
                b.fk.kepernyoValtasa(
                        b.fk.kepernyok.get("fblogin"),
                        new PopupLentrolBeValtasEffekt(0.6f,true));
                
                return true;
            }
        });
        
        // Added last, so it draws over every other actor of this screen.
        alsoTabla = new Image(b.tm.getTexturaRegio("gamescreenBottomBoard"));
        alsoTabla.setX(0);
        alsoTabla.setY(0);
        
        addActor(alsoTabla);

    }

    @Override
    public void betoltes() {
        super.betoltes();
    }

    public void inicializalas() {



    }

    /**
     * Analytics logging is skipped when analitika is null; the Eloter menu and balance slide in on
     * every showing.
     */
    @Override
    public void megjelenitesUtan() {

        
        if (b.analitika != null) {
            b.analitika.logURL("FOMENU");
        }

        ((Eloter) b.fk.eloter).megjelenitMenu();
        ((Eloter) b.fk.eloter).megjelenitEgyenleg();
        
        // Clearing the flag means the news check runs only on this screen's first showing.
        if (this.isElsoMegjelenes()) {
            this.elsoMegjelenes = false;
            
            if (b.frissHirek!=null && b.frissHirek.vanHir()) {
                // A fresh popup is filled with the news content, registered under "frisshirek",
                // and then opened with a 0.6s effect.
                PopupAblakFrissHirek frissHirek = new PopupAblakFrissHirek(fk, new MJ_SimaPopupAblakStilus());
                b.frissHirek.hirKirajzolasa(frissHirek.tartalom);
                
                this.fk.addKepernyo("frisshirek", frissHirek);
                
                b.fk.kepernyoValtasa(
                        b.fk.kepernyok.get("frisshirek"),
                        new PopupLentrolBeValtasEffekt(0.6f,true));
            }
        }

    }

    @Override
    public void HWVisszaGomb() {
        // Runs the inherited back handling first, then opens the "exit" screen.
        super.HWVisszaGomb();
        b.fk.kepernyoValtasa(b.fk.kepernyok.get("exit"),
                new PopupLentrolBeValtasEffekt(0.5f, true));

    }

    @Override
    public void elrejtesElott() {
        ((Eloter) b.fk.eloter).elrejtMenu();
        ((Eloter) b.fk.eloter).elrejtEgyenleg();

    }
    
    @Override
    public void elrejtesUtan() {
       
        
    }
    @Override
    public void megjelenitesElott() {
        
        // In PREMIUM builds, or when rf reports kikapcsolt, the bottom board is lowered by
        // 500*vzoom; nothing here moves it back up.
        if ((b.kiadasTipus == Beallitasok.PREMIUM) || (b.rf!=null && b.rf.kikapcsolt)) {
            alsoTabla.setY(-500 * b.kt.vzoom);
        }
        
        // The login button shows only when the user is not logged in and belepesEngedelyezve is
        // false; either condition hides it.
        if (b.fb.beVanLepve()) {
                 gFb.setVisible(false);
             } else if (b.fb.belepesEngedelyezve) {
                 gFb.setVisible(false);
             } else {
                 gFb.setVisible(true);
            }

    }
}
