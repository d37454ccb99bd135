/*
 * Ad surface for the rating popup. It follows the same create-once and delayed-switch pattern as
 * BoltAjanloReklamFelulet, using the "ratepopup" screen. It also checks the persisted "rateltMar"
 * flag, which PopupAblakRate sets when the user taps "yes", so the popup stops being offered once
 * it has been set.
 */
package com.calvatec.motor.reklam;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Timer;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.kepernyok.util.effekt.PopupLentrolBeValtasEffekt;
import com.calvatec.motor.popupablakok.PopupAblakRate;
import com.calvatec.motor.rendszer.Beallitasok;

public class RateReklamFelulet extends ReklamFelulet {

    boolean rateltMar = false;
    Beallitasok b = Beallitasok.getInstance();
    PopupAblakStilus pas;
    Label.LabelStyle labelStilus;
    
    public RateReklamFelulet(String azonosito, PopupAblakStilus pas, Label.LabelStyle labelStilus) {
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
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                // When the level-select screen has a z-index of 2, the popup is set to 3 so that
                // it draws on top; at 0 nothing changes.
                if (((UIKepernyo) b.fk.getKepernyo("palyavalaszto")).getZIndex() > 0) {
                    ((UIKepernyo) b.fk.kepernyok.get("ratepopup")).setZIndex(((UIKepernyo) b.fk.getKepernyo("palyavalaszto")).getZIndex() + 1);
                }
                b.fk.kepernyoValtasa(b.fk.kepernyok.get("ratepopup"), new PopupLentrolBeValtasEffekt(0.60f, true));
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
        if(b.fk.getKepernyo("ratepopup") == null) {
            PopupAblakRate popup = new PopupAblakRate(b.fk, pas, labelStilus);
            b.fk.addKepernyo("ratepopup", popup);
        }
        // Caches the persisted flag into the field when the surface is initialised.
        rateltMar = b.ad.getAdattarolo("kodolatlan").getBoolean("rateltMar", false);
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
        // The store is read on each call instead of using the cached field, so a "yes" tap earlier
        // in the same session takes effect at once.
        return !b.ad.getAdattarolo("kodolatlan").getBoolean("rateltMar", false);
    }
}
