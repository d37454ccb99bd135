// Stand-in for Google Play Services' AdView (ad service; not rebuilt): a view that shows nothing
// but keeps its state (loaded, paused, destroyed) so a run can read it.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdSize meret;
	public String egysegAzonosito;
	public int betoltesek;
	public boolean szunetel, megsemmisult;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		meret = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		egysegAzonosito = adUnitId;
	}

	/**
	 * Unlike the SDK, no check that size and unit id are set.
	 */
	public void loadAd(AdRequest request) {
		betoltesek++;
	}

	public void pause() {
		szunetel = true;
	}

	public void resume() {
		szunetel = false;
	}

	public void destroy() {
		megsemmisult = true;
	}
}
