/*
 * Checks that the wallet refuses a charge it cannot cover and that its balance survives in
 * storage. A reflective Application serves real Android shared preferences, so a second wallet on
 * the same store name reads what the first one wrote.
 */
package com.calvatec.motor.rendszer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.calvatec.motor.adattarolas.Adattarolo;
import com.calvatec.motor.adattarolas.KodolatlanAdattarolo;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.calvatec.eszkoz.EszkozRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(EszkozRunner.class)
public class PenztarcaTest {

	@Test
	public void levonasCsakFedezettelEsAzEgyenlegMegmarad() {
		final Context ctx = RuntimeEnvironment.getApplication();
		// Every Application method but getPreferences returns null here, so the code under test
		// may call only that one.
		Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(),
				new Class[] { Application.class }, (p, m, args) -> m.getName().equals("getPreferences")
						? new AndroidPreferences(ctx.getSharedPreferences((String) args[0], Context.MODE_PRIVATE))
						: null);
		Adattarolo tarolo = new KodolatlanAdattarolo("penztarca", 0);
		Penztarca penztarca = new Penztarca(tarolo);
		penztarca.jovair(100);
		assertFalse(penztarca.vanElegPenz(150));
		penztarca.levon(150);
		assertEquals(100, penztarca.getPenz());
		penztarca.levon(60);
		// 100 is credited, the uncovered 150 is skipped, and taking 60 leaves 40, which a new
		// wallet reads back.
		assertEquals(40, new Penztarca(new KodolatlanAdattarolo("penztarca", 0)).getPenz());
	}
}
