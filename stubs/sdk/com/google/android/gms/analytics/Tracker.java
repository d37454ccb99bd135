// Stand-in for Google Play Services' analytics Tracker (analytics service; not rebuilt): keeps
// every hit it is sent, with the screen name set at the time.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
	public final List<Map<String, String>> talalatok = new ArrayList<Map<String, String>>();
	private String kepernyoNev;

	public void setScreenName(String screenName) {
		kepernyoNev = screenName;
	}

	public void send(Map<String, String> params) {
		Map<String, String> talalat = new HashMap<String, String>(params);
		if (kepernyoNev != null) {
			talalat.put("&cd", kepernyoNev);
		}
		talalatok.add(talalat);
	}
}
