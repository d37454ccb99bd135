/*
 * Fills the engine's ReklamFeluletek collection with the Android ad surfaces and passes activity
 * lifecycle events to them. inicializalas constructs eight surfaces in a fixed order and then
 * calls inicializalas on every entry of the list. Construction already has effects: Tapjoy starts
 * connecting, the interstitial queues its first load, and the first PlayHaven instance configures
 * that SDK. onResume, onPause, onDestroy and onCreate forward to each surface in list order.
 */
package com.calvatec.p5;

import android.os.Handler;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.calvatec.motor.reklam.ReklamFeluletek;

public class AndroidReklamFeluletek extends ReklamFeluletek {
    AndroidApplication application;
    RelativeLayout layout;
    Handler handler;

    public AndroidReklamFeluletek(AndroidApplication application, RelativeLayout layout, Handler handler){
        this.application = application;
        this.layout = layout;
        this.handler = handler;
    }

    @Override
    public void inicializalas() {
        reklamFeluletek.add(new AndroidReklamFeluletTapjoy("tapjoy", application, handler));
        reklamFeluletek.add(new AndroidReklamFeluletAdmobInterstitial("admobinterstital", application, handler));
        // Only moregames1 is created with megjelenitRogton true, so it opens at once; the other
        // PlayHaven placements show after the 2.5 second delay.
        reklamFeluletek.add(new AndroidReklamFeluletPlayHaven("interstitial1", application, false));
        reklamFeluletek.add(new AndroidReklamFeluletPlayHaven("interstitial2", application, false));
        reklamFeluletek.add(new AndroidReklamFeluletPlayHaven("interstitial3", application, false));
        reklamFeluletek.add(new AndroidReklamFeluletPlayHaven("moregames1", application, true));
        reklamFeluletek.add(new AndroidReklamFeluletPlayHaven("settings", application, false));
        // The banner receives the shared layout, which Jatek also uses as the content view.
        reklamFeluletek.add(new AndroidReklamFeluletAdmob("admob", application, layout, handler));

        // Runs only after all surfaces are added. It switches the interstitial off and posts the
        // banner's view creation to the UI thread.
        for(int a = 0; a<reklamFeluletek.size(); a++){
            reklamFeluletek.get(a).inicializalas();
        }
    }

    @Override
    public void inicializalas2() {
        // Runs the base class's inicializalas, not the override above.
        super.inicializalas();
    }

    @Override
    public void onResume() {
        System.out.println("rf resume");
        int a = 0;
        // Indexed loop in list order; onPause, onDestroy and onCreate below follow the same order.
        while(a<reklamFeluletek.size()){
            reklamFeluletek.get(a).onResume();
            a++;
        }
    }

    @Override
    public void onPause() {
        System.out.println("rf pause");
        int a = 0;
        while(a<reklamFeluletek.size()){
            reklamFeluletek.get(a).onPause();
            a++;
        }
    }

    @Override
    public void onDestroy() {
        System.out.println("rf destroy");
        int a = 0;
        while(a<reklamFeluletek.size()){
            reklamFeluletek.get(a).onDestroy();
            a++;
        }
    }

    @Override
    public void onCreate() {
        System.out.println("rf create");
        int a = 0;
        while(a<reklamFeluletek.size()){
            reklamFeluletek.get(a).onCreate();
            a++;
        }
    }
}
