/*
 * Builds the rating popup: it retitles the header, removes the top-right button and stacks a star
 * image, a text background and a centred message in the content area. "No" and "yes" buttons go
 * into the left and right slots, and a third button is placed below the content. The "yes" handler
 * saves the "rateltMar" flag to the "kodolatlan" store before closing, and RateReklamFelulet reads
 * that flag to decide whether to show this popup again.
 */
package com.calvatec.motor.popupablakok;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblak;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.ui.SzovegesGomb;

public class PopupAblakRate extends PopupAblak {

    public Image kep;
    Label szoveg;
    SzovegesGomb gNem;
    SzovegesGomb gIgen;

    public PopupAblakRate(
        final FizikaiKepernyo teljesKepernyo,
        PopupAblakStilus pas,
        Label.LabelStyle labelStilus
    ) {
        super(teljesKepernyo, pas);

        // The style object is changed in place after the base constructor has run, so every
        // construction with the same pas lowers both button heights by another 30 * vzoom.
        pas.balGombY -= b.kt.vzoom * 30;
        pas.jobbGombY -= b.kt.vzoom * 30;
        
        if(fejlecFelirat != null) fejlecFelirat.setText(b.nyelv.getSzoveg("RATE_cim")); 
        
        // The top-right button is taken off the popup, so only the buttons added below can act on
        // it.
        jobbFelsoGomb.remove();
        
        //középső háttér - csillagos
        Image hatterKozepso = new Image(b.tm.getTexturaRegio("popupImg5Star"));
        // Centres the image horizontally: with a content width of 600 and an image width of 400, x
        // is (600 - 400) / 2 = 100.
        hatterKozepso.setX((tartalom.getWidth() - hatterKozepso.getWidth()) / 2);
        hatterKozepso.setY(730 * b.kt.vzoom);
        tartalom.addActor(hatterKozepso);
        
        //szöveg háttér
        Image hatterKozepso1 = new Image(b.tm.getTexturaRegio("achievementUnlockedBg"));
        hatterKozepso1.setX((tartalom.getWidth() - hatterKozepso1.getWidth()) / 2);
        hatterKozepso1.setY(240 * b.kt.vzoom);
        tartalom.addActor(hatterKozepso1);
        
        //szöveg
        szoveg = new Label(b.nyelv.getSzoveg("RATE_szoveg"), labelStilus);
        szoveg.setWidth(tartalom.getWidth());
        szoveg.setAlignment(Align.center);
        // Places the message 100 * vzoom above the bottom edge of the text background, so it moves
        // whenever that background moves.
        szoveg.setY(hatterKozepso1.getY() + 100 * b.kt.vzoom);
        tartalom.addActor(szoveg);
        
        //nem gomb
        gNem = new SzovegesGomb(b.eroforrasok.gs.get("popup"), b.nyelv.getSzoveg("nem"));
        gNem.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // "No" stores nothing and only runs the back-key path, so megKellMegJeleniteni in
                // RateReklamFelulet keeps returning true and the popup can be offered again.
                HWVisszaGomb();
                return true;
            }
        });
        addGomb("bal", gNem);
        
        //igen gomb
        gIgen = new SzovegesGomb(b.eroforrasok.gs.get("popup"), b.nyelv.getSzoveg("igen"));
        gIgen.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The flag is written and saved before anything is opened, so it persists even if
                // the following calls fail.
                b.ad.getAdattarolo("kodolatlan").putBoolean("rateltMar", true);
                b.ad.getAdattarolo("kodolatlan").ment();
                // megjelenitRateAblak is only called when b.kh is set; the popup closes either
                // way.
                if (b.kh != null)
                    b.kh.megnyitRateAblak();
                HWVisszaGomb();
                return true;
            }
        });
        addGomb("jobb", gIgen);
        
          
        //visszajelzés
        gIgen = new SzovegesGomb(b.eroforrasok.gs.get("simaSzovegesZold"), b.nyelv.getSzoveg("visszajelzes"));
        gIgen.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Opens a web page through b.kh when it is set, and leaves the popup open.
                if (b.kh != null)
                b.kh.megnyitWeboldal("http://developer.example/contact-form/");
                return true;
            }
        });
        gIgen.setX((tartalom.getWidth() - gIgen.getWidth()) / 2);
        // A negative y puts this button below the bottom edge of the content area.
        gIgen.setY(-200 * b.kt.vzoom);
        tartalom.addActor(gIgen);
    }

    @Override
    public void betoltes() {
        super.betoltes();
    }
    
    /**
     * Both hooks are empty overrides, so this popup does nothing of its own before it is shown or
     * after it is hidden.
     */
    @Override
    public void megjelenitesElott() {
    }
    
    @Override
    public void elrejtesUtan() {
    }
}
