/*
 * A scene2d Group that draws a base image, a separate tower image on top of it, and two Robbanas
 * explosion actors. The base changes between a normal look, two upgraded looks, a crumbling look
 * and a collapsed look by swapping the region of one shared drawable. The animated transitions
 * queue a sound action, start both explosions, and then swap the region after a delay. The group
 * also drives the shield actors and the villamok array held by the MJ_JatekKepernyo, and it aims
 * the tower unless the recoil flag is set.
 */
package com.calvatec.jatek.jatek;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.calvatec.jatek.MJ_Eroforrasok;
import com.calvatec.motor.akciok.HangLejatszasAkcio;
import com.calvatec.motor.hang.HangMotor;
import com.calvatec.motor.rendszer.Beallitasok;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

public class TokHaz extends Group{
    Beallitasok settings;
    TextureRegion alapHaz;
    TextureRegion alapHazTorony;
    TextureRegion tuningoltHaz2;
    TextureRegion tuningoltHaz;
    TextureRegion omladozoHaz;
    TextureRegion leomlottHaz;
    /**
     * haz draws through this drawable, so each state change only calls setRegion on it and the
     * Image itself is never replaced.
     */
    TextureRegionDrawable hazDrawable;
    Image haz;
    TextureRegionDrawable toronyDrawable;
    Image torony;
    Robbanas robbanas;
    Robbanas robbanas2;
    /**
     * Both upgrade methods set this flag, and the normal and crumbling methods clear it.
     */
    public boolean tunningolt;
    /**
     * Only valtTuningolt2Hazra sets this flag, and only valtTetosHazra clears it.
     */
    public boolean tunningolt2;

    /**
     * Holds the duration last passed to showPajzs; pajzsEltuntet resets it to 0.
     */
    public float pajzsFolyamatbanIdo = 0f;

    public float forgatas = 0f;
    /**
     * While this flag is true, forgatTorony does nothing, so its rotateTo cannot fight a recoil's
     * rotateBy steps.
     */
    boolean hokolFolyamatban = false;

    MJ_JatekKepernyo jk;

    public TokHaz(MJ_JatekKepernyo jk){
        this.jk = jk;
        settings = Beallitasok.getInstance();

        alapHaz = settings.tm.getTexturaRegio("gameScreenBase");
        alapHazTorony = settings.tm.getTexturaRegio("gameScreenBaseTower1");
        tuningoltHaz2 = settings.tm.getTexturaRegio("gameScreenPumpkin04");
        tuningoltHaz = settings.tm.getTexturaRegio("gameScreenPumpkin02");
        omladozoHaz = settings.tm.getTexturaRegio("gameScreenBaseDestroyed");
        leomlottHaz = settings.tm.getTexturaRegio("gameScreenBaseDestroyed");

        hazDrawable = new TextureRegionDrawable(alapHaz);
        haz = new Image(hazDrawable);


        toronyDrawable = new TextureRegionDrawable(alapHazTorony);
        torony = new Image(toronyDrawable);
        // The origin is measured from the tower's own bounds, near its right bottom, so rotations
        // pivot there.
        torony.setOrigin(torony.getWidth() - (80 * settings.kt.vzoom), 0);

        // The group's size comes from the base region rather than the Image, so later region swaps
        // do not resize the group.
        setWidth(alapHaz.getRegionWidth());
        setHeight(alapHaz.getRegionHeight());
        addActor(haz);
        
        torony.setY(haz.getY() + (650 * settings.kt.vzoom));
        torony.setX(haz.getX() - (50 * settings.kt.vzoom));
        addActor(torony);

        robbanas = new Robbanas();
        robbanas2 = new Robbanas();
        robbanas2.setY(400 * settings.kt.vzoom);
        robbanas2.setX(-100 * settings.kt.vzoom);
        addActor(robbanas);
        addActor(robbanas2);

        // This call must come after both explosions exist, because valtAlapHazra calls megallit on
        // them.
        valtAlapHazra();

    }

    
    public void pajzsEltuntet(){
        // The shield actions are cleared before the shields are hidden, so a pending blink step
        // cannot make them visible again.
        jk.pajzs1.clearActions();        
        jk.pajzs2.clearActions();
        
        jk.pajzs1.setVisible(false);
        jk.pajzs2.setVisible(false);
        pajzsFolyamatbanIdo  = 0f;
        HangMotor hm = settings.hm;
        MJ_Eroforrasok eroforrasok = (MJ_Eroforrasok)settings.eroforrasok;
        hm.getHang(16).alljMinden();
    }
    public void showPajzs(boolean ezboperf, float ido){
        // Clearing first means a repeated call restarts the shield and drops the earlier timer and
        // its hide callback.
        jk.pajzs1.clearActions();        
        jk.pajzs2.clearActions();
        pajzsFolyamatbanIdo = ido;

        // Each spin cycle lasts 1 s: the rotation takes 1 s, and the scale steps take 0.3 + 0.4 +
        // 0.3 s. Rounding up makes the spinning cover ido, so 4.2 gives 5 cycles.
        int ismetlesszam = (int)Math.ceil(ido);
        // The blink is 10 × 0.1 s = 1 s long. With ido 5, blinking starts at 3.5 s and
        // pajzsEltuntet runs at 4.5 s.
        float varakozasEltuntetesInditasElott = ido - 1.5f;
        // Actor.rotateBy(float) hides the static import, so the Actions factory is called explicitly
        jk.pajzs1.addAction(sequence(visible(true),parallel(repeat(ismetlesszam, parallel(Actions.rotateBy(90, 1),sequence(scaleTo(.9f,.9f,0.3f), scaleTo(1.1f,1.1f,0.4f),scaleTo(1f,1f,0.3f)))),sequence(delay(varakozasEltuntetesInditasElott),repeat(10,sequence(visible(false),delay(0.1f),visible(true))),run(new Runnable() {
            @Override
            public void run() {
                pajzsEltuntet();
            }
        })))));
        // pajzs2 has no callback of its own; the callback on pajzs1 hides and clears both shields.
        jk.pajzs2.addAction(sequence(visible(true),parallel(repeat(ismetlesszam, parallel(Actions.rotateBy(90, 1),sequence(scaleTo(.9f,.9f,0.3f), scaleTo(1.1f,1.1f,0.4f),scaleTo(1f,1f,0.3f)))),sequence(delay(varakozasEltuntetesInditasElott),repeat(10,sequence(visible(false),delay(0.1f),visible(true)))))));
    }

    /**
     * Clearing the group's actions cancels any delayed region swap that an animated transition has
     * queued.
     */
    public void valtAlapHazra(){
        clearActions();
        robbanas.megallit();
        robbanas2.megallit();
        hazDrawable.setRegion(alapHaz);
        torony.setVisible(true);
        tunningolt = false;
    }
    /**
     * The group's actions are not cleared here, so a delayed region swap that is already queued
     * still applies afterwards.
     */
    public void valtTuningoltHazra(){
        hazDrawable.setRegion(tuningoltHaz);
        tunningolt = true;
    }
    public void valtTuningolt2Hazra(){
        hazDrawable.setRegion(tuningoltHaz2);
        tunningolt = true;
        tunningolt2 = true;
    }

    public void valtOmladozoHazraAnimNelkul(){
        clearActions();
        tunningolt = false;
        hazDrawable.setRegion(omladozoHaz);
        torony.setVisible(false);
    }
    /**
     * The explosions run at 1.5× scale. After 0.5 s, the scale goes back to 1 and the region
     * becomes tuningoltHaz, while each explosion stays on screen until 0.7 s.
     */
    public void valtTetosHazra(){
        tunningolt2 = false;
        robbanas.setScale(1.5f);
        robbanas2.setScale(1.5f);
        MJ_Eroforrasok eroforrasok = (MJ_Eroforrasok)settings.eroforrasok;
        addAction(sequence(new HangLejatszasAkcio(13),run(new Runnable() {
            @Override
            public void run() {
                robbanas.lejatszasIsmetelve(1);
                robbanas.addAction(sequence(fadeIn(0),delay(0.6f),fadeOut(0.1f),visible(false)));

                robbanas2.lejatszasIsmetelve(1);
                robbanas2.addAction(sequence(fadeIn(0),delay(0.6f),fadeOut(0.1f),visible(false)));
            }
        }),delay(0.5f),run(new Runnable() {
            @Override
            public void run() {
                hazDrawable.setRegion(tuningoltHaz);
                robbanas.setScale(1f);
                robbanas2.setScale(1f);
            }
        })));
    }
    /**
     * The tower hides at once, and the crumbling region appears 0.5 s later.
     */
    public void valtOmladozoHazra (){
        tunningolt = false;
        torony.setVisible(false);
        MJ_Eroforrasok eroforrasok = (MJ_Eroforrasok)settings.eroforrasok;
        addAction(sequence(new HangLejatszasAkcio(13),run(new Runnable() {
            @Override
            public void run() {
                robbanas.lejatszasIsmetelve(1);
                robbanas.addAction(sequence(fadeIn(0),delay(0.6f),fadeOut(0.1f),visible(false)));

                robbanas2.lejatszasIsmetelve(1);
                robbanas2.addAction(sequence(fadeIn(0),delay(0.6f),fadeOut(0.1f),visible(false)));
            }
        }),delay(0.5f),run(new Runnable() {
            @Override
            public void run() {
                hazDrawable.setRegion(omladozoHaz);
            }
        })));
    }

    /**
     * The explosions repeat 3 times and stay for 2 s plus a 0.4 s fade. The collapsed region
     * appears at the 2 s mark.
     */
    public void valtLeomlottHazra (){
        torony.setVisible(false);
        MJ_Eroforrasok eroforrasok = (MJ_Eroforrasok)settings.eroforrasok;
        addAction(sequence(new HangLejatszasAkcio(14),run(new Runnable() {
            @Override
            public void run() {
                robbanas.lejatszasIsmetelve(3);
                robbanas.addAction(sequence(fadeIn(0),delay(2f),fadeOut(0.4f),visible(false)));

                robbanas2.lejatszasIsmetelve(3);
                robbanas2.addAction(sequence(fadeIn(0),delay(2f),fadeOut(0.4f),visible(false)));
            }
        }),delay(2f),run(new Runnable() {
            @Override
            public void run() {
                hazDrawable.setRegion(leomlottHaz);
            }
        })));
    }


    /**
     * Plays the same sound id that the short transitions queue, with no visual change.
     */
    public void lejatszikOnlasHang1(){
        HangMotor hm = settings.hm;
        MJ_Eroforrasok eroforrasok = (MJ_Eroforrasok)settings.eroforrasok;
        hm.getHang(13).lejatszas();
    }
    public void lejatszikOnlasHang2(){
        HangMotor hm = settings.hm;
        MJ_Eroforrasok eroforrasok = (MJ_Eroforrasok)settings.eroforrasok;
        hm.getHang(14).lejatszas();
    }

    public void forgatTorony(float legkozelebbiX, float y) {
        if(!hokolFolyamatban) {
            // The angle is 30 times the ratio of the target x to the group's x. A group at x 200
            // with a target at 100 gives 15°; a target at the group's own x gives 30°.
            forgatas = 30 * legkozelebbiX / getX();
            torony.addAction(rotateTo(forgatas, 0.2f));
            for (int a = 0; a < jk.villamok.length; a++) {
                // Each bolt is moved left by its own width. Its offsets shrink as the angle grows:
                // at 0° they are +100 and +730 (times vzoom), and at 30° they are 0 and +380.
                jk.villamok[a].setX(jk.tokHaz.getX() - jk.villamok[a].getWidth() + settings.kt.vzoom * 100 - forgatas / 30 * (100 * settings.kt.vzoom));
                jk.villamok[a].setY(jk.tokHaz.getY() + (730 * settings.kt.vzoom) - forgatas / 30 * (350 * settings.kt.vzoom));
            }
        }
    }

    public void toronyHatrahokol(){
        hokolFolyamatban = true;
        // rotateBy is relative, so the +7° and -7° steps leave the tower's angle where it was. The
        // flag clears after about 0.25 s.
        torony.addAction(sequence(Actions.rotateBy(7,0.1f, Interpolation.circle),delay(0.05f),Actions.rotateBy(-7,0.1f, Interpolation.circleOut), run(new Runnable() {
            @Override
            public void run() {
                hokolFolyamatban = false;
            }
        })));
        
    }

    public void toronyHatrahokolLassu(){
        hokolFolyamatban = true;
        // An extra 0.25 s pause stretches the recoil to about 0.5 s.
        torony.addAction(sequence(Actions.rotateBy(7,0.1f, Interpolation.circle),delay(0.25f),delay(0.05f),Actions.rotateBy(-7,0.1f, Interpolation.circleOut), run(new Runnable() {
            @Override
            public void run() {
                hokolFolyamatban = false;
            }
        })));

    }

}
