/*
 * Swaps screens instantly when started, not over time. A single indit call hides or stops the old
 * screen, shows or starts the new one and marks the transition finished.
 */
package com.calvatec.motor.kepernyok.util.effekt;

import com.calvatec.motor.kepernyok.util.NemUIKepernyo;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.rendszer.Beallitasok;

public class PopupSimanKiValtasEffektDuplaPopup extends ValtasEffekt {
  
  boolean szurkeHatter=false;
  
  public PopupSimanKiValtasEffektDuplaPopup() {
  }
  
  public PopupSimanKiValtasEffektDuplaPopup(boolean szurkeHatter) {
    this.szurkeHatter=szurkeHatter;
  }
  
  /**
   * Empty because indit already completes the whole switch, so there is nothing to advance per
   * frame.
   */
  public void renderel(float delta) {
  }
  
  public void indit() {
    Beallitasok beallitasok=Beallitasok.getInstance();
    if (regi instanceof UIKepernyo) ((UIKepernyo) regi).setVisible(false);
    if (regi instanceof NemUIKepernyo) regi.animalasLeallitasa();
    if (uj instanceof NemUIKepernyo) uj.animalasElinditasa();
    if (uj instanceof UIKepernyo) ((UIKepernyo) uj).setVisible(true);
    folyamatban=false;
  }
  
}
