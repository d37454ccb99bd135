// Stand-in for PlayHaven's Placement (ad service; not rebuilt): no content ever arrives, so it is
// never displayable; it counts its preloads.
package com.playhaven.android;

import android.content.Context;

public class Placement {
	private final String azonosito;
	public int elotoltesek;

	public Placement(String placementTag) {
		this.azonosito = placementTag;
	}

	public String getPlacementTag() {
		return azonosito;
	}

	public void preload(Context context) {
		elotoltesek++;
	}

	public boolean isDisplayable() {
		return false;
	}
}
