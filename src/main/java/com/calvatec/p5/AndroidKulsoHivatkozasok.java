/*
 * Opens external destinations through Android ACTION_VIEW intents: web pages, the game's store
 * listing for rating, the developer's store page, other games' listings and Facebook pages.
 */
package com.calvatec.p5;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.calvatec.motor.kulsohivatkozasok.KulsoHivatkozasokInterfesz;

public class AndroidKulsoHivatkozasok implements KulsoHivatkozasokInterfesz {
	AndroidApplication aa;
	
	public AndroidKulsoHivatkozasok(AndroidApplication aa) {
		this.aa = aa;
	}
	
	@Override
	public void megnyitWeboldal(String url) {
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// ActivityNotFoundException is not caught here, so callers get it when no app can handle
		// the URL.
		aa.startActivity(i);
	}
	@Override
	public void megnyitRateAblak() {
		try {
			// The market: URI opens the store app; if no activity handles it, the same listing
			// opens as a web page instead.
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.calvatec.p5"));
			aa.startActivity(i);
		} catch (ActivityNotFoundException e) {
			megnyitWeboldal("http://play.google.com/store/apps/details?id=com.calvatec.p5");
		}
	}
	
	@Override
	public void megnyitMoreGames() {
		megnyitWeboldal("https://play.google.com/store/apps/developer?id=Sample+Games+Studio");
	}
	
	@Override
	public void megnyitPlayGames(String jatekNev) {
		try {
			// Uses the same store-app-then-web fallback as the rate window, for the package name
			// given in jatekNev.
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+jatekNev));
			aa.startActivity(i);
		} catch (ActivityNotFoundException e) {
			megnyitWeboldal("http://play.google.com/store/apps/details?id="+jatekNev);
		}
	}
	
	@Override
	public void megnyitFBOldal(String oldal) {
		// oldal is appended to the Facebook base address as a page path.
		megnyitWeboldal("https://www.facebook.com/"+oldal);
	}
	
}
