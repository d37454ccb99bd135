// Stand-in for Google Play Services' GoogleAnalytics (analytics service; not rebuilt): keeps the
// trackers it made and counts the dispatches.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
	private static GoogleAnalytics peldany;
	public Tracker utolsoTracker;
	public int kuldesek;

	public static GoogleAnalytics getInstance(Context context) {
		if (peldany == null) {
			peldany = new GoogleAnalytics();
		}
		return peldany;
	}

	/**
	 * Ignores configResId, unlike the library, which loads that configuration.
	 */
	public Tracker newTracker(int configResId) {
		utolsoTracker = new Tracker();
		return utolsoTracker;
	}

	public void dispatchLocalHits() {
		kuldesek++;
	}
}
