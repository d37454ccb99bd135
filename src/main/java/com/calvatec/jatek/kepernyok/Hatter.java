/*
 * Background screen made of a two-image backdrop (an upper "A" image with its "B" image directly
 * below), an identical pair on top used for crossfades, two faint cloud strips and rows of Felho
 * actors. hatterValtas maps a key to one of four A/B pairs. It puts the new pair under the old one
 * and fades the top copy out, so the change blends over 1s. The level-selector screen's own hatter
 * images are switched to the same pair, without a fade.
 */
package com.calvatec.jatek.kepernyok;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.calvatec.jatek.kepernyok.kepernyoelemek.Felho;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.HatterKepernyo;

import java.util.ArrayList;

public class Hatter extends HatterKepernyo {

    /**
     * Every Felho created by the two constructor loops is added here as well as to the stage.
     */
    ArrayList<Felho> felhok = new ArrayList<Felho>();
    public TextureRegionDrawable bg1, bg2, bg3, bg4;
    public TextureRegionDrawable bg1b, bg2b, bg3b, bg4b;
    public Image hatter;
    public Image hatter2;
    public TextureRegionDrawable elozoTrd, elozoTrd2;
    public Image elozoHatter, elozoHatter2;
    
    public Hatter(FizikaiKepernyo teljesKepernyo) {
        super(teljesKepernyo);
        // Each of the four backgrounds is an A/B pair, looked up once and reused for every switch,
        // so drawables compare by identity in hatterValtas.
        bg1 = new TextureRegionDrawable(b.tm.getTexturaRegio("mainBg_01A"));
        bg2 = new TextureRegionDrawable(b.tm.getTexturaRegio("mainBg_02A"));
        bg3 = new TextureRegionDrawable(b.tm.getTexturaRegio("mainBg_03A"));
        bg4 = new TextureRegionDrawable(b.tm.getTexturaRegio("mainBg_04A"));
        
        bg1b = new TextureRegionDrawable(b.tm.getTexturaRegio("mainBg_01B"));
        bg2b = new TextureRegionDrawable(b.tm.getTexturaRegio("mainBg_02B"));
        bg3b = new TextureRegionDrawable(b.tm.getTexturaRegio("mainBg_03B"));
        bg4b = new TextureRegionDrawable(b.tm.getTexturaRegio("mainBg_04B"));
        
        
        hatter = new Image(bg1);
        // Widened by 100*vzoom and shifted left by as much, it covers from -100*vzoom to the right
        // edge, top-aligned with the screen.
        hatter.setWidth(b.kt.KEPERNYOSZELESSEGE+100*b.kt.vzoom);
        hatter.setY(b.kt.KEPERNYOMAGASSAGA -hatter.getHeight());
        hatter.setX(-100*b.kt.vzoom);
        
       
        this.addActor(hatter);
        
        hatter2 = new Image(bg1b);
        hatter2.setWidth(b.kt.KEPERNYOSZELESSEGE+100*b.kt.vzoom);
        // The B image hangs directly below the A image.
        hatter2.setY(hatter.getY()-hatter2.getHeight());
        hatter2.setX(-100*b.kt.vzoom);
        this.addActor(hatter2);
         
        
        
        // Starts as bg1, matching the images shown, so a first switch to "bg1" does nothing.
        elozoTrd = bg1;
        elozoTrd2 = bg1b;
        elozoHatter = new Image(bg1);
        elozoHatter.setWidth(b.kt.KEPERNYOSZELESSEGE+100*b.kt.vzoom);
        elozoHatter.setY(b.kt.KEPERNYOMAGASSAGA -elozoHatter.getHeight());
        elozoHatter.setX(-100*b.kt.vzoom);
        
       
        // Added after hatter and hatter2, so this copy draws above them and can fade out to reveal
        // them.
        this.addActor(elozoHatter);
        
        elozoHatter2 = new Image(bg1b);
        elozoHatter2.setWidth(b.kt.KEPERNYOSZELESSEGE+100*b.kt.vzoom);
        elozoHatter2.setY(hatter.getY()-hatter2.getHeight());
        elozoHatter2.setX(-100*b.kt.vzoom);
        this.addActor(elozoHatter2);



        Image hatterFelho = new Image(b.tm.getTexturaRegio("cloudSlim"));
        hatterFelho.setX(b.kt.KEPERNYOSZELESSEGE / hatterFelho.getWidth() / 2);
        hatterFelho.setY(b.kt.KEPERNYOMAGASSAGA / 10 * 3);
        // Both strips use alpha 0.3, at 3/10 and 7/10 of the screen height.
        hatterFelho.setColor(1, 1, 1, 0.3f);
        this.addActor(hatterFelho);

        Image hatterFelho2 = new Image(b.tm.getTexturaRegio("cloudSlim2"));
        hatterFelho2.setX(b.kt.KEPERNYOSZELESSEGE / hatterFelho.getWidth() / 2);
        hatterFelho2.setY(b.kt.KEPERNYOMAGASSAGA / 10 * 7);
        hatterFelho2.setColor(1, 1, 1, 0.3f);
        this.addActor(hatterFelho2);




        Felho felho;


        // The row spacing is the raw region height of felhoKicsi01, with no vzoom applied.
        float tavolsagAFelhokKozott = b.tm.getTexturaRegio("felhoKicsi01").getRegionHeight();

        
        
        // One cloud per row: with a screen 1920 high and a region 200 high, round(9.6) gives 10
        // rows, starting 400*vzoom up and spaced 200 apart.
        for (int i = 0; i < Math.round(b.kt.KEPERNYOMAGASSAGA / tavolsagAFelhokKozott); i++) {
            if (Math.random() < 0.5) {

                // Each row picks either texture at 50%, with x random in [0, 2 × screen width);
                // the next value is 100–170 × vzoom for felhoKicsi01 and 100–180 × vzoom for
                // felhoKicsi02, and the last value is 5.
                felho = new Felho(b.tm.getTexturaRegio("felhoKicsi01"), (float) (
                        Math.random() * b.kt.KEPERNYOSZELESSEGE * 2),
                        400 * b.kt.vzoom + i * tavolsagAFelhokKozott,
                        (float) (100.0 + Math.random() * 70.0) * b.kt.vzoom,
                        5);
            } else {
                felho = new Felho(b.tm.getTexturaRegio("felhoKicsi02"),
                        (float) (Math.random() * b.kt.KEPERNYOSZELESSEGE * 2),
                        400 * b.kt.vzoom + i * tavolsagAFelhokKozott,
                        (float) (100.0 + Math.random() * 80.0) * b.kt.vzoom, 5);
            }
            this.addActor(felho);
            felhok.add(felho);
        }



        float felhoMagassag = b.tm.getTexturaRegio("felhoKicsi01").getRegionHeight() * 4;
        // Four extra clouds, x within one screen width, y random over one screen height above
        // 400*vzoom, a value of 100–400 × vzoom and last value 10.
        for (int i = 0; i < 4; i++) {
            if (Math.random() < 0.5) {
                felho = new Felho(b.tm.getTexturaRegio("felhoKicsi01"), (float) (Math.random() *
                        b.kt.KEPERNYOSZELESSEGE), 400 * b.kt.vzoom + (float) (Math.random() *
                        b.kt.KEPERNYOMAGASSAGA), (float) (Math.random() * 300 + 100) * b.kt.vzoom, 10);

            } else {
                felho = new Felho(b.tm.getTexturaRegio("felhoKicsi02"), (float) (Math.random() *
                        b.kt.KEPERNYOSZELESSEGE), 400 * b.kt.vzoom + (float) (Math.random() * b.kt.KEPERNYOMAGASSAGA)
                        , (float) (100.0 + Math.random() * 300.0) * b.kt.vzoom, 10);
            }
            this.addActor(felho);
            felhok.add(felho);
        }
    }
    
    public void hatterValtas(String hatter) {
        TextureRegionDrawable trd;
        TextureRegionDrawable trd2;
        // Any key other than bg1 to bg4 falls back to the bg1 pair.
        if (hatter.equals("bg1")) {
           trd = bg1;
           trd2 = bg1b;
        } else  if (hatter.equals("bg2")) {
           trd = bg2;
           trd2 = bg2b;

        }  else  if (hatter.equals("bg3")) {
           trd = bg3;
           trd2 = bg3b;
        }  else  if (hatter.equals("bg4")) {
           trd = bg4;
           trd2 = bg4b;
        } else {
           trd = bg1;
           trd2 = bg1b;
        }
        // Identity check: switching to the pair already shown starts no fade.
        if (elozoTrd != trd) {
            // the old background stays on top and fades out over the new one
            elozoHatter.setDrawable(elozoTrd);
            elozoHatter.setVisible(true);
            // The top copy now shows the old pair and the bottom images the new one, so fading the
            // copy reveals the new background.
            this.hatter.setDrawable(trd);
            
            
            elozoHatter2.setDrawable(elozoTrd2);
            elozoHatter2.setVisible(true);
            hatter2.setDrawable(trd2);
            
            
            
            
            // After a 1s fade the copy is hidden, and fadeIn(0) then resets its alpha to 1 while
            // it is invisible, so the next switch starts from an opaque copy.
            elozoHatter.addAction(Actions.sequence(Actions.fadeOut(1),Actions.visible(false),Actions.fadeIn(0)));
            elozoHatter2.addAction(Actions.sequence(Actions.fadeOut(1),Actions.visible(false),Actions.fadeIn(0)));
            
            ((PalyavalasztoAblak)b.fk.getKepernyo("palyavalaszto")).hatter.setDrawable(trd);
            ((PalyavalasztoAblak)b.fk.getKepernyo("palyavalaszto")).hatter2.setDrawable(trd2);
                    
            
            // Above this, the level selector's hatter pair is set to the new drawables directly;
            // storing the pair here is what the identity check compares against next time.
            elozoTrd = trd;
            elozoTrd2 = trd2;
        }
    }
}
