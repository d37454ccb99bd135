// Stand-in for the com.iaputil billing helper's Inventory (billing service; not rebuilt): the
// purchases the stand-in store holds; no product details are served.
package com.iaputil;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
	final Map<String, Purchase> vasarlasok = new HashMap<String, Purchase>();

	public boolean hasPurchase(String sku) {
		return vasarlasok.containsKey(sku);
	}

	public Purchase getPurchase(String sku) {
		return vasarlasok.get(sku);
	}

	public SkuDetails getSkuDetails(String sku) {
		return null;
	}
}
