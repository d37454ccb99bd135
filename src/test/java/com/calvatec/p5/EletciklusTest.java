/*
 * Follows the banner, analytics and wake lock through the Activity's lifecycle. The main menu is
 * reported to analytics, and the banner appears and loads once shown. Pausing pauses the banner,
 * releases the wake lock and sends analytics, resuming unpauses it, and closing destroys it.
 */
package com.calvatec.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calvatec.eszkoz.Eszkoz;
import com.calvatec.eszkoz.EszkozRunner;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(EszkozRunner.class)
public class EletciklusTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void aBannerAnalitikaEsAzEletciklusEgyuttMozog() throws Exception {
		Eszkoz e = Teszt.kesobbiInditas(tmp.getRoot());
		GoogleAnalytics ga = GoogleAnalytics.getInstance(e.jatek);
		assertTrue(ga.utolsoTracker.talalatok.stream().anyMatch(t -> "FOMENU".equals(t.get("&cd"))));
		AdView banner = (AdView) e.jatek.findViewById(33);
		assertEquals(View.GONE, banner.getVisibility());
		// the banner comes 10 seconds after the main menu
		e.var(11);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertTrue(banner.betoltesek > 0);
		// A wake lock is held while the game runs in front; pausing must release it.
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		e.szunet();
		assertTrue(banner.szunetel);
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertTrue(ga.kuldesek > 0);
		e.folytat();
		assertFalse(banner.szunetel);
		// Closing a running Activity pauses it first, then stops and destroys it; the lock stays
		// released throughout.
		e.bezar();
		assertTrue(banner.megsemmisult);
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}
}
