/*
 * Manages the app's screens: named screens are kept in a Hashtable, UI screens sit as actors on
 * one shared Stage, and a current and a previous screen are tracked. kepernyoValtasa starts a
 * switch by shifting current into previous and starting a ValtasEffekt. render polls that effect
 * every frame, loads the new screen if the effect asks, and when it finishes updates the active
 * flags and calls the hide and show hooks. Popups opened with PopupBeValtasEffekt snapshot the
 * current and previous screens, and closing with PopupKiValtasEffekt restores them. As the first
 * InputProcessor in the multiplexer it forwards the hardware back key to the current screen, and
 * lets every event pass on to the Stage.
 */
package com.calvatec.motor.kepernyok.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.calvatec.motor.jatek.JatekKepernyo;
import com.calvatec.motor.kepernyok.util.effekt.PopupBeValtasEffekt;
import com.calvatec.motor.kepernyok.util.effekt.PopupKiValtasEffekt;
import com.calvatec.motor.kepernyok.util.effekt.ValtasEffekt;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.texturak.TexturaMenedzser;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 *  Ebben az osztályban lépeget a program a képernyők között
 *  Egy közös UI Stage-re helyezhetjük a
 *  képernyőn látható dolgokat Ui ként
 */

public class FizikaiKepernyo implements Screen, InputProcessor
{
    // **************************************************************
    //                  ÜRES KÉPERNYŐVÁLTOZÓK
    // **************************************************************
    public KepernyoInterfesz aktualisKepernyo = null;     // A szelektált Képernyő
    /**
     * Filled from aktualisKepernyo at each started switch; render calls elrejtesUtan on it when
     * the effect finishes.
     */
    public KepernyoInterfesz elozoKepernyo = null;        // A legutóbbi előző képernyő
    public KepernyoInterfesz megkorabbiKepernyo = null;   // Előző ablak utáni korábbi képernyő
    /**
     * True from the start of a switch until render sees the effect finished; while true,
     * kepernyoValtasa ignores new requests.
     */
    public boolean kepernyovaltasFolyamatban = false;    // Elinditottuk es nem fejeződőt be.
    /**
     * Polled each frame by render; set to null once the effect reports it is finished.
     */
    public ValtasEffekt folyamatbanlevoValtasEffekt = null;
    /**
     * Null until inicializalasEroforrasokBetolteseUtan runs; the popup-hiding methods dereference
     * it.
     */
    public Image szurkeHatterKep = null;
    public float vzoom = 0;
    public HatterKepernyo hatter = null;        // Háttér képernyő ( nem UI )
    public boolean hatterLathato = false;
    public EloterKepernyo eloter = null;        // Előtér képernyő  ( ez UI , pl kezelöpanel )
    public boolean eloterLathato = false;
    /**
     * Set by kepernyoValtasaVisszaugrasIdeEffektel and kept until replaced, so every later
     * visszAzElozoKepernyore reuses it.
     */
    public ValtasEffekt visszaUgrasiValtasEffekt = null;    // Visszaugrás effektje
    /**
     * Set when a PopupKiValtasEffekt starts. When that switch finishes, render uses it to put back
     * the two screens saved below, then clears it.
     */
    public boolean megkorabbiVisszallitasa = false;         // Popup kivezetés után vissza kell-e állítani a korábbi képernyőket
    /**
     * Snapshot of current and previous taken when a popup opens with PopupBeValtasEffekt.
     */
    public KepernyoInterfesz elozoAktualisKepernyo = null;
    public KepernyoInterfesz elozoElozoKepernyo = null;



    public boolean ablakBetoltesElindult = false;
    public Stage ui;                // User Interface

    public Beallitasok b = Beallitasok.getInstance();
    public Kamera kameraUI;         // Képernyő kamera az UI-hoz
    public Kamera kameraJatek;      // Képernyő kamera a játékhoz

    /**
     * Keyed by name; adding an existing name replaces the entry, and Hashtable rejects null names
     * or screens with a NullPointerException.
     */
    public Hashtable<String,KepernyoInterfesz> kepernyok;
    public Hashtable<String,KepernyoInterfesz> popupAblakok;
    public Rectangle glViewport;

    /**
     * Processors are asked in the order added: this class, then the Stage, then any added through
     * addInputProcessor.
     */
    public InputMultiplexer im;

    public int maxZindex = 0;

    public FizikaiKepernyo()
    {
        vzoom = b.kt.vzoom;
        // Kamerák beállítása
        kameraUI = new Kamera();
        kameraJatek = new Kamera();


        //Tábla a User Interface számára
        FitViewport viewport = new FitViewport(b.kt.KEPERNYOSZELESSEGE, b.kt.KEPERNYOMAGASSAGA);
        // The Stage's world size is the chosen render resolution, and FitViewport scales it to the
        // window, keeping the aspect ratio.
        ui =new Stage(viewport);
        TexturaMenedzser texturaMenedzser = b.tm;
        kepernyok = new Hashtable<String, KepernyoInterfesz>();
        popupAblakok = new Hashtable<String, KepernyoInterfesz>();

        glViewport =new Rectangle(0,0, (float)Beallitasok.getInstance().kt.KEPERNYOSZELESSEGE, (float)Beallitasok.getInstance().kt.KEPERNYOMAGASSAGA);
        b.fk = this;

        // Makes the back key reach keyDown instead of being handled by the system.
        Gdx.input.setCatchBackKey(true);

        // Input iratkozás
        im = new InputMultiplexer();
        // Added before the Stage so the back key is seen first; returning false still lets the
        // Stage get each event.
        im.addProcessor(this);
        im.addProcessor(ui);
        Gdx.input.setInputProcessor(im);

    }

    // Popup Ablak eltüntetése után az előző képernyő lesz az aktuális
    public void elozoEsAktualisKepernyoFelcserelesePopupEltuntetessel()
    {
        // Needs szurkeHatterKep to be created if the current screen is a popup. Example: current
        // P, previous M gives current M, previous P. No lifecycle hooks or active flags are
        // called.
        if (this.aktualisKepernyo instanceof PopupAblak)
        {
            ((PopupAblak)this.aktualisKepernyo).setVisible(false);
            szurkeHatterKep.setVisible(false);
        }
        KepernyoInterfesz kepernyoTemp = this.elozoKepernyo;
        this.elozoKepernyo = this.aktualisKepernyo;
        this.aktualisKepernyo = kepernyoTemp;
    }

    public KepernyoInterfesz getKepernyo(String kepernyoNeve)
    {
        // Null for an unknown name.
        KepernyoInterfesz kepernyo = kepernyok.get(kepernyoNeve);
        return kepernyo;
    }

    public void addKepernyo(String kepernyoNeve, KepernyoInterfesz kepernyo)
    {
        kepernyok.put(kepernyoNeve, kepernyo);
        // UI screens start hidden on the Stage; actors added later are drawn above earlier ones.
        if ( kepernyo instanceof UIKepernyo )
        {
            ( (UIKepernyo) kepernyo).setVisible(false);
            ui.addActor( (UIKepernyo) kepernyo);
        }
    }

    // **************************************************************
    //                  Aktuális képernyő beállítása
    // **************************************************************
    public void aktualisKepernyoBeallitasa(KepernyoInterfesz akt)
    {
        // Loads only once, on first use. The screen becomes current at once, without an effect or
        // hooks. This is the way to set the first screen, because kepernyoValtasa does nothing
        // while aktualisKepernyo is null.
        if (!akt.isBetoltve()) akt.betoltes();
        this.aktualisKepernyo = akt;
        if ( akt instanceof UIKepernyo )
        {
            ( (UIKepernyo) akt).setVisible(true);
        }
    }

    // **************************************************************
    //                  Elözö képernyő beállítása
    // **************************************************************
    public void elozoKepernyoBeallitasa(KepernyoInterfesz el)
    {
        this.elozoKepernyo = el;
    }

    // **************************************************************
    //                  Elözö képernyő lekérdezése
    // **************************************************************
    public KepernyoInterfesz getElozoKepernyo()
    {
        // Returns the field as it stands; after a popup-out switch finishes, render has already
        // replaced it with elozoElozoKepernyo.
        if ( megkorabbiVisszallitasa ) return this.elozoKepernyo;
        else return this.elozoKepernyo;

    }


    public void kepernyoValtasa(KepernyoInterfesz uj, ValtasEffekt ve)
    {
        ablakBetoltesElindult = false;
        // A running game screen is stopped before the guard below. It is stopped even when the
        // switch is then ignored.
        if ( this.aktualisKepernyo instanceof JatekKepernyo )
        {
            ( (JatekKepernyo) aktualisKepernyo).megallit();
        }

        boolean jatekKepernyo = uj instanceof JatekKepernyo;
        if (uj instanceof PopupAblak )
        {
            // Saves the screens under the popup so the closing switch can restore them; without
            // this the back chain would point at the popup.
            if ( ve instanceof PopupBeValtasEffekt)
            {
                this.elozoAktualisKepernyo = this.aktualisKepernyo;
                this.elozoElozoKepernyo = this.elozoKepernyo;
                megkorabbiKepernyo = aktualisKepernyo;
            }
        }

        // The request is dropped while another switch runs, or when nothing is current.
        if (!kepernyovaltasFolyamatban && aktualisKepernyo != null)
        {
            while (kepernyovaltasFolyamatban){}
            aktualisKepernyo.elrejtesElott();
            // Ha töltenünk kell az új ablakot
            if (ve.isUjAblakBetoltesreVar())
            {
                // Betöltés BLOKKOLÓ!!!
                uj.betoltes();
                ve.ujAblakBetoltve();
                uj.megjelenitesElott();
            }

            // Example: previous A, current B, switching to C gives previous B, current C; A is no
            // longer held here.
            if ( elozoKepernyo != null) elozoKepernyo.setAktualis(false);
            if ( aktualisKepernyo != null) aktualisKepernyo.setAktualis(false);
            this.elozoKepernyo = aktualisKepernyo;
            this.aktualisKepernyo = uj;
            kepernyovaltasFolyamatban = true;
            folyamatbanlevoValtasEffekt = ve;
            // The effect gets the outgoing screen first and the incoming one second.
            ve.init(elozoKepernyo, aktualisKepernyo);
            ve.indit();
            // Set after indit; render reads it only when this switch finishes.
            if (ve instanceof PopupKiValtasEffekt) megkorabbiVisszallitasa = true;
            return;
        }
    }

    public void poupAblakokLecsukasa()
    {
        // The dimming image is reached through the Beallitasok singleton, not through this
        // instance's field. Only PopupAblak entries registered via addKepernyo are hidden, and the
        // current and previous fields stay as they are.
        Beallitasok.getInstance().jatek.fk.szurkeHatterKep.setVisible(false);
        Enumeration<KepernyoInterfesz> enumeration = kepernyok.elements();
        while (enumeration.hasMoreElements())
        {
            KepernyoInterfesz ablak = enumeration.nextElement();
            if (ablak instanceof PopupAblak)
            {
                ((PopupAblak) ablak).setVisible(false);
            }
        }
    }

    public void kepernyoValtasaVisszaugrasIdeEffektel(KepernyoInterfesz uj, ValtasEffekt ve, ValtasEffekt vissza)
    {
        // Remembers the effect for a later jump back, then switches as usual.
        visszaUgrasiValtasEffekt = vissza;
        kepernyoValtasa(uj, ve );
    }

    public void visszAzElozoKepernyore()
    {
        // Does nothing unless a return effect and a previous screen both exist.
        if (visszaUgrasiValtasEffekt != null)
        {
            if (elozoKepernyo != null)
            {
                b.fk.kepernyoValtasa(elozoKepernyo, visszaUgrasiValtasEffekt);
            }
        }
    }

    @Override
    public void show()
    {
    }

    @Override
    public void render(float delta)
    {
        // Túl nagy delta esetén rögzített lépés
        if (delta >0.2f) delta = 0.05f;

        // The clear uses the colour set on the previous frame; the colour set next applies from
        // the following clear.
        Gdx.gl.glClear( GL20.GL_COLOR_BUFFER_BIT );
        Gdx.gl.glClearColor(0.01f, 0.1f, 0.157f, 1f);

        // ********************  UI Stage kirajzolása ha szükséges *******************
        boolean uiAktualis = this.aktualisKepernyo instanceof UIKepernyo;
        boolean nemUiAktualis = this.aktualisKepernyo instanceof NemUIKepernyo;
        // The Stage, with its background and foreground actors, is drawn for a UI screen, or for a
        // NemUIKepernyo only during a switch. With no current screen it is not drawn.
        if ( this.aktualisKepernyo  instanceof UIKepernyo || (this.aktualisKepernyo instanceof  UIKepernyo || ( (this.aktualisKepernyo instanceof NemUIKepernyo) && kepernyovaltasFolyamatban)))
        {
            this.ui.act(delta);
            this.ui.draw();
        }

        // **************** Képernyövátás esetén, ha szükséges az effekt kirajzolása ****
        if ( kepernyovaltasFolyamatban && folyamatbanlevoValtasEffekt != null)
        {
            // Deferred loading runs on the render thread, on the effect's uj screen, and then the
            // effect is told to continue.
            if (folyamatbanlevoValtasEffekt.isUjAblakBetoltesreVar())
            {
                folyamatbanlevoValtasEffekt.uj.betoltes();
                folyamatbanlevoValtasEffekt.ujAblakBetoltve();
                folyamatbanlevoValtasEffekt.uj.megjelenitesElott();
            }
            else if (folyamatbanlevoValtasEffekt.isBefejezve())
            {
                // Worked popup case: M current, X previous; opening P saves M and X. Closing to M
                // gives current M, previous P. When that switch finishes, M and X are put back, so
                // back leads to X rather than P.
                folyamatbanlevoValtasEffekt=null;
                folyamatbanlevoValtasEffekt=null;
                elozoKepernyo.setAktualis(false);
                aktualisKepernyo.setAktualis(true);
                this.kepernyovaltasFolyamatban = false;
                elozoKepernyo.elrejtesUtan();
                if (megkorabbiVisszallitasa)
                {
                    aktualisKepernyo = elozoAktualisKepernyo;
                    this.elozoKepernyo = elozoElozoKepernyo;
                    megkorabbiVisszallitasa = false;
                }
                aktualisKepernyo.megjelenitesUtan();
            }
            else if (folyamatbanlevoValtasEffekt != null)
            {
                // The effect is drawn after the Stage and before the current screen.
                folyamatbanlevoValtasEffekt.renderel(delta);
            }
        }

        // The current screen renders last, so it draws over the Stage and the effect.
        if (aktualisKepernyo != null) aktualisKepernyo.renderel(delta);
    }

    @Override
    public void resize(int width, int height)
    {
    }

    @Override
    public void pause()
    {

    }

    @Override
    public void resume()
    {

    }

    @Override
    public void hide()
    {

    }

    @Override
    public void dispose()
    {

    }



    /**
     * Must run after the texture is loaded and before any popup is hidden. It draws above actors
     * added earlier and below those added later.
     */
    public void inicializalasEroforrasokBetolteseUtan()
    {
        szurkeHatterKep = new Image( b.tm.getTexturaRegio("blackBg") );
        szurkeHatterKep.setSize(b.kt.KEPERNYOSZELESSEGE, b.kt.KEPERNYOMAGASSAGA);
        szurkeHatterKep.setVisible(false);
        ui.addActor(this.szurkeHatterKep);
    }


    /**
     * Touch and mouse input is not consumed here, so the Stage gets it.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button)
    {
        return false;
    }

    @Override
    public boolean touchUp( int screenX, int screenY, int pointer, int button )
    {
        return false;
    }

    @Override
    public boolean touchDragged( int screenX, int screenY, int pointer )
    {
        return false;
    }

    @Override
    public boolean mouseMoved( int screenX, int screenY )
    {
        return false;
    }

    @Override
    public boolean scrolled( float amountX, float amountY )
    {
        return false;
    }


    @Override
    public boolean keyDown( int keycode )
    {
        // Kezeljük le a HW BACK gombot
        if ( keycode == Input.Keys.BACK || keycode == 132 )
        {
            // A HW BACK gomb lenyomása esetén a képernyön levő
            // HW BACK gombra reagáló metódust kell meghívni
            if ( aktualisKepernyo != null)
            {
                aktualisKepernyo.HWVisszaGomb();
            }
        }
        return false;
    }

    @Override
    public boolean keyUp( int keycode )
    {
        return false;
    }

    @Override
    public boolean keyTyped(char character )
    {
        return false;
    }


    /**
     * The Stage order at call time decides what the background draws over. The flag is set to
     * true, but setVisible is not called.
     */
    public void setHatter(HatterKepernyo hatter)    // Háttér képernyő  ( nem UI )
    {
        this.hatter = hatter;
        ui.addActor(hatter);
        hatterLathato = true;
    }

    public void addInputProcessor(InputProcessor ip)
    {
        // Appended after the Stage, so these only see events that this class and the Stage leave
        // unhandled.
        im.addProcessor(ip);
    }

    public void setHatterLathato(boolean hatterLathato)
    {
        // Ignored until setHatter has been called.
        if (hatter != null)
        {
            this.hatterLathato = hatterLathato;
            this.hatter.setVisible(hatterLathato);
        }
    }

    public void setEloter(EloterKepernyo eloter)
    {
        this.eloter = eloter;
        ui.addActor(eloter);
        eloterLathato = true;
    }

    public void setEloterLathato(boolean eloterLathato)
    {
        // Ignored until setEloter has been called.
        if (eloter != null)
        {
            this.eloterLathato = eloterLathato;
            this.eloter.setVisible(eloterLathato);
        }
    }

    public boolean istEloterLathato()
    {
        return eloterLathato;
    }
}
