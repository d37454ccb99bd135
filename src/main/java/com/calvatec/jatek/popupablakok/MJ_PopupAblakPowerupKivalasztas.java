/*
 * Builds a popup in which the player picks heroes from a horizontally scrolling strip into four
 * power slots and then confirms the choice. The constructor lays out ten selectable Hos actors
 * plus three fillers in a Group wrapped by a ScrollPane, adds arrow buttons that scroll by one
 * hero step, and creates four PowerGomb slots kept in powerek in left-to-right order. Before each
 * showing, megjelenitesElott resets heroes, sets their states from the current level and locks or
 * unlocks slots. After showing, frissitesUtan scrolls toward the newest hero and may add a pulsing
 * hand hint. addHos and removeHos move heroes into and out of slots, and the OK button checks the
 * slots and stores G1..G4 before closing.
 */
package com.calvatec.jatek.popupablakok;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.calvatec.jatek.kepernyok.kepernyoelemek.Hos;
import com.calvatec.jatek.kepernyok.kepernyoelemek.PowerGomb;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblak;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.kepernyok.util.effekt.PopuprolPopupraValtasEffekt;
import com.calvatec.motor.popupablakok.PopupCallback;
import com.calvatec.motor.ui.Gomb;
import com.calvatec.motor.ui.GombStilus;
import com.calvatec.motor.ui.SzovegesGomb;

import java.util.ArrayList;

public class MJ_PopupAblakPowerupKivalasztas extends PopupAblak
{
    /**
     * Optional callback, called by the OK handler after the popups close and only when it is not
     * null.
     */
    PopupCallback popupCallback;
    ScrollPane sp = null;
    Group spg = null;
    /**
     * xPozicio is the running x for the next hero in spg during construction. lepesTav is both the
     * hero spacing and the distance one arrow tap scrolls, so each tap moves the strip by exactly
     * one hero.
     */
    float xPozicio = 0, lepesTav = 0;

    /**
     * Hand hint. It is non-null only while shown, and both addHos and elrejtesUtan remove it and
     * set it back to null.
     */
    public Image kez = null;

    /**
     * Four slots whose indices 0..3 match G1..G4 and their left-to-right placement; the code
     * indexes 0..3 directly, so all four must exist before any show or OK press.
     */
    public ArrayList<PowerGomb> powerek;

    GombStilus balraNyil;
    GombStilus jobbraNyil;

    Gomb balra;
    Gomb jobbra;

    public Label szoveg;

    public Hos hos;
    public Hos hos2;
    public Hos hos3;
    public Hos hos4;
    public Hos hos5;
    public Hos hos6;
    public Hos hos7;
    public Hos hos8;
    public Hos hos9;
    public Hos hos10;

    /**
     * After construction this holds the last of three filler heroes. Unlike the ten heroes, the
     * fillers get no powerupKivalasztasAblak link.
     */
    public Hos hosUres;

    public MJ_PopupAblakPowerupKivalasztas(FizikaiKepernyo teljesKepernyo, PopupAblakStilus pas)
    {
        super(teljesKepernyo, pas);

        // Example: with vzoom 1 the step is 1100, so the heroes sit at x 0, 1100, 2200 and so on.
        lepesTav=1100*b.kt.vzoom;

        if (fejlecFelirat != null)
            fejlecFelirat.setText(b.nyelv.getSzoveg("pow_cim"));

        jobbFelsoGomb.remove();

        powerek=new ArrayList<PowerGomb>();

        spg = new Group();

        // spg takes the content height so each hero can be centred vertically inside it.
        spg.setHeight(tartalom.getHeight());

        sp = new ScrollPane(spg);

        tartalom.addActor(sp);

        sp.setHeight(tartalom.getHeight());
        sp.setWidth(tartalom.getWidth());
        sp.setX(0);
        sp.setY(300 * b.kt.vzoom);
        sp.setFlickScroll(true);
        sp.setWidget(spg);

        balraNyil=new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnAchievementLeftArrow"), b.tm.getTexturaRegio("btnAchievementLeftArrowPressed"));
        jobbraNyil=new GombStilus(b.hm.getHang(2), b.tm.getTexturaRegio("btnAchievementRightArrow"), b.tm.getTexturaRegio("btnAchievementRightArrowPressed"));


        balra = new Gomb(balraNyil);
        balra.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // setScrollX clamps to the scrollable range, so tapping at either end does not
                // move past it.
                sp.setScrollX(sp.getScrollX() - lepesTav);
                return true;
            }
        });
        jobbra = new Gomb(jobbraNyil);
        jobbra.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                sp.setScrollX(sp.getScrollX() + lepesTav);
                return true;
            }
        });


        balra.setX(20 * b.kt.vzoom);
        balra.setY(2000 * b.kt.vzoom);
        addActor(balra);

        jobbra.setX(hatter.getWidth() - 270 * b.kt.vzoom);
        jobbra.setY(2000 * b.kt.vzoom);
        addActor(jobbra);

        SzovegesGomb g = new SzovegesGomb(b.eroforrasok.gs.get("popup"), b.nyelv.getSzoveg("ok"));
        g.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // Every unlocked slot must be filled; the chosen hero types are saved as G1..G4
                for (int i=0;i<4;i++)
                {
                    // A slot passes if it is locked or filled. The first failing slot opens the
                    // error popup and returns, so slots before it have already been put into the
                    // store but ment is never reached.
                    if (!(powerek.get(i).zart || powerek.get(i).feltoltott))
                    {
                        ((MJ_PowerupUzenetek) b.fk.getKepernyo("poweruphiba")).frissitSzovegNincsElegCsapatKivalasztva();

                        b.fk.kepernyoValtasa(b.fk.getKepernyo("poweruphiba"), new PopuprolPopupraValtasEffekt(0.5f));

                        return true;
                    }

                    // A slot without a hero stores 0, for example a locked slot that was left
                    // empty.
                    int id=0;

                    if (powerek.get(i).hos != null)
                        id = powerek.get(i).hos.tipus;

                    b.ad.getAdattarolo("kodolatlan").putInteger("G" + (i + 1), id);
                }

                // Saved once, after all four values have been put.
                b.ad.getAdattarolo("kodolatlan").ment();

               b.fk.poupAblakokLecsukasa();

                // Set directly after the popups close, with no transition effect.
                b.fk.aktualisKepernyo = b.fk.getKepernyo("palyakezdo");

                if (popupCallback != null)
                    popupCallback.afterClose();


                return true;
            }
        });
        addGomb("kozep", g);

        TextureRegion kerdesHatterTextura = b.tm.getTexturaRegio("achievementUnlockedBg");
        Image kerdesHatter = new Image(kerdesHatterTextura);
        kerdesHatter.setX((tartalom.getWidth()-kerdesHatter.getWidth())/2);
        kerdesHatter.setY(2500*b.kt.vzoom);
        tartalom.addActor(kerdesHatter);

        String szovegString = b.nyelv.getSzoveg("pow_szoveg");

        BitmapFont betuKodolt = b.bm.getBetu("mvb_feher").betu;
        Label.LabelStyle labelStilus = new Label.LabelStyle(betuKodolt, null);

        szoveg = new Label(szovegString, labelStilus);

        szoveg.setWidth(kerdesHatter.getWidth()-200* b.kt.vzoom);
        szoveg.setHeight(kerdesHatter.getHeight());
        szoveg.setAlignment(Align.center);
        szoveg.setY(kerdesHatter.getY());
        szoveg.setX(kerdesHatter.getX()+100* b.kt.vzoom);

        tartalom.addActor(szoveg);

        hos =new Hos(1001, 1, true);
        hos.setX(xPozicio);
        // Centred vertically in spg. The ±0*vzoom terms on this and the later heroes add nothing,
        // and every hero is centred using hos's height.
        hos.setY((spg.getHeight()-hos.getHeight())/2-0*b.kt.vzoom);
        hos.powerupKivalasztasAblak = this;
        spg.addActor(hos);
        // Advances by one step so the next hero sits one lepesTav to the right.
        xPozicio+=lepesTav;

        hos2 =new Hos(1002, 2, true);
        hos2.setX(xPozicio);
        hos2.setY((spg.getHeight()-hos.getHeight())/2+0* b.kt.vzoom);
        hos2.powerupKivalasztasAblak = this;
        spg.addActor(hos2);
        xPozicio+=lepesTav;

        hos3 =new Hos(1003, 2, true);
        hos3.setX(xPozicio);
        hos3.setY((spg.getHeight()-hos.getHeight())/2-0*b.kt.vzoom);
        hos3.powerupKivalasztasAblak = this;
        spg.addActor(hos3);
        xPozicio+=lepesTav;

        hos4 =new Hos(1004, 2, true);
        hos4.setX(xPozicio);
        hos4.setY((spg.getHeight()-hos.getHeight())/2+0*b.kt.vzoom);
        hos4.powerupKivalasztasAblak = this;
        spg.addActor(hos4);
        xPozicio+=lepesTav;

        hos5 =new Hos(1005, 2, true);
        hos5.setX(xPozicio);
        hos5.setY((spg.getHeight()-hos.getHeight())/2-0*b.kt.vzoom);
        hos5.powerupKivalasztasAblak = this;
        spg.addActor(hos5);
        xPozicio+=lepesTav;

        hos6 =new Hos(1006, 2, true);
        hos6.setX(xPozicio);
        hos6.setY((spg.getHeight()-hos.getHeight())/2+0*b.kt.vzoom);
        hos6.powerupKivalasztasAblak = this;
        spg.addActor(hos6);
        xPozicio+=lepesTav;

        hos7 =new Hos(1007, 2, true);
        hos7.setX(xPozicio);
        hos7.setY((spg.getHeight()-hos.getHeight())/2-0*b.kt.vzoom);
        hos7.powerupKivalasztasAblak = this;
        spg.addActor(hos7);
        xPozicio+=lepesTav;

        hos8 =new Hos(1008, 2, true);
        hos8.setX(xPozicio);
        hos8.setY((spg.getHeight()-hos.getHeight())/2+0*b.kt.vzoom);
        hos8.powerupKivalasztasAblak = this;
        spg.addActor(hos8);
        xPozicio+=lepesTav;

        hos9=new Hos(1009, 2, true);
        hos9.setX(xPozicio);
        hos9.setY((spg.getHeight()-hos.getHeight())/2-0*b.kt.vzoom);
        hos9.powerupKivalasztasAblak = this;
        spg.addActor(hos9);
        xPozicio+=lepesTav;

        hos10 = new Hos(1010, 2, true);
        hos10.setX(xPozicio);
        hos10.setY((spg.getHeight()-hos.getHeight())/2+0*b.kt.vzoom);
        hos10.powerupKivalasztasAblak = this;
        spg.addActor(hos10);
        xPozicio+=lepesTav;


        // Three extra Hos actors, all id 1008, extend the strip past hos10. They are added to spg
        // but not linked to this popup.
        hosUres=new Hos(1008, 2, true);
        hosUres.setX(xPozicio);
        hosUres.setY((spg.getHeight()-hos.getHeight())/2-0*b.kt.vzoom);

        spg.addActor(hosUres);
        xPozicio+=lepesTav;


        hosUres=new Hos(1008, 2, true);
        hosUres.setX(xPozicio);
        hosUres.setY((spg.getHeight()-hos.getHeight())/2+0*b.kt.vzoom);

        spg.addActor(hosUres);
        xPozicio+=lepesTav;


        hosUres=new Hos(1008, 2, true);
        hosUres.setX(xPozicio);
        hosUres.setY((spg.getHeight()-hos.getHeight())/2-0*b.kt.vzoom);

        spg.addActor(hosUres);


        // The strip ends at the right edge of the last filler. Example with vzoom 1: fillers at
        // 11000, 12100 and 13200, so the width is 13200 plus the hero width.
        spg.setWidth(hosUres.getX()+hos.getWidth());

        // Scaling about the centre makes nagyitasiArany grow or shrink the popup in place.
        setOrigin(getWidth()/2, getHeight()/2);

        setScale(b.kt.nagyitasiArany);

       PowerGomb pg;

        // Slots are placed side by side starting at x -90*vzoom, each one PowerGomb width further
        // right; the +0*vzoom terms add nothing.
        pg=new PowerGomb();
        pg.setX(-90*b.kt.vzoom);
        pg.setY(-100*b.kt.vzoom);
        tartalom.addActor(pg);
        powerek.add(pg);

        pg=new PowerGomb();
        pg.setX(-90*b.kt.vzoom+pg.getWidth()+0*b.kt.vzoom);
        pg.setY(-100*b.kt.vzoom);
        tartalom.addActor(pg);
        powerek.add(pg);

        pg=new PowerGomb();
        pg.setX(-90*b.kt.vzoom+2*(pg.getWidth()+0*b.kt.vzoom));
        pg.setY(-100*b.kt.vzoom);
        tartalom.addActor(pg);
        powerek.add(pg);

        pg=new PowerGomb();
        pg.setX(-90*b.kt.vzoom+3*(pg.getWidth()+0*b.kt.vzoom));
        pg.setY(-100*b.kt.vzoom);
        tartalom.addActor(pg);
        powerek.add(pg);

        // The level is clamped to 3, and slots above it are locked. Example: level 1 locks slots 3
        // and 2, leaving 0 and 1 open. Level 3 or more locks none, and slot 0 is never locked
        // here.
        int szint=b.szintek.getAktualisSzint().szint;

        if (szint>3)
            szint=3;

        for (int i=3;i>szint;i--)
            powerek.get(i).setLocked();


        TextureRegion selectedAgentLineBottom = b.tm.getTexturaRegio("selectedAgentLineBottom");

        Image vonal=new Image(selectedAgentLineBottom);
        // Centred under the content, then shifted 30*vzoom left, at y -150*vzoom below the slots.
        vonal.setX((tartalom.getWidth()-vonal.getWidth())/2-30* b.kt.vzoom);
        vonal.setY(-150*b.kt.vzoom);

        tartalom.addActor(vonal);
    }

    /**
     * Runs after the popup is shown, through megjelenitesUtan, and reads the current level again
     * on each call.
     */
    public void frissitesUtan()
    {
        final int szint=b.szintek.getAktualisSzint().szint;

        // Only when the previous screen is the level-start screen, the strip scrolls so the hero
        // at index szint sits 850*vzoom from the left edge. Example: level 1 with vzoom 1 gives
        // hos2 at x 1100, minus 850, so scroll 250. Levels 0 and above 8 leave the scroll
        // unchanged.
        if (b.fk.elozoKepernyo == b.fk.getKepernyo("palyakezdo"))
        {
            if (szint==1)
            {
                sp.setScrollX(hos2.getX() - 850 * b.kt.vzoom);
            }
            else if (szint==2)
            {
                sp.setScrollX(hos3.getX() - 850 * b.kt.vzoom);
            }
            else if (szint==3)
            {
                sp.setScrollX(hos4.getX() - 850 * b.kt.vzoom);
            }
            else if (szint==4)
            {
                sp.setScrollX(hos5.getX() - 850 * b.kt.vzoom);
            }
            else if (szint==5)
            {
                sp.setScrollX(hos6.getX() - 850 * b.kt.vzoom);
            }
            else if (szint==6)
            {
                sp.setScrollX(hos7.getX() - 850 * b.kt.vzoom);
            }
            else if (szint==7)
            {
                sp.setScrollX(hos8.getX() - 850 * b.kt.vzoom);
            }
            else if (szint==8)
            {
                sp.setScrollX(hos9.getX() - 850 * b.kt.vzoom);
            }
        }

        // The hand hint appears only on level 0 while the first slot is still empty.
        if ((!powerek.get(0).feltoltott) && szint==0)
        {
            kez = new Image(new TextureRegionDrawable(b.tm.getTexturaRegio("cursorHand")));

            kez.setVisible(true);

            tartalom.addActor(kez);

            // Adding it to spg detaches it from tartalom, because a scene2d actor has one parent.
            // Its position is then in spg coordinates, so it scrolls along with hos.
            spg.addActor(kez);

            kez.setX(hos.getX()+200*b.kt.vzoom);
            kez.setY(hos.getY()+100*b.kt.vzoom);

            // Disabled so that taps pass through to the hero underneath.
            kez.setTouchable(Touchable.disabled);

            kez.setOrigin(kez.getWidth()/2, kez.getHeight()/2);

            // Pulses forever between 1.1 and 0.9 scale, 0.3 seconds each way, around the centre
            // origin set above.
            kez.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.3f), Actions.scaleTo(0.9f, 0.9f, 0.3f))));
        }
    }

    /**
     * Heroes up to index szint get state 1 and the rest get state 2. Levels 8 and 9 both leave
     * hos10 in state 2, and a level outside 0..10 changes no state.
     */
    public void frissitesElott()
    {
        int szint=b.szintek.getAktualisSzint().szint;

        if (szint==0)
        {
            hos.setAllapot(1);
            hos2.setAllapot(2);
            hos3.setAllapot(2);
            hos4.setAllapot(2);
            hos5.setAllapot(2);
            hos6.setAllapot(2);
            hos7.setAllapot(2);
            hos8.setAllapot(2);
            hos9.setAllapot(2);
            hos10.setAllapot(2);
        }
        else if (szint==1)
        {
            hos.setAllapot(1);
            hos2.setAllapot(1);
            hos3.setAllapot(2);
            hos4.setAllapot(2);
            hos5.setAllapot(2);
            hos6.setAllapot(2);
            hos7.setAllapot(2);
            hos8.setAllapot(2);
            hos9.setAllapot(2);
            hos10.setAllapot(2);
        }
        else if (szint==2)
        {
            hos.setAllapot(1);
            hos2.setAllapot(1);
            hos3.setAllapot(1);
            hos4.setAllapot(2);
            hos5.setAllapot(2);
            hos6.setAllapot(2);
            hos7.setAllapot(2);
            hos8.setAllapot(2);
            hos9.setAllapot(2);
            hos10.setAllapot(2);
        }
        else if (szint==3)
        {
            hos.setAllapot(1);
            hos2.setAllapot(1);
            hos3.setAllapot(1);
            hos4.setAllapot(1);
            hos5.setAllapot(2);
            hos6.setAllapot(2);
            hos7.setAllapot(2);
            hos8.setAllapot(2);
            hos9.setAllapot(2);
            hos10.setAllapot(2);
        }
        else if (szint==4)
        {
            hos.setAllapot(1);
            hos2.setAllapot(1);
            hos3.setAllapot(1);
            hos4.setAllapot(1);
            hos5.setAllapot(1);
            hos6.setAllapot(2);
            hos7.setAllapot(2);
            hos8.setAllapot(2);
            hos9.setAllapot(2);
            hos10.setAllapot(2);
        }
        else if (szint==5)
        {
            hos.setAllapot(1);
            hos2.setAllapot(1);
            hos3.setAllapot(1);
            hos4.setAllapot(1);
            hos5.setAllapot(1);
            hos6.setAllapot(1);
            hos7.setAllapot(2);
            hos8.setAllapot(2);
            hos9.setAllapot(2);
            hos10.setAllapot(2);
        }
        else if (szint==6)
        {
            hos.setAllapot(1);
            hos2.setAllapot(1);
            hos3.setAllapot(1);
            hos4.setAllapot(1);
            hos5.setAllapot(1);
            hos6.setAllapot(1);
            hos7.setAllapot(1);
            hos8.setAllapot(2);
            hos9.setAllapot(2);
            hos10.setAllapot(2);
        }
        else if (szint==7)
        {
            hos.setAllapot(1);
            hos2.setAllapot(1);
            hos3.setAllapot(1);
            hos4.setAllapot(1);
            hos5.setAllapot(1);
            hos6.setAllapot(1);
            hos7.setAllapot(1);
            hos8.setAllapot(1);
            hos9.setAllapot(2);
            hos10.setAllapot(2);
        }
        else if (szint==8)
        {
            hos.setAllapot(1);
            hos2.setAllapot(1);
            hos3.setAllapot(1);
            hos4.setAllapot(1);
            hos5.setAllapot(1);
            hos6.setAllapot(1);
            hos7.setAllapot(1);
            hos8.setAllapot(1);
            hos9.setAllapot(1);
            hos10.setAllapot(2);
        }
        else if (szint==9)
        {
            hos.setAllapot(1);
            hos2.setAllapot(1);
            hos3.setAllapot(1);
            hos4.setAllapot(1);
            hos5.setAllapot(1);
            hos6.setAllapot(1);
            hos7.setAllapot(1);
            hos8.setAllapot(1);
            hos9.setAllapot(1);
            hos10.setAllapot(2);
        }
        else if (szint==10)
        {
            hos.setAllapot(1);
            hos2.setAllapot(1);
            hos3.setAllapot(1);
            hos4.setAllapot(1);
            hos5.setAllapot(1);
            hos6.setAllapot(1);
            hos7.setAllapot(1);
            hos8.setAllapot(1);
            hos9.setAllapot(1);
            hos10.setAllapot(1);
        }
    }


    @Override
    public void betoltes()
    {
        super.betoltes();
    }

    @Override
    public void elrejtesUtan()
    {
        // Drops the hand hint so that a later showing starts without it.
        if (kez!=null)
        {
            kez.remove();
            kez=null;
        }
    }

    @Override
    public void megjelenitesUtan()
    {
        frissitesUtan();
    }

    @Override
    public void megjelenitesElott()
    {
        // Only hos through hos8 are reset before the states are set.
        hos.reset();
        hos2.reset();
        hos3.reset();
        hos4.reset();
        hos5.reset();
        hos6.reset();
        hos7.reset();
        hos8.reset();

        // States are set after the resets and before the slotted heroes are marked.
        frissitesElott();

        // Runs after frissitesElott, so setKivalasztott is the last call made on heroes that
        // already sit in a slot.
        for (int i=0;i<4;i++)
        {
            if (powerek.get(i).hos != null)
                powerek.get(i).hos.setKivalasztott();
        }

        int szint=b.szintek.getAktualisSzint().szint;

        if (szint>3)
            szint=3;

        // This uses the same clamp as the constructor. Re-locking here covers a level that is
        // lower than the last time the popup was shown.
        for (int i=3;i>szint;i--)
            powerek.get(i).setLocked();

        // Unlocks slots from szint down to 1, and slot 0 is skipped. Example: level 2 locks slot 3
        // and unlocks 2 and 1, undoing locks left from an earlier, lower level.
        for (int i=szint;i>0;i--)
        powerek.get(i).setUnLocked();
    }

    /**
     * Empty override, so a hardware back press causes no action in this popup.
     */
    @Override
    public void HWVisszaGomb()
    {
    }

    public void setPopupCallback(PopupCallback popup)
    {
        popupCallback=popup;
    }


    /**
     * Places a hero into the first slot, in order 0..3, that is neither locked nor filled. Returns
     * true on success. When none is free it shows the error popup and returns false.
     */
    public boolean addHos(Hos hos)
    {
        // The hint is removed on any selection attempt, even one that fails because all slots are
        // taken.
        if (kez!=null)
        {
            kez.remove();
            kez=null;
        }


        for (int i=0;i<4;i++)
        {
            if ((powerek.get(i).zart || powerek.get(i).feltoltott))
                continue;

            powerek.get(i).addHos(hos);

            return true;
        }

        ((MJ_PowerupUzenetek) b.fk.getKepernyo("poweruphiba")).frissitSzovegNemValaszthatszKiTobbCsapatot();

        b.fk.kepernyoValtasa(b.fk.getKepernyo("poweruphiba"), new PopuprolPopupraValtasEffekt(0.5f));

        return false;
    }

    /**
     * Compares by reference and clears only the first slot holding this exact hero. Returns false
     * when the hero is in no slot.
     */
    public boolean removeHos(Hos hos)
    {
        for (int i=0;i<4;i++)
        {
            if (powerek.get(i).hos == hos)
            {
                powerek.get(i).removeHos();
                return true;
            }
        }

         return false;
    }
}
