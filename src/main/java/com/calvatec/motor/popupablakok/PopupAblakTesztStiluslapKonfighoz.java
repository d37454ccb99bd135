/*
 * Test popup with fixed "Test" title text whose two buttons, top-right button and back key all
 * close it the same way. Black images cover the content area and the header label, which makes the
 * bounds set by the style object visible.
 */
package com.calvatec.motor.popupablakok;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblak;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.kepernyok.util.effekt.PopupFentrolKiValtasEffekt;
import com.calvatec.motor.ui.SzovegesGomb;

public class PopupAblakTesztStiluslapKonfighoz extends PopupAblak {

    public PopupAblakTesztStiluslapKonfighoz( 
        final FizikaiKepernyo teljesKepernyo,
        PopupAblakStilus pas
    ) {
        super(teljesKepernyo, pas);
        
        if(fejlecFelirat != null) fejlecFelirat.setText("Test"); 
        
        //nem gomb
        SzovegesGomb gNo = new SzovegesGomb(b.eroforrasok.gs.get("popup"), b.nyelv.getSzoveg("nem"));
        gNo.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Both buttons share the top-right handler, so they behave the same regardless of
                // their labels.
                jobbFelsoGombraKlikk();
                return true;
            }
        });
        // The "no" button goes into the right slot and "yes" into the left, which is the reverse
        // of PopupAblakRate.
        addGomb("jobb", gNo);
        
        //igen gomb
        SzovegesGomb gYes = new SzovegesGomb(b.eroforrasok.gs.get("popup"), b.nyelv.getSzoveg("igen"));
        gYes.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                jobbFelsoGombraKlikk();
                return true;
            }
        });
        addGomb("bal", gYes);
        
        // Sized to the whole content area, so it shows the exact bounds of the content.
        Image kep = new Image(b.tm.getTexturaRegio("blackBg"));
        kep.setWidth(tartalom.getWidth());
        kep.setHeight(tartalom.getHeight());
        tartalom.addActor(kep);
        
        Image kep1 = new Image(b.tm.getTexturaRegio("blackBg"));
        // The header overlay is added to the popup itself, not to the content, and only when a
        // header label exists.
        if(fejlecFelirat != null) {
            kep1.setX(fejlecFelirat.getX());
            kep1.setY(fejlecFelirat.getY());
            kep1.setWidth(fejlecFelirat.getWidth());
            kep1.setHeight(fejlecFelirat.getHeight());
            addActor(kep1);
        }
    }

    @Override
    public void betoltes() {
        super.betoltes();
    }
    
    @Override
    public void jobbFelsoGombraKlikk() {
        // Returns to the previous screen with a 0.5-second popup transition effect.
        b.fk.kepernyoValtasa(b.fk.elozoKepernyo, new PopupFentrolKiValtasEffekt(0.5f, true));
    }
    
    @Override
    public void HWVisszaGomb() {
        // The hardware back key repeats the top-right action, so every exit path looks the same.
        b.fk.kepernyoValtasa(b.fk.elozoKepernyo, new PopupFentrolKiValtasEffekt(0.5f, true));
    }
}
