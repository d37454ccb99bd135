// Stand-in for Tapjoy's TapjoyConnect (ad service; not rebuilt): there is no Tapjoy server here, so
// a connect request fails, later, on the main looper; it counts the lifecycle calls it gets.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

public class TapjoyConnect {
	private static final TapjoyConnect peldany = new TapjoyConnect();
	public int folytatasok, szunetek;

	public static void requestTapjoyConnect(Context context, String appID, String secretKey,
			Hashtable<String, Object> flags, final TapjoyConnectNotifier notifier) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				notifier.connectFail();
			}
		});
	}

	public static TapjoyConnect getTapjoyConnectInstance() {
		return peldany;
	}

	public void appResume() {
		folytatasok++;
	}

	public void appPause() {
		szunetek++;
	}
}
