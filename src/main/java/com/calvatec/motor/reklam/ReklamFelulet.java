/*
 * Base ad surface. All of its lifecycle, show, hide and move hooks do nothing, the availability
 * check reports an ad at once, and the should-show check returns true, so subclasses override only
 * what they need. The constants give the numeric surface types.
 */
package com.calvatec.motor.reklam;

public class ReklamFelulet {

    public static final int TIPUS_ADMOB_BANNER = 1;
    public static final int TIPUS_PLAYHAVEN_INTERTITIAL = 2;
    public static final int TIPUS_PLAYHAVEN_MORE_GAMES = 3;
    public static final int TIPUS_POPUP_RATE = 4;
    public static final int TIPUS_POPUP_SHOP = 5;
    public static final int TIPUS_TAPJOY = 6;
    
    public boolean bekapcsolt;
    public int tipus;
    ReklamFelulet fallbackRf = null;//hogyha ezt a felületet nem sikerült betölteni, akkor azt ezzel meg ki kell cserélni.
    public String azonosito;
    
    public ReklamFelulet(){}
    public ReklamFelulet(String azonosito){this.azonosito = azonosito;}
    
    public void bekapcsol() {}
    
    public void kikapcsol() {}
     
    public void megjelenit() {}
    
    /**
     * Calls vanHirdetes synchronously on the same thread before returning true; a subclass must
     * override this to ever report nincsHirdetes.
     */
    public boolean elerhetoHirdetes(ElerhetoHirdetesCallback eh) {
        eh.vanHirdetes();
        return true;
    }
    
    public void elrejt() {}
    
    public void eloreBetolt() {}
    
    public void inicializalas() {}
    
    public void onResume() {}
    
    public void onPause() {}
    
    public void onDestroy() {}
    
    public void onCreate() {}
    
    public boolean megKellMegJeleniteni() {return true;}
    
    public void fel() {}
    
    public void le() {}
    
    /**
     * Only stores the reference; nothing in this class reads it.
     */
    public void setFallback(ReklamFelulet rf) {
        fallbackRf = rf;
    }
}
