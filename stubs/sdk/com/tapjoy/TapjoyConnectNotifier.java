// Stand-in for Tapjoy's TapjoyConnectNotifier (ad service; not rebuilt).
package com.tapjoy;

public interface TapjoyConnectNotifier {
	void connectSuccess();

	void connectFail();
}
