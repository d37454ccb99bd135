// Stand-in for Google Play Services' InterstitialAd (ad service; not rebuilt): no ad is ever
// delivered, so it never counts as loaded; it keeps how often it was asked to load and show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public String egysegAzonosito;
	public AdListener figyelo;
	public int betoltesek, megjelenitesek;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		egysegAzonosito = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		figyelo = listener;
	}

	public void loadAd(AdRequest request) {
		betoltesek++;
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
		megjelenitesek++;
	}
}
