/*
 * Animates one popup out and another in using scene2d actions. The old popup swings down below the
 * screen and is hidden. After the same duration, the new popup is placed below the screen, scaled,
 * shown and swung up to y 0. A final run action clears folyamatban, so isBefejezve becomes true
 * only after both phases, about 2×valtasiIdo. Both screens are cast to UIKepernyo, so other screen
 * types fail here.
 */
package com.calvatec.motor.kepernyok.util.effekt;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.rendszer.Beallitasok;

public class PopuprolPopupraValtasEffekt extends ValtasEffekt {
  
  boolean szurkeHatter=false;
  
  public PopuprolPopupraValtasEffekt() {
    // Two seconds per phase by default, so the whole transition takes about four seconds.
    valtasiIdo=2;
  }
  
  public PopuprolPopupraValtasEffekt(float valtasiIdo) {
    szurkeHatter=true;
    this.valtasiIdo=valtasiIdo;
  }
  
  public void renderel(float delta) {
  }
  
  public void indit() {
    Beallitasok beallitasok=Beallitasok.getInstance();
    // Example: height 1600 over width 1200 gives 1.33, so the new popup is scaled to 0.8. Height
    // 1920 over width 1080 gives 1.78, so it stays at 1.
    float nagyitasArany=1f;
    // 1.6 alatti magasság/szélesség arányú kijelzőn kisebbre méretezünk
    if ((float) beallitasok.kt.KEPERNYOFIZIKAIMAGASSAGA/(float) beallitasok.kt.KEPERNYOFIZIKAISZELESSEGE<1.6f) nagyitasArany=0.8f;
    
    ((UIKepernyo) regi).clearActions();
    ((UIKepernyo) regi).addAction(Actions.sequence(Actions.moveTo(0, 0-beallitasok.kt.KEPERNYOMAGASSAGA, valtasiIdo, Interpolation.swing), Actions.visible(false)));
    
    ((UIKepernyo) uj).clearActions();
    ((UIKepernyo) uj).addAction(Actions.sequence(Actions.delay(valtasiIdo), Actions.moveTo(((UIKepernyo) uj).getX(), 0-beallitasok.kt.KEPERNYOMAGASSAGA), Actions.scaleTo(nagyitasArany, nagyitasArany, 0), Actions.visible(true), Actions.moveTo(((UIKepernyo) uj).getX(), 0, valtasiIdo, Interpolation.swing), Actions.run(new Runnable(){
      // Runs as the last step of the new popup's sequence, and this is the only place where this
      // effect finishes.
      public void run() {
        folyamatban=false;
      }
    })));
  }
  
}
