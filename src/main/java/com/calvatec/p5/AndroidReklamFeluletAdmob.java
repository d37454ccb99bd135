/*
 * Shows one banner ad, centred at the bottom of the shared RelativeLayout that also holds the game
 * view. inicializalas builds the layout rules and classifies the screen size. It then creates the
 * AdView on the UI thread, adds it hidden and builds one AdRequest that every later load reuses.
 * megjelenit and elrejt switch the banner between GONE and VISIBLE on the UI thread, loading or
 * pausing it, while the lifecycle methods pass pause, resume and destroy to the view. Calls that
 * touch adView need inicializalas, and the task it posts, to have run first.
 */
package com.calvatec.p5;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.calvatec.motor.adattarolas.EgyszeruKodoltAdattarolo;
import com.calvatec.motor.kepernyok.util.KepernyoInterfesz;
import com.calvatec.motor.reklam.ReklamFelulet;
import com.calvatec.motor.rendszer.Beallitasok;

public class AndroidReklamFeluletAdmob extends ReklamFelulet {
	/**
	 * Decoded once, when the class loads, by decodeErtekMindenKlienshez; the result is only passed
	 * to setAdUnitId.
	 */
	private static String AD_UNIT_ID = com.calvatec.motor.adattarolas.EgyszeruKodoltAdattarolo
			.decodeErtekMindenKlienshez("7tie;Z_0L]=0dEiE0]2Eve?qy]G,x8RjVj2Yq,wj{F{joYC,OICFt[t4CIU.8ju8+,BAVY/AF,U,g8,4Uk_8tV");

	private AdView adView = null;
	AdRequest adRequest = null;
	AndroidApplication application;
	RelativeLayout layout;
	Handler handler;
	RelativeLayout.LayoutParams adParamsTop;
	RelativeLayout.LayoutParams adParamsBottom;
	boolean bekapcsolt;
	/**
	 * Holds one of the SCREEN constants below; inicializalas sets it from the device
	 * configuration.
	 */
	public int screenLayout = 1;
	public static final int SCREENNORMAL = 1;
	public static final int SCREENLARGE = 2;
	public static final int SCREENXLARGE = 3;


	/**
	 * Only stores references; no view or request exists until inicializalas runs.
	 */
	public AndroidReklamFeluletAdmob(String azonosito, AndroidApplication application, final RelativeLayout layout,final Handler handler) {
		this.application = application;
		this.tipus = 1;
		this.azonosito = azonosito;
		this.layout = layout;
		this.handler = handler;
	}

	@Override
	public void inicializalas() {
		// WRAP_CONTENT plus bottom and horizontal-centre rules put the banner at the bottom middle
		// of the layout, whatever its size.
		adParamsBottom = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParamsBottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adParamsBottom.addRule(RelativeLayout.CENTER_HORIZONTAL);

		adParamsTop = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParamsTop.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		adParamsTop.addRule(RelativeLayout.CENTER_HORIZONTAL);
		screenLayout=SCREENNORMAL;
		// The mask keeps only the screen-size bits, so an xlarge tablet gives SCREENXLARGE, a
		// large one SCREENLARGE, and small or normal screens keep SCREENNORMAL.
		if((application.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_XLARGE){
			screenLayout=SCREENXLARGE;
		}
		else if((application.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_LARGE){
			screenLayout=SCREENLARGE;
		}
		bekapcsolt=true;
		// Android views may only be created and added on the UI thread, so this is posted; adView
		// stays null until the task runs.
		application.runOnUiThread(new Runnable() {
			@Override
			public void run() {
					adView = new AdView(application);
					// SMART_BANNER lets the ad size follow the screen width.
					adView.setAdSize(AdSize.SMART_BANNER);

					adView.setAdUnitId(AD_UNIT_ID);
					adView.setBackgroundColor(Color.TRANSPARENT);
					adView.setId(33);

					layout.addView(adView, adParamsBottom);

					adRequest = new AdRequest.Builder().build();
					// Starting as GONE lets the first megjelenit pass its GONE check; no ad is
					// requested before that call.
					adView.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void bekapcsol() {
		System.out.println("bekapcs");
		// Only sets the flag, and only when the global ad setting rf.kikapcsolt is off; nothing is
		// shown here.
		if (!Beallitasok.getInstance().rf.kikapcsolt) {
			bekapcsolt = true;
		}
	}

	@Override
	public void kikapcsol() {
		System.out.println("kikapcs");
		// Pauses and hides the banner; the bekapcsolt flag is left as it was.
		adView.pause();
		adView.setVisibility(View.GONE);
	}

	@Override
	public void megjelenit() {
		System.out.println("megj");
		// Nothing happens while ads are globally off or the banner is already visible, so repeated
		// calls do not reload it; each show from GONE fetches a new ad with the shared adRequest.
		if (!Beallitasok.getInstance().rf.kikapcsolt) {
			if (adView.getVisibility() == View.GONE) {
				application.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						adView.resume();
						adView.setVisibility(View.VISIBLE);
						adView.loadAd(adRequest);
					}
				});
			}
		}
	}

	@Override
	public void elrejt() {
		System.out.println("elrejt");
		// Visibility is read on the calling thread and adView is checked for null again inside the
		// posted task.
		if(adView!=null && adView.getVisibility() == View.VISIBLE){
			application.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if(adView!=null){
						// The view is paused, not destroyed; megjelenit afterwards resumes it and
						// calls loadAd on this same instance.
						adView.pause();
						adView.setVisibility(View.GONE);
					}
				}
			});
		}
	}

	@Override
	public void eloreBetolt() {

	}

	@Override
	public void onCreate() {

	}

	@Override
	public void onResume() {
		// Resumes the view whether or not it is currently shown.
		adView.resume();
		KepernyoInterfesz aktualisKepernyo = Beallitasok.getInstance().fk.aktualisKepernyo;
		Beallitasok.getInstance().fk.getKepernyo("jatek");
	}

	@Override
	public void onPause() {
		adView.pause();
	}

	@Override
	public void onDestroy() {
		// After destroy the AdView must not be shown or loaded again.
		adView.destroy();
	}

}
