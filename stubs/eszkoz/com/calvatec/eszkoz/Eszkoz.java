// Device stand-in (stubs/eszkoz): the phone the game runs on. It starts the Activity
// com.calvatec.p5.Jatek under Robolectric (its host here), plays the display (the renderer
// callbacks every frame, in real time, about 60 a second) and the touchscreen and back key, drives
// the Activity's lifecycle, keeps the app's storage in a folder across starts, and prints what the
// screen shows and what the game hands to the phone (the Activities it starts, a Facebook feed
// post). It must run inside a Robolectric test (see EszkozFuttatas).
package com.calvatec.eszkoz;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.KepernyoInterfesz;
import com.calvatec.motor.kepernyok.util.PopupAblak;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.p5.Jatek;
import com.facebook.widget.WebDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

public class Eszkoz {
	public static final int SZELESSEG = 720, MAGASSAG = 1280;
	static final long KEPKOCKA_NS = 1_000_000_000L / 60;

	public ActivityController<Jatek> vezerlo;
	public Jatek jatek;
	AndroidGraphics grafika;
	/**
	 * Unlike a phone's GL, every call here draws nothing and succeeds: glGetString gives "OpenGL
	 * ES 2.0", int results 1, boolean ones true, all else null.
	 */
	final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class[] { GL10.class },
			(p, m, args) -> {
				if (m.getName().equals("glGetString")) return "OpenGL ES 2.0";
				Class<?> r = m.getReturnType();
				if (r == int.class) return 1;
				if (r == boolean.class) return true;
				return null;
			});
	final File tarolo;
	long utolsoKepkocka;
	boolean szunetel, bezarva;
	Bundle kiirtPost;
	public PrintStream ki = System.out;

	/** tarolo: the folder that keeps the app's storage across starts; null keeps nothing. */
	public Eszkoz(File tarolo) {
		this.tarolo = tarolo;
	}

	/** Switches the phone on and starts the game's Activity; the display shows its first frame. */
	public Eszkoz indit() {
		// Every media file reports 600 000 ms and is prepared at once, whatever its real length,
		// unlike a phone's MediaPlayer.
		ShadowMediaPlayer.setMediaInfoProvider(forras -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
		vezerlo = Robolectric.buildActivity(Jatek.class);
		if (tarolo != null) tarolasMasolasa(tarolo, prefMappa());
		vezerlo.setup();
		jatek = vezerlo.get();
		grafika = (AndroidGraphics) jatek.getGraphics();
		grafika.onSurfaceCreated(gl, null);
		grafika.onSurfaceChanged(gl, SZELESSEG, MAGASSAG);
		kepkocka(1);
		return this;
	}

	/**
	 * Only this folder is carried across starts, not the rest of the app's data folder as a phone
	 * would keep it.
	 */
	File prefMappa() {
		return new File(org.robolectric.RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "shared_prefs");
	}

	/** Saves the app's storage into the folder, as the phone's flash keeps it. */
	public void tarolasMentese() {
		if (tarolo != null && vezerlo != null) tarolasMasolasa(prefMappa(), tarolo);
	}

	static void tarolasMasolasa(File honnan, File hova) {
		File[] fajlok = honnan.listFiles();
		if (fajlok == null) return;
		hova.mkdirs();
		try {
			for (File f : fajlok) Files.copy(f.toPath(), new File(hova, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Draws n frames at about 60 a second. */
	public void kepkocka(int n) {
		// Unlike a phone's display, frames come only from these calls and none between commands;
		// the very first frame moves the clock by nothing.
		for (int i = 0; i < n; i++) {
			long varakozas = KEPKOCKA_NS - (System.nanoTime() - utolsoKepkocka);
			if (varakozas > 0) {
				try {
					Thread.sleep(varakozas / 1_000_000, (int) (varakozas % 1_000_000));
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
			long most = System.nanoTime();
			// Android's clock follows the real one, so delayed messages come due in real time
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(utolsoKepkocka == 0 ? 0 : most - utolsoKepkocka));
			utolsoKepkocka = most;
			if (!szunetel && !bezarva) grafika.onDrawFrame(gl);
		}
	}

	/** Keeps drawing for the given seconds. */
	public void var(double mp) {
		long veg = System.nanoTime() + (long) (mp * 1e9);
		while (System.nanoTime() < veg) kepkocka(1);
	}

	View nezet() {
		return grafika.getView();
	}

	void erintes(int muvelet, float x, float y, long kezdet) {
		// Only one finger is ever down, unlike a multi-touch screen.
		MotionEvent e = MotionEvent.obtain(kezdet, SystemClock.uptimeMillis(), muvelet, x, y, 0);
		nezet().dispatchTouchEvent(e);
		e.recycle();
	}

	/** A tap at screen pixel x, y (origin top left). */
	public void koppint(float x, float y) {
		long kezdet = SystemClock.uptimeMillis();
		erintes(MotionEvent.ACTION_DOWN, x, y, kezdet);
		kepkocka(2);
		erintes(MotionEvent.ACTION_UP, x, y, kezdet);
		kepkocka(2);
	}

	/** A drag through the points x1, y1, x2, y2, ... in small steps, a frame each. */
	public void huz(float... pontok) {
		long kezdet = SystemClock.uptimeMillis();
		erintes(MotionEvent.ACTION_DOWN, pontok[0], pontok[1], kezdet);
		kepkocka(2);
		for (int i = 2; i + 1 < pontok.length; i += 2) {
			float x0 = pontok[i - 2], y0 = pontok[i - 1], x1 = pontok[i], y1 = pontok[i + 1];
			int lepesek = Math.max(1, (int) (Math.hypot(x1 - x0, y1 - y0) / 20));
			for (int l = 1; l <= lepesek; l++) {
				erintes(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * l / lepesek, y0 + (y1 - y0) * l / lepesek, kezdet);
				kepkocka(1);
			}
		}
		erintes(MotionEvent.ACTION_UP, pontok[pontok.length - 2], pontok[pontok.length - 1], kezdet);
		kepkocka(2);
	}

	/** The back key. */
	public void vissza() {
		nezet().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		kepkocka(1);
		nezet().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		kepkocka(2);
	}

	/**
	 * Runs a lifecycle step; libGDX waits in it for the next frame, so the display draws one from
	 * its own thread while the main thread waits.
	 */
	void eletciklus(Runnable lepes) {
		final Thread fo = Thread.currentThread();
		final boolean[] kesz = { false };
		Thread kijelzo = new Thread(() -> {
			while (!kesz[0]) {
				Thread.State allapot = fo.getState();
				if (allapot == Thread.State.TIMED_WAITING || allapot == Thread.State.WAITING) {
					grafika.onDrawFrame(gl);
				}
				try {
					Thread.sleep(5);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		kijelzo.setDaemon(true);
		kijelzo.start();
		try {
			lepes.run();
		} finally {
			kesz[0] = true;
			try {
				kijelzo.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/** The Activity pauses (the user leaves it). */
	public void szunet() {
		if (szunetel || bezarva) return;
		eletciklus(() -> vezerlo.pause());
		szunetel = true;
		tarolasMentese();
	}

	/** The Activity comes back. */
	public void folytat() {
		if (!szunetel || bezarva) return;
		vezerlo.resume();
		szunetel = false;
		kepkocka(2);
	}

	/** The Activity is closed and destroyed. */
	public void bezar() {
		if (bezarva) return;
		jatek.finish();
		if (!szunetel) eletciklus(() -> vezerlo.pause());
		eletciklus(() -> vezerlo.stop().destroy());
		bezarva = true;
		tarolasMentese();
	}

	// ---- what the screen shows ----

	static String nev(FizikaiKepernyo fk, KepernyoInterfesz k) {
		if (k == null) return "-";
		for (Map.Entry<String, KepernyoInterfesz> e : fk.kepernyok.entrySet()) {
			if (e.getValue() == k) return e.getKey();
		}
		return k.getClass().getSimpleName();
	}

	/** The name of the current screen (under any popup). */
	public String kepernyoNeve() {
		FizikaiKepernyo fk = Beallitasok.getInstance().fk;
		KepernyoInterfesz k = fk.aktualisKepernyo;
		KepernyoInterfesz[] alatta = { fk.elozoAktualisKepernyo, fk.elozoKepernyo, fk.elozoElozoKepernyo };
		for (int i = 0; i < alatta.length && k instanceof PopupAblak; i++) k = alatta[i];
		return nev(fk, k);
	}

	/** The names of the popups open now, the top one last. */
	public List<String> popupok() {
		FizikaiKepernyo fk = Beallitasok.getInstance().fk;
		List<String> nevek = new ArrayList<String>();
		for (Map.Entry<String, KepernyoInterfesz> e : fk.kepernyok.entrySet()) {
			if (e.getValue() instanceof PopupAblak && ((PopupAblak) e.getValue()).isVisible()
					&& e.getValue() != fk.aktualisKepernyo) nevek.add(e.getKey());
		}
		if (fk.aktualisKepernyo instanceof PopupAblak) nevek.add(nev(fk, fk.aktualisKepernyo));
		return nevek;
	}

	/**
	 * The screen as text: its name and popups, one line per visible actor that takes touches
	 * ("gomb", with its screen rectangle, its picture and the texts of its labels; one inside
	 * another is listed after it), one per other label.
	 */
	public String kepernyo() {
		StringBuilder sb = new StringBuilder();
		sb.append("kepernyo ").append(kepernyoNeve()).append('\n');
		for (String p : popupok()) sb.append("popup ").append(p).append('\n');
		Stage stage = Beallitasok.getInstance().fk.ui;
		bejar(stage, stage.getRoot(), 1f, false, sb);
		return sb.toString();
	}

	void bejar(Stage stage, Actor a, float alfa, boolean gombban, StringBuilder sb) {
		if (!a.isVisible()) return;
		alfa *= a.getColor().a;
		if (alfa < 0.01f) return;
		float[] t = teglalap(stage, a);
		boolean latszik = t[2] > 0 && t[3] > 0 && t[0] < SZELESSEG && t[1] < MAGASSAG && t[0] + t[2] > 0 && t[1] + t[3] > 0;
		if (a.getTouchable() == Touchable.enabled && a.getListeners().size > 0 && latszik) {
			sb.append("gomb ").append(a.getClass().getSimpleName()).append(' ').append(teglalapSzoveg(t));
			String kep = kepNevei(a);
			if (kep != null) sb.append(" [").append(kep).append(']');
			List<String> szovegek = new ArrayList<String>();
			szovegekGyujtese(a, szovegek);
			for (String s : szovegek) sb.append(" \"").append(s).append('"');
			sb.append('\n');
			gombban = true;
		} else if (a instanceof Label && !gombban) {
			String s = ((Label) a).getText().toString();
			if (latszik && s.length() > 0) sb.append("szoveg ").append(teglalapSzoveg(t)).append(" \"").append(s.replace("\n", " ")).append("\"\n");
			return;
		}
		if (a instanceof Group) {
			// touch-taking actors inside another are listed too, each with its own labels
			for (Actor gyerek : ((Group) a).getChildren().toArray(Actor.class)) bejar(stage, gyerek, alfa, gombban, sb);
		}
	}

	/**
	 * The pictures (atlas region names) an actor shows, in drawing order, with a run of the same
	 * one as name*count; those inside a nested touch-taking actor belong to that one's line.
	 */
	static String kepNevei(Actor a) {
		List<String> nevek = new ArrayList<String>();
		kepekGyujtese(a, true, nevek);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < nevek.size();) {
			int j = i;
			while (j < nevek.size() && nevek.get(j).equals(nevek.get(i))) j++;
			sb.append(sb.length() > 0 ? " " : "").append(nevek.get(i)).append(j - i > 1 ? "*" + (j - i) : "");
			i = j;
		}
		return sb.length() > 0 ? sb.toString() : null;
	}

	static void kepekGyujtese(Actor a, boolean sajat, List<String> nevek) {
		if (!a.isVisible() || a.getColor().a < 0.01f) return;
		if (!sajat && a.getTouchable() == Touchable.enabled && a.getListeners().size > 0) return;
		if (a instanceof Image && ((Image) a).getDrawable() instanceof TextureRegionDrawable) {
			TextureRegion r = ((TextureRegionDrawable) ((Image) a).getDrawable()).getRegion();
			if (r instanceof TextureAtlas.AtlasRegion) nevek.add(((TextureAtlas.AtlasRegion) r).name);
		}
		if (a instanceof Group) {
			for (Actor gyerek : ((Group) a).getChildren().toArray(Actor.class)) kepekGyujtese(gyerek, false, nevek);
		}
	}

	static void szovegekGyujtese(Actor a, List<String> szovegek) {
		if (!a.isVisible()) return;
		if (a instanceof Label && ((Label) a).getText().length() > 0) szovegek.add(((Label) a).getText().toString().replace("\n", " "));
		if (a instanceof Group) {
			for (Actor gyerek : ((Group) a).getChildren().toArray(Actor.class)) szovegekGyujtese(gyerek, szovegek);
		}
	}

	/** The actor's rectangle in screen pixels, origin top left: x, y, width, height. */
	static float[] teglalap(Stage stage, Actor a) {
		Vector2 bal = stage.stageToScreenCoordinates(a.localToStageCoordinates(new Vector2(0, a.getHeight())));
		Vector2 jobb = stage.stageToScreenCoordinates(a.localToStageCoordinates(new Vector2(a.getWidth(), 0)));
		return new float[] { Math.min(bal.x, jobb.x), Math.min(bal.y, jobb.y), Math.abs(jobb.x - bal.x), Math.abs(jobb.y - bal.y) };
	}

	static String teglalapSzoveg(float[] t) {
		return Math.round(t[0]) + " " + Math.round(t[1]) + " " + Math.round(t[2]) + " " + Math.round(t[3]);
	}

	// ---- commands, one per line ----

	/** Runs one command line; false for an unknown command. */
	public boolean parancs(String sor) {
		String[] r = sor.trim().split("\\s+");
		if (r.length == 0 || r[0].isEmpty() || r[0].startsWith("#")) return true;
		switch (r[0]) {
		case "kepkocka": kepkocka(Integer.parseInt(r[1])); return true;
		case "var": var(Double.parseDouble(r[1])); return true;
		case "koppint": koppint(Float.parseFloat(r[1]), Float.parseFloat(r[2])); return true;
		case "huz":
			float[] p = new float[r.length - 1];
			for (int i = 1; i < r.length; i++) p[i - 1] = Float.parseFloat(r[i]);
			huz(p);
			return true;
		case "vissza": vissza(); return true;
		case "kepernyo": ki.print(kepernyo()); ki.flush(); return true;
		case "szunet": szunet(); return true;
		case "folytat": folytat(); return true;
		case "bezar": bezar(); return true;
		default: return false;
		}
	}

	/** The Activities the game started since the last call, as the phone opens them. */
	public List<Intent> megnyitottak() {
		List<Intent> l = new ArrayList<Intent>();
		for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;) l.add(i);
		return l;
	}

	/** The players' profile pictures are in the app's image cache already, so none is fetched. */
	public static void profilKepek(String... uidk) throws IOException {
		for (String uid : uidk) {
			// Every player gets the same game asset as a picture, not their own.
			Files.copy(new File("src/main/assets/poweruphelp/H1.png").toPath(),
					new File(RuntimeEnvironment.getApplication().getFilesDir(), uid).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	/** Prints each Activity the game started since the last call, as the phone opens it, and a feed post it showed. */
	void kifeleAdottak() {
		for (Intent i : megnyitottak()) {
			// an Activity named by its class (the ad SDK's) has neither action nor link
			String mit = i.getAction() != null ? i.getAction() : i.getComponent().getClassName();
			ki.println("megnyit " + mit + (i.getData() != null ? " " + i.getData() : ""));
		}
		Bundle post = WebDialog.utolsoPost;
		if (post != null && post != kiirtPost) {
			kiirtPost = post;
			StringBuilder sb = new StringBuilder("facebook post");
			for (String mezo : new String[] { "name", "caption", "description", "link", "picture" }) {
				if (post.getString(mezo) != null) sb.append(' ').append(mezo).append("=\"").append(post.getString(mezo)).append('"');
			}
			ki.println(sb);
		}
		ki.flush();
	}

	/** Runs every command from the reader, echoing each. */
	public void futtat(BufferedReader parancsok) throws IOException {
		for (String sor; (sor = parancsok.readLine()) != null;) {
			if (bezarva) break;
			if (!sor.trim().isEmpty() && !sor.trim().startsWith("#")) ki.println("> " + sor.trim());
			if (!parancs(sor)) ki.println("ismeretlen parancs: " + sor.trim());
			kifeleAdottak();
		}
		tarolasMentese();
	}
}
