// Stand-in for Google Play Services' AdListener (ad service; not rebuilt).
package com.google.android.gms.ads;

public class AdListener {
	public void onAdClosed() {
	}
}
