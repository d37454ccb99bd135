/*
 * Exit-confirmation popup: it sets a localised title and a message label that fills the content
 * area. Both its buttons end the process with System.exit(0). The top-right and back-key hooks are
 * empty overrides, so neither of them dismisses it.
 */
package com.calvatec.motor.popupablakok;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblak;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.ui.SzovegesGomb;

public class PopupAblakTiltas extends PopupAblak {

    Label szoveg;

    public PopupAblakTiltas(
        final FizikaiKepernyo teljesKepernyo,
        PopupAblakStilus pas,
        Label.LabelStyle labelStilus
    ) {
        super(teljesKepernyo, pas);
        if(fejlecFelirat != null) fejlecFelirat.setText(b.nyelv.getSzoveg("kilepesAblakCim")); 
        
        
        //nem gomb
        SzovegesGomb gNo = new SzovegesGomb(b.eroforrasok.gs.get("popup"), b.nyelv.getSzoveg("nem"));
        gNo.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // "No" also exits, exactly like "yes".
                System.exit(0);
                return true;
            }
        });
        addGomb("jobb", gNo);
        
        //igen gomb
        SzovegesGomb gYes = new SzovegesGomb(b.eroforrasok.gs.get("popup"), b.nyelv.getSzoveg("igen"));
        gYes.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                System.exit(0);
                return true;
            }
        });
        addGomb("bal", gYes);
        
        //szöveg
        szoveg = new Label(b.nyelv.getSzoveg("kilepesAblakSzoveg1"), labelStilus);
        szoveg.setWidth(tartalom.getWidth());
        szoveg.setAlignment(Align.center);
        // Giving the label the full content height lets its centre alignment centre the text
        // vertically as well.
        szoveg.setHeight(tartalom.getHeight());
        tartalom.addActor(szoveg);
    }

    @Override
    public void betoltes() {
        super.betoltes();
    }
    
    /**
     * The empty overrides below replace the base behaviour, so the back key and the top-right
     * button do nothing while this popup is shown.
     */
    @Override
    public void megjelenitesUtan() {
    }
    @Override
    public void jobbFelsoGombraKlikk() {
    }
    @Override
    public void HWVisszaGomb() {
    }
}
