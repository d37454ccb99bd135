// Stand-in for PlayHaven's PlayHaven (ad service; not rebuilt): remembers that it was configured.
package com.playhaven.android;

import android.content.Context;

public class PlayHaven {
	public static boolean konfiguralt;

	public static void configure(Context context, String token, String secret) {
		konfiguralt = true;
	}
}
