/*
 * Shows PlayHaven content placements, each named by azonosito, in the SDK's FullScreen activity.
 * The first instance constructed configures the SDK with decoded credentials and sends an open
 * request, and the static configured flag stops later instances from repeating it. megjelenit
 * either starts the activity at once or preloads and starts it 2.5 seconds later. After the first
 * call, content is shown only when the placement reports it is displayable. bekapcsol and
 * kikapcsol only toggle a flag, and the other overrides are empty.
 */
package com.calvatec.p5;

import android.content.Intent;
import android.os.Handler;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.utils.Timer;
import com.calvatec.motor.adattarolas.EgyszeruKodoltAdattarolo;
import com.calvatec.motor.reklam.ReklamFelulet;
import com.playhaven.android.Placement;
import com.playhaven.android.PlayHaven;
import com.playhaven.android.req.OpenRequest;
import com.playhaven.android.view.FullScreen;

public class AndroidReklamFeluletPlayHaven extends ReklamFelulet {
    /**
     * Shared by every instance. It is set before configure runs, so a configuration that throws is
     * not tried again by later instances.
     */
    public static boolean configured = false;
    AndroidApplication application;
    Placement placement = null;
    Handler handler;
    boolean megjelenitRogton;
    boolean bekapcsolt;

    public AndroidReklamFeluletPlayHaven(String azonosito, AndroidApplication application, boolean megjelenitRogton){
        this.application = application;
        this.tipus = 2;
        this.azonosito = azonosito;
        this.handler = handler;
        // When true, megjelenit launches the activity immediately; otherwise it waits 2.5 seconds.
        this.megjelenitRogton = megjelenitRogton;

        // Any exception from configuring or the open request is printed and swallowed, so the
        // constructor still finishes.
        try{
            if(!configured){
                configured = true;

                String tokenEncoded = "SH_=(4HIw[)F0ZL8e[R=fqcqZ=kqt8i,dju=rAWjc=M4{[QJqFHYG8C,[Jw{JZUFP0A{PP/Sou";
                String secretEncoded = "GCF-yqM[_Jh:qA=q7j7YqZVF{JB0f8aIsZq8aqPqsYD0i,2qsJ!=L4AZP8w0wJ8AOjlJj=NhQg";

                PlayHaven.configure(application,
                        EgyszeruKodoltAdattarolo.decodeErtekMindenKlienshez(tokenEncoded),
                        EgyszeruKodoltAdattarolo.decodeErtekMindenKlienshez(secretEncoded));
                // Sent once per process, since configured is never reset.
                OpenRequest open = new OpenRequest();
                open.send(application);
            }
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
        if (megjelenitRogton) {
            // The first call launches FullScreen before anything is preloaded, then preloads for
            // the next show.
            if (placement == null) {
                placement = new Placement(azonosito);
                Intent intent = FullScreen.createIntent(application, placement);
                application.startActivity(intent);
                placement.preload(application);
            } else {
                // Later calls do nothing while the placement is not displayable.
                if (placement.isDisplayable()) {
                    Intent intent = FullScreen.createIntent(application, placement);
                    application.startActivity(intent);
                    placement.preload(application);
                }
            }
        } else {
            // The first delayed call preloads and starts the activity after 2.5 seconds, without
            // checking isDisplayable; no preload follows that first show.
            if (placement == null) {
                placement = new Placement(azonosito);
                placement.preload(application);
                // Timer is the libGDX timer and the delay is in seconds.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                            Intent intent = FullScreen.createIntent(application,
                                    placement);
                            application.startActivity(intent);
                    }
                }, 2.5f);
            } else {
                // Later delayed calls schedule a show only if content is displayable at call time,
                // and preload the next content after starting the activity.
                if (placement.isDisplayable()) {
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            Intent intent = FullScreen.createIntent(application,
                                    placement);
                            application.startActivity(intent);
                            placement.preload(application);
                        }
                    }, 2.5f);
                }
            }
        }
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
