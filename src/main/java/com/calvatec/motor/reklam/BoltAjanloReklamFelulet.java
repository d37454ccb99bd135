/*
 * Ad surface that shows the shop-recommendation popup. inicializalas creates the popup once and
 * registers it as the "boltajanlopopup" screen. megjelenit later switches to that screen after a
 * 2.5-second delay, first raising its z-index above the level-select screen when needed. The
 * lifecycle hooks are empty, and it always reports that it should be shown.
 */
package com.calvatec.motor.reklam;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Timer;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.kepernyok.util.effekt.PopupLentrolBeValtasEffekt;
import com.calvatec.motor.popupablakok.PopupAblakBoltAjanlo;
import com.calvatec.motor.rendszer.Beallitasok;

public class BoltAjanloReklamFelulet extends ReklamFelulet {

    Beallitasok b = Beallitasok.getInstance();
    PopupAblakStilus pas;
    Label.LabelStyle labelStilus;
    
    public BoltAjanloReklamFelulet(String azonosito, PopupAblakStilus pas, Label.LabelStyle labelStilus) {
        super(azonosito);
        this.pas = pas;
        this.labelStilus = labelStilus;
    }
    
    @Override
    public void bekapcsol() {
    }
    
    @Override
    public void kikapcsol() {
    }
     
    @Override
    public void megjelenit() {
        // Scheduled on the libGDX Timer, so the switch happens 2.5 seconds after megjelenit
        // returns, not at once.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                // Raises the popup one level above the level-select screen when that screen has a
                // positive z-index: a z-index of 3 gives the popup 4. At 0 the popup's z-index is
                // left as it is.
                if (((UIKepernyo) b.fk.getKepernyo("palyavalaszto")).getZIndex() > 0) {
                    ((UIKepernyo) b.fk.kepernyok.get("boltajanlopopup")).setZIndex(((UIKepernyo) b.fk.getKepernyo("palyavalaszto")).getZIndex() + 1);
                }
                b.fk.kepernyoValtasa(b.fk.kepernyok.get("boltajanlopopup"), new PopupLentrolBeValtasEffekt(0.60f, true));
            }
        }, 2.5f);
    }
    
    @Override
    public void elrejt() {
    }
    
    @Override
    public void eloreBetolt() {
    }
    
    @Override
    public void inicializalas() {
        // The null check registers the popup only once, so repeated initialisation reuses the
        // existing screen.
        if(b.fk.getKepernyo("boltajanlopopup") == null) {
            PopupAblakBoltAjanlo popup = new PopupAblakBoltAjanlo(b.fk, pas, labelStilus);
            b.fk.addKepernyo("boltajanlopopup", popup);
        }
        b.ad.getAdattarolo("kodolatlan").getBoolean("rateltMar", false);
    }
    
    @Override
    public void onResume() {
    }
    
    @Override
    public void onPause() {
    }
    
    @Override
    public void onDestroy() {
    }
    
    @Override
    public void onCreate() {
    }
    
    @Override
    public boolean megKellMegJeleniteni() {
        // Always true, so this surface never declines to be shown.
        return true;
    }
}
