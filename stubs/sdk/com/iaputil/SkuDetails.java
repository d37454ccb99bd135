// Stand-in for the com.iaputil billing helper's SkuDetails (billing service; not rebuilt).
package com.iaputil;

public class SkuDetails {
	private final String ar;

	public SkuDetails(String ar) {
		this.ar = ar;
	}

	public String getPrice() {
		return ar;
	}
}
