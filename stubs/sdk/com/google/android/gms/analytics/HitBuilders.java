// Stand-in for Google Play Services' analytics HitBuilders (analytics service; not rebuilt).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Each build gives a new map with the hit type and event fields set.
 */
public class HitBuilders {
	public static class AppViewBuilder {
		public Map<String, String> build() {
			Map<String, String> m = new HashMap<String, String>();
			m.put("&t", "screenview");
			return m;
		}
	}

	public static class EventBuilder {
		private final Map<String, String> m = new HashMap<String, String>();

		public EventBuilder() {
			m.put("&t", "event");
		}

		public EventBuilder setCategory(String category) {
			m.put("&ec", category);
			return this;
		}

		public EventBuilder setAction(String action) {
			m.put("&ea", action);
			return this;
		}

		public EventBuilder setLabel(String label) {
			m.put("&el", label);
			return this;
		}

		public Map<String, String> build() {
			return new HashMap<String, String>(m);
		}
	}
}
