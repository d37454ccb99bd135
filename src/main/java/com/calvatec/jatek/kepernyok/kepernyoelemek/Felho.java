package com.calvatec.jatek.kepernyok.kepernyoelemek;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.calvatec.motor.rendszer.Beallitasok;

/**
 * Background cloud that drifts left, wraps to the right edge and shifts vertically with scrolling.
 */
public class Felho extends Image {
    // settingsok
    public static Beallitasok b = null;

    // az y koordinata erteke amin elhelyezkedik
    float eredetiY = 0;

    // mennyire gyorsan halad
    float sebesseg = 0;

    // eltomvallas mertelke
    float elteritesMerteke = 0;

    // scrollozott tavolsag
    public float scrollozottTavolsag = 0;

    public Felho(TextureRegion br, float kezdoX, float kezdoY, float s, float e) {
        super(br);

        // The shared settings object is looked up once by the first cloud and reused by every
        // later one.
        if (b == null)
            b = Beallitasok.getInstance();

        setX(kezdoX);
        setY(kezdoY);

        eredetiY = kezdoY;

        sebesseg = s;
        elteritesMerteke = e;
    }

    public void act(float dt) {
        // az y dolgot is be kell allitani
        setY((eredetiY) - (scrollozottTavolsag * elteritesMerteke / 10f));

        setX(getX() - dt * sebesseg);
        // Wrapping waits until the cloud is three of its own widths past the left edge, so it is
        // fully offscreen first.
        if (getX() < b.fk.kameraUI.LEFT - getWidth() * 3)
            setX(b.fk.kameraUI.RIGHT);
    }
}
