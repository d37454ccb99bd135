// Stand-in for PlayHaven's OpenRequest (ad service; not rebuilt): there is no server to open.
package com.playhaven.android.req;

import android.content.Context;

public class OpenRequest {
	public void send(Context context) {
	}
}
