package com.calvatec.motor.felhasznalo;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Egy felhasználó sematikus felépítése
 *
 */
public class Felhasznalo {
    /**
     * Package-private fields with no accessors, so only classes in this package can read or set
     * them.
     */
    String nev,egyediAzonosito;
    Image fenykep;
}
