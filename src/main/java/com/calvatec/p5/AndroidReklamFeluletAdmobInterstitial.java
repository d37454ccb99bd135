/*
 * Keeps one full-screen AdMob interstitial loaded and shows it on request. The constructor creates
 * the InterstitialAd, attaches a listener that loads a new ad whenever one is closed, and posts
 * the first load to the UI thread. megjelenit shows the ad if one is loaded and always starts
 * another load. elerhetoHirdetes reports through a callback whether an ad is ready. The on/off
 * methods only set the bekapcsolt flag inherited from ReklamFelulet, and the lifecycle methods do
 * nothing.
 */
package com.calvatec.p5;

import android.os.Handler;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.calvatec.motor.adattarolas.EgyszeruKodoltAdattarolo;
import com.calvatec.motor.reklam.ElerhetoHirdetesCallback;
import com.calvatec.motor.reklam.ReklamFelulet;

public class AndroidReklamFeluletAdmobInterstitial extends ReklamFelulet {
    /**
     * Decoded once, when the class loads, and passed only to setAdUnitId.
     */
    private static String AD_UNIT_ID = com.calvatec.motor.adattarolas.EgyszeruKodoltAdattarolo
            .decodeErtekMindenKlienshez("77iTEZz0l]q0uEIEs]{EUe)qv](,)8dj5jlY;,CjTFgjPYh,EIcFR[Q4;I?.I8C[xF_8z[3YZIl8g8qYBQ[jO{");

    private AdView adView = null;
    AndroidApplication application;
    Handler handler;
    private AdRequest adRequest = null;
    InterstitialAd interstitial;
    /**
     * Last availability answer; reset to true at the start of each query.
     */
    public boolean elerheto = true;


    /**
     * The InterstitialAd is only queried on the UI thread, so the answer goes to call from there:
     * nincsHirdetes when there is no request or nothing is loaded, otherwise vanHirdetes. The
     * returned elerheto is read when this method returns, so callers should rely on call.
     */
    @Override
    public boolean elerhetoHirdetes(final ElerhetoHirdetesCallback call) {
        elerheto = true;
        System.out.println("Elerheto 1: " + elerheto);
        application.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adRequest == null) {
                    elerheto = false;
                    call.nincsHirdetes();
                } else {
                    if (!interstitial.isLoaded()) {
                        elerheto = false;
                        call.nincsHirdetes();
                    } else {
                        elerheto = true;
                        call.vanHirdetes();
                    }
                }
            }
        });
        return elerheto;
    }

    /**
     * tipus 1 is the same value the banner surface uses.
     */
    public AndroidReklamFeluletAdmobInterstitial(String azonosito, final AndroidApplication application, final Handler handler) {
        this.application = application;
        this.tipus = 1;
        this.azonosito = azonosito;
        this.handler = handler;
        interstitial = new InterstitialAd(application);
        interstitial.setAdUnitId(AD_UNIT_ID);
        // Once the user closes a shown ad, a new request is loaded at once so the next megjelenit
        // has an ad ready.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                application.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        interstitial.loadAd(adRequest);
                    }
                });
            }
        });
        // Built before the posted load is queued; the task loads only when the request exists.
        adRequest = new AdRequest.Builder().build();
        application.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adRequest != null) {
                    interstitial.loadAd(adRequest);
                }
            }
        });
    }

    @Override
    public void inicializalas() {
        // Each surface starts switched off after the collection initialises it.
        bekapcsolt = false;
    }

    @Override
    public void bekapcsol() {
        bekapcsolt = true;
    }

    @Override
    public void kikapcsol() {
        bekapcsolt = false;
    }

    @Override
    public void megjelenit() {
        // If no ad has finished loading, nothing is shown but a load starts. For example, a call
        // made before the first load completes shows nothing and restarts the load; a call with an
        // ad loaded shows it and starts fetching the next one.
        application.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adRequest != null) {
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    }
                    interstitial.loadAd(adRequest);
                }
            }
        });
    }

    @Override
    public void elrejt() {
    }

    @Override
    public void eloreBetolt() {

    }

    @Override
    public void onCreate() {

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
}
