/*
 * Hosts the game as an Android activity. onCreate builds the Android versions of the engine's
 * services, hands them to MJ, and places the libGDX view in a RelativeLayout that the banner later
 * joins. Pause, resume and destroy are forwarded to the ad surfaces. A screen-dim wake lock is
 * acquired in onResume and released in onPause, and analytics are sent on each pause. Activity
 * results go to the Facebook session and then to the in-app billing helper.
 */
package com.calvatec.p5;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.facebook.Session;
import com.calvatec.jatek.MJ;
import com.calvatec.motor.jpg.JPEGMegnyito;
import com.calvatec.motor.jpg.SimaJPEGMegnyito;
import com.calvatec.motor.rendszer.Beallitasok;

public class Jatek extends AndroidApplication {

	Handler handler;
	RelativeLayout layout;
	private PowerManager.WakeLock wakeLock;
	AndroidReklamFeluletek reklam;
	AndroidInappVasarlasiMechanizmus inapp;
	Beallitasok settings;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// Only created here; onResume acquires it and onPause releases it, keeping the calls
		// paired.
		wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,
				"My Tag");
		// Android requires window features to be requested before setContentView, which comes at
		// the end of this method.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		handler = new Handler();
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		AndroidFBKapcsolat fb = new AndroidFBKapcsolat(this, handler);
		AndroidKulsoHivatkozasok kh = new AndroidKulsoHivatkozasok(this);
        RelativeLayout.LayoutParams adParamsTop;
		AndroidAnalitikaMotor analitika = new AndroidAnalitikaMotor(this);

		inapp = new AndroidInappVasarlasiMechanizmus(this);
		layout = new RelativeLayout(this);
		// The ad surfaces get the same layout that becomes the content view, so the banner is
		// added beside the game view.
		reklam = new AndroidReklamFeluletek(this, layout, handler);
		JPEGMegnyito jpegmegnyito = new SimaJPEGMegnyito();
		
		// initializeForView creates the libGDX view that renders MJ, using the default cfg.
		View gameView = initializeForView(new MJ(Beallitasok.ANDROID, "en", fb, kh, analitika, reklam, inapp, jpegmegnyito, Beallitasok.STANDARD, 720), cfg);
		adParamsTop = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParamsTop.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		adParamsTop.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// Added before the banner, so the banner, added later as a newer child of the
		// RelativeLayout, is drawn on top of the game.
		layout.addView(gameView, adParamsTop);
		setContentView(layout);
		analitika.programIndit();
	}

	@Override
	protected void onPause() {
		// leaving before loading has finished quits the process
		if(Beallitasok.getInstance().betoltesAllapota<10){
			System.exit(0);
		}
		// Ads are paused before the wake lock is released, and analytics are sent before
		// super.onPause.
		if(reklam!=null){
			reklam.onPause();
		}
		wakeLock.release();
		if(Beallitasok.getInstance().analitika!=null){
			Beallitasok.getInstance().analitika.elkuld();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		// super.onResume runs first, then the ads resume and the screen lock is taken again.
		super.onResume();
		if(reklam!=null){
			reklam.onResume();
		}
		wakeLock.acquire();
	}
	
	@Override
	protected void onDestroy() {
		// Ad views are destroyed before the activity itself.
		if(reklam!=null){
			reklam.onDestroy();
		}
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The Facebook session, when one is active, sees every result before the billing helper.
		if (Session.getActiveSession() != null) {
			Session.getActiveSession().onActivityResult(this, requestCode,
					resultCode, data);
		}
		// results not handled by the in-app billing helper go to the default handling
		if(inapp!=null && inapp.inappHelper!=null){
			// When inapp or its helper is null, super.onActivityResult is not called.
			if (!inapp.inappHelper.handleActivityResult(requestCode, resultCode, data)) {
	            super.onActivityResult(requestCode, resultCode, data);
			}	
		}
    }
}
