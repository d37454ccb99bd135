// Stand-in for the com.iaputil billing helper's Purchase (billing service; not rebuilt).
package com.iaputil;

public class Purchase {
	private final String sku;

	public Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}
