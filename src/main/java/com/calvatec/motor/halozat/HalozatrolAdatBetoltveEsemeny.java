package com.calvatec.motor.halozat;

/**
 * Esemény a hálózatról lehívott adat betöltésének jelzésére
 */

public class HalozatrolAdatBetoltveEsemeny {

    /**
     * Akkor hívódik, amikor az adat betöltődött
     *
     * @param adat
     */
    public void betoltve(String adat) {

    }
}
