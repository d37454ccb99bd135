/*
 * An Image that draws a lightning bolt stretched from its right edge to a target point. It scales
 * horizontally to the distance and rotates about its right-middle origin. A shot shows the bolt
 * briefly and plays a sound action for the same length of time. The frame animation lives in
 * static fields built by the first instance, and act copies the current frame into this instance's
 * drawable on every tick. folyamatban stays true from the start of a shot until its fade-out ends.
 */
package com.calvatec.jatek.jatek;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.calvatec.jatek.MJ_Eroforrasok;
import com.calvatec.motor.akciok.HangLejatszasAkcioIdo;
import com.calvatec.motor.rendszer.Beallitasok;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

public class Villam extends Image{
    public static Beallitasok b;
    float stateTime = 0;
    public static Animation<TextureRegion> gyorsAnimacio;
    TextureRegionDrawable trd;
    boolean folyamatban = false;
    public static TextureRegion[] animationPictures;
    public Villam( ) {
        super(Beallitasok.getInstance().tm.getTexturaRegio("electricFlash01"));

        if(b == null) b = Beallitasok.getInstance();

        // With the origin at the right-middle point, scaling and rotation keep the right edge
        // anchored at the bolt's source.
        setOrigin(getWidth(),getHeight()/2);


        
        // The first frame appears twice in the four-frame loop. At 0.08 s per frame, one loop
        // lasts 0.32 s.
        if(animationPictures==null) {
            animationPictures = new TextureRegion[4];
            animationPictures[0] = Beallitasok.getInstance().tm.getTexturaRegio("electricFlash01");
            animationPictures[1] = Beallitasok.getInstance().tm.getTexturaRegio("electricFlash02");
            animationPictures[2] = Beallitasok.getInstance().tm.getTexturaRegio("electricFlash01");
            animationPictures[3] = Beallitasok.getInstance().tm.getTexturaRegio("electricFlash03");
        }

        if(gyorsAnimacio == null) {
            // Looping flash animation shared by all instances
            gyorsAnimacio = new Animation(0.08f, animationPictures);
            gyorsAnimacio.setPlayMode(Animation.PlayMode.LOOP);
        }
        trd = new TextureRegionDrawable();
        // The bolt stays hidden and ignores input until a shot makes it visible.
        setVisible(false);
        setTouchable(Touchable.disabled);
    }

    public void loves( float x, float y, float ido){
        folyamatban = true;
        // boldal is the horizontal distance from the right edge to the target, positive when the
        // target lies to the left. aoldal is the height of the target above the image's bottom.
        float boldal = this.getX()+getWidth() - x;
        float aoldal = y - getY();
        float coldal = (float)Math.sqrt( aoldal*aoldal +  boldal*boldal );
        float forgat = (float)Math.toDegrees(Math.acos(boldal/coldal));
        float meret = (coldal/getWidth());

        if(aoldal>0) forgat*=-1;
        MJ_Eroforrasok eroforrasok = (MJ_Eroforrasok)b.eroforrasok;
            // The sound lasts 0.5 + ido, the same as the visible span of 0.1 + 0.3 + ido + 0.1 s.
            addAction(parallel(new HangLejatszasAkcioIdo(8, 0.5f + ido),sequence(scaleTo(meret,1), rotateTo(forgat), visible(true),
                    fadeIn(0.1f), delay(0.3f), delay(ido), fadeOut(0.1f), visible(false), run(new Runnable() {
                        @Override
                        public void run() {
                            folyamatban = false;
                        }
                    }))));

    }

    public void gyorsLoves(float x, float y){
        folyamatban = true;
        float boldal = this.getX()+getWidth() - x;
        float aoldal = y - getY();
        float coldal = (float)Math.sqrt( aoldal*aoldal +  boldal*boldal );
        float forgat = (float)Math.toDegrees(Math.acos(boldal/coldal));
        float meret = (coldal/getWidth());

        if(aoldal>0) forgat*=-1;
        MJ_Eroforrasok eroforrasok = (MJ_Eroforrasok)b.eroforrasok;
        // The 0.2 s sound matches the flash of 0.05 + 0.1 + 0.05 s.
        addAction(parallel(new HangLejatszasAkcioIdo(8, 0.2f),sequence(scaleTo(meret,1), rotateTo(forgat), visible(true),
                fadeIn(0.05f), delay(0.1f), fadeOut(0.05f), visible(false), run(new Runnable() {
                    @Override
                    public void run() {
                        folyamatban = false;
                    }
                }))));

    }

    @Override
    public void act(float delta){
        stateTime += delta;
        // stateTime keeps growing, and LOOP mode wraps it to a frame. The frame is set before
        // super.act runs the queued actions.
        if(gyorsAnimacio != null)trd.setRegion(gyorsAnimacio.getKeyFrame(stateTime));
        setDrawable(trd);
        super.act(delta);
    }
}
