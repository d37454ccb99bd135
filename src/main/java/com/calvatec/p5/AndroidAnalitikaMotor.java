/*
 * Google Analytics backend for the engine's analytics interface. One tracker, configured from the
 * analytics XML resource, receives screen views and events, and elkuld pushes queued hits out. The
 * start and stop hooks do nothing.
 */
package com.calvatec.p5;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.calvatec.motor.analitika.AnalitikaMotorInterfesz;

public class AndroidAnalitikaMotor implements AnalitikaMotorInterfesz {
	AndroidApplication aa;
	GoogleAnalytics analytics;
	Tracker tr;
	
	public AndroidAnalitikaMotor(AndroidApplication aa) {
		this.aa = aa;
		
		analytics = GoogleAnalytics.getInstance(aa);
		tr = analytics.newTracker(R.xml.analytics);
	}
	
	@Override
	public void logURL(String url) {
		// The screen name stays set on the tracker, so later hits sent through it also carry it.
		tr.setScreenName(url);
		tr.send(new HitBuilders.AppViewBuilder().build());
	}
	
	@Override
	public void logEsemeny(String kategoria, String akcio, String label) {
		tr.send(new HitBuilders.EventBuilder().setCategory(kategoria).setAction(akcio).setLabel(label).build());
	}
	
	@Override
	public void programIndit() {
	}
	@Override
	public void programMegallit() {}
	
	@Override
	public void elkuld() {
		// Sends hits queued on the device now instead of waiting for the scheduled dispatch.
		analytics.dispatchLocalHits();
	}
}
