package com.calvatec.motor.kepernyok.util;

/**
 *  Képernyők közös szülője
 */

public interface KepernyoInterfesz
{
    // metódusai
    void megjelenitesElott();   // Megjelenítés előtt
    void megjelenitesUtan();    // Mikor a váltás lefutott
    void elrejtesElott();       // Mielött a képernyőváltás elindul
    void elrejtesUtan();        // Mikor a váltás lefutott
    void renderel(float delta);
    void betoltes();
    void animalasLeallitasa();
    void animalasElinditasa();
    boolean isAktualis();
    void setAktualis(boolean aktualis);
    /**
     * Called for the current screen when BACK or key 132 is pressed.
     */
    public void HWVisszaGomb();

    public boolean isBetoltve();
    public void setBetoltve(boolean bet);

    public boolean isElsoMegjelenes();
    public void setElsoMegjelenesenTul();

}
