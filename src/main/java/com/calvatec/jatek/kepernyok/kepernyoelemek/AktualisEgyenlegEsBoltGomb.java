/*
 * Builds a bar showing the coin balance next to a store button. The group's size comes from the
 * button's height and the combined width of the background and the button, and every child is
 * placed relative to that size. The button pulses and wobbles in an endless loop, and touching it
 * switches to the "bolt" screen with a rectangle transition in both directions. The label shows
 * the placeholder "99999" until frissites() copies the stored "penz" value into it.
 */
package com.calvatec.jatek.kepernyok.kepernyoelemek;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.calvatec.jatek.MJ_Eroforrasok;
import com.calvatec.motor.hang.Hang;
import com.calvatec.motor.kepernyok.util.effekt.BejovoTeglalaposValtasEffekt;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.ui.Csillam;
import com.calvatec.motor.ui.Gomb;
import com.calvatec.motor.ui.GombStilus;

public class AktualisEgyenlegEsBoltGomb extends Group {
    Beallitasok b = Beallitasok.getInstance();
    // mutatja az aktualis egyenleget
    public Label egyenleg;

    public AktualisEgyenlegEsBoltGomb() {
        TextureRegion tr = b.tm.getTexturaRegio("bgDarkBlue2");
        Image hatter = new Image(tr);

        tr = b.tm.getTexturaRegio("coinSmall");
        Image erme = new Image(tr);

        Hang hang=b.hm.getHang(2);
		MJ_Eroforrasok er=(MJ_Eroforrasok) b.eroforrasok;

        tr = b.tm.getTexturaRegio("btnStoreMini");
        TextureRegion gombNyomvaTextura = b.tm.getTexturaRegio("btnStoreMini");
        GombStilus gs = new GombStilus(hang, tr, gombNyomvaTextura);
        Gomb gBolt = new Gomb(gs);
        // The origin is centred so the scale pulse grows the button around its middle instead of
        // from its lower-left corner.
        gBolt.setOrigin(gBolt.getWidth() / 2f, gBolt.getHeight() / 2f);

        // Size must be set before the children are placed, because every X and Y below is derived
        // from getWidth() and getHeight().
        setHeight(gBolt.getHeight());
        setWidth(hatter.getWidth() + gBolt.getWidth());

        hatter.setY((getHeight() - hatter.getHeight()) / 2f);
        // Puts the background 80*vzoom to the right of where it would end flush with the group, so
        // it overhangs the group's right edge.
        hatter.setX(getWidth() - hatter.getWidth() + b.kt.vzoom * 80);
        addActor(hatter);

        // The button starts 30*vzoom left of the background, so the two overlap slightly.
        gBolt.setX(hatter.getX() - b.kt.vzoom * 30);
        addActor(gBolt);

        erme.setY((getHeight() - erme.getHeight()) / 2f);
        // The coin sits flush with the group's right edge, and the label is laid out leftwards
        // from it.
        erme.setX(getWidth() - erme.getWidth());
        addActor(erme);

        float ct1x = erme.getX() - b.kt.vzoom * 160;
        float ct1y = erme.getY() - b.kt.vzoom * 70;

        // csillam mint textura objektum (de nem agy nelkul :))!
        Csillam cs1 = new Csillam(ct1x, ct1y, 1.0f, true, 0, 0.6f);
        addActor(cs1);
        cs1.indit();

        // aranyos feliratunk! (de nem agyik!)
        BitmapFont bf = b.bm.getBetu("sg_sarga_kicsi").betu;
        Label.LabelStyle ls = new Label.LabelStyle(bf, null);
        egyenleg = new Label("99999", ls);
        // The wide fixed width with right alignment keeps the digits' right end against the coin
        // however many digits the balance has.
        egyenleg.setWidth(600 * b.kt.vzoom);
        egyenleg.setX(erme.getX() - egyenleg.getWidth());
        egyenleg.setY((getHeight() - egyenleg.getHeight()) / 2f);
        egyenleg.setAlignment(Align.right);
        addActor(egyenleg);

        // The moves sum to zero on each axis (x: +10, -20, +10; y: +10, -20, +10, times vzoom), so
        // the button returns to its start. The parallel lasts 6*0.06 = 0.36 s, so the 0.2 s scale
        // pulse repeats every 0.36 s.
        gBolt.addAction(forever(parallel(sequence(scaleTo(1.05f, 1.05f, 0.1f), scaleTo(1f, 1f, 0.1f)),
                sequence(Actions.moveBy(b.kt.vzoom * 10, 0, 0.06f), Actions.moveBy(0, b.kt.vzoom * 10, 0.06f),
                        Actions.moveBy(-b.kt.vzoom * 20, 0, 0.06f), Actions.moveBy(0, -b.kt.vzoom * 20, 0.06f),
                        Actions.moveBy(b.kt.vzoom * 10, 0, 0.06f), Actions.moveBy(0, b.kt.vzoom * 10, 0.06f)))));


        gBolt.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                b.fk.kepernyoValtasaVisszaugrasIdeEffektel(b.fk.kepernyok.get("bolt"),
                        new BejovoTeglalaposValtasEffekt(0.7f),new BejovoTeglalaposValtasEffekt(0.7f));
                // Returning true claims the touch for this button.
                return true;
            }
        });

    }

    // a gomb felirata frissul
    public void frissites() {
        // Reads the value as a string with "0" as the default, so a missing key shows 0 rather
        // than failing.
        egyenleg.setText(b.ad.getAdattarolo("kodolt").getString("penz", "0"));
    }
}
