/*
 * Connects to Tapjoy when constructed and forwards the activity's pause and resume to the SDK
 * while the surface is on. The constructor decodes the app id and secret key and requests a
 * connection with logging enabled. Its success callback sets bekapcsolt, and a failed connection
 * leaves it false. onResume and onPause call the SDK singleton only while bekapcsolt is true,
 * which is set by connectSuccess or bekapcsol. The display methods are empty.
 */
package com.calvatec.p5;

import android.os.Handler;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.calvatec.motor.adattarolas.EgyszeruKodoltAdattarolo;
import com.calvatec.motor.reklam.ReklamFelulet;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyConnectNotifier;

import java.util.Hashtable;

public class AndroidReklamFeluletTapjoy extends ReklamFelulet {
    AndroidApplication application;
    Handler handler;

    public AndroidReklamFeluletTapjoy(String azonosito, AndroidApplication application, Handler handler){
        this.application = application;
        // tipus 6 marks this surface in the shared type field.
        this.tipus = 6;
        this.azonosito = azonosito;
        this.handler = handler;
        // Starts false so lifecycle forwarding waits for a successful connection.
        this.bekapcsolt = false;

        Hashtable<String, Object> truep = new Hashtable<String, Object>();
        // The only connection flag passed turns SDK logging on.
        truep.put("enable_logging","true");
        String tapjoyAppIDEncoded = "hojA5j5Y]J)0h=-0gqyIv]BJ-8f=wI7]Z8j[GFx{d].[_{oFAI5]0{FqIZ=4L8T,EINF]qZj/q/{=l-;z_";
        String tapjoySecretKeyEncoded = "-Oro]mLY0jy3tt{w]gD0Vx7ZRj]IMBi=g)Jg9o]d.FuPjdTgWW";
        String tapjoyAppID = com.calvatec.motor.adattarolas.EgyszeruKodoltAdattarolo
                .decodeErtekMindenKlienshez(tapjoyAppIDEncoded);
        String tapjoySecretKey = com.calvatec.motor.adattarolas.EgyszeruKodoltAdattarolo
                .decodeErtekMindenKlienshez(tapjoySecretKeyEncoded);

        // The request returns before the connection is made; the outcome arrives later through the
        // notifier.
        TapjoyConnect.requestTapjoyConnect(application, tapjoyAppID, tapjoySecretKey, truep, new TapjoyConnectNotifier() {
            @Override
            public void connectSuccess () {
                bekapcsolt = true;
            }
            @Override
            public void connectFail () {

            }
        });
        try{
            application.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }catch (Exception e){
            System.out.println("hiba: " + e);
        }
    }

    @Override
    public void inicializalas() {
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
        // getTapjoyConnectInstance is used only while bekapcsolt is true, never before a
        // connection or after kikapcsol.
        if(bekapcsolt){
            TapjoyConnect.getTapjoyConnectInstance().appResume();
        }
    }

    @Override
    public void onPause() {
        if(bekapcsolt){
            TapjoyConnect.getTapjoyConnectInstance().appPause();
        }
    }

    @Override
    public void onDestroy() {
    }

}
