// Stand-in for the com.iaputil in-app billing helper (billing service; not rebuilt). It answers
// unpaid: the inventory is empty and a purchase flow ends in failure, unless a test's own call
// records a purchase with tesztVasarlas. Answers come later, on the main looper.
package com.iaputil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Setup always succeeds; inventory and purchase outcomes come from the static megvettek set as it
 * stands at call time, and consuming removes the product there, failing if absent. Listeners run
 * later through the main looper; handleActivityResult always returns false, and querySkuDetails
 * and extra SKUs are ignored.
 */
public class IabHelper {
	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnConsumeMultiFinishedListener {
		void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	/** Products the store holds as bought: only a test's own call adds one. */
	static final Set<String> megvettek = new HashSet<String>();

	public static void tesztVasarlas(String sku) {
		megvettek.add(sku);
	}

	public IabHelper(Context context, String base64PublicKey) {
	}

	public void enableDebugLogging(boolean enable) {
	}

	public void startSetup(final OnIabSetupFinishedListener listener) {
		kesobb(new Runnable() {
			public void run() {
				listener.onIabSetupFinished(new IabResult(true, "setup"));
			}
		});
	}

	public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus,
			QueryInventoryFinishedListener listener) {
		queryInventoryAsync(listener);
	}

	public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
		final Inventory inv = new Inventory();
		for (String sku : megvettek) {
			inv.vasarlasok.put(sku, new Purchase(sku));
		}
		kesobb(new Runnable() {
			public void run() {
				listener.onQueryInventoryFinished(new IabResult(true, "inventory"), inv);
			}
		});
	}

	public void consumeAsync(final List<Purchase> purchases, final OnConsumeMultiFinishedListener listener) {
		final List<IabResult> eredmenyek = new ArrayList<IabResult>();
		for (Purchase p : purchases) {
			eredmenyek.add(new IabResult(megvettek.remove(p.getSku()), "consume " + p.getSku()));
		}
		kesobb(new Runnable() {
			public void run() {
				listener.onConsumeMultiFinished(purchases, eredmenyek);
			}
		});
	}

	public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
		final IabResult eredmeny = new IabResult(megvettek.remove(purchase.getSku()), "consume");
		kesobb(new Runnable() {
			public void run() {
				listener.onConsumeFinished(purchase, eredmeny);
			}
		});
	}

	public void launchPurchaseFlow(Activity act, final String sku, int requestCode,
			final OnIabPurchaseFinishedListener listener, String extraData) {
		final boolean megvett = megvettek.contains(sku);
		kesobb(new Runnable() {
			public void run() {
				listener.onIabPurchaseFinished(new IabResult(megvett, megvett ? "purchased" : "not paid"),
						megvett ? new Purchase(sku) : null);
			}
		});
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	private static void kesobb(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}
}
