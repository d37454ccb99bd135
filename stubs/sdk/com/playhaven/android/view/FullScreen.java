// Stand-in for PlayHaven's FullScreen (ad service; not rebuilt): an empty activity that the
// placement's intent opens.
package com.playhaven.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.playhaven.android.Placement;

public class FullScreen extends Activity {
	public static Intent createIntent(Context context, Placement placement) {
		return new Intent(context, FullScreen.class).putExtra("placement", placement.getPlacementTag());
	}
}
