/*
 * Performs an immediate transition on the first render call. The old screen is stopped or hidden,
 * the new one is started or shown, and the effect is marked finished.
 */
package com.calvatec.motor.kepernyok.util.effekt;

import com.calvatec.motor.kepernyok.util.NemUIKepernyo;
import com.calvatec.motor.kepernyok.util.UIKepernyo;

public class SimaValtasEffekt extends ValtasEffekt {
    
  public void renderel(float delta) {
    if (regi instanceof NemUIKepernyo) regi.animalasLeallitasa();
    if (regi instanceof UIKepernyo) ((UIKepernyo) regi).setVisible(false);
    if (uj instanceof NemUIKepernyo) uj.animalasElinditasa();
    if (uj instanceof UIKepernyo) ((UIKepernyo) uj).setVisible(true);
    folyamatban=false;
  }
  
}
