/*
 * Hatter screen variant that adds nothing and only passes the physical screen to its parent.
 */
package com.calvatec.motor.kepernyok.util;

public class EloterKepernyo extends HatterKepernyo {

    public EloterKepernyo(FizikaiKepernyo teljesKepernyo) {
        super(teljesKepernyo);
    }
    
}
