// Stand-in for the Facebook SDK 3.x Session (sign-in service; not rebuilt). Nobody is signed in
// unless a test's own call sets a user with tesztFelhasznalo; the callbacks come later, on the
// main looper, as the SDK's do.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.model.GraphUser;

import java.util.List;

public class Session {
	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	static Session aktiv;
	static GraphUser felhasznalo;
	static String[] baratok = new String[0];
	private SessionState allapot = SessionState.CLOSED;

	/** A test's own call: the next sign-in opens for this user with these friends' ids. */
	public static void tesztFelhasznalo(GraphUser user, String... baratIdk) {
		felhasznalo = user;
		baratok = baratIdk;
	}

	public static Session openActiveSession(Activity activity, boolean allowLoginUI, List<String> permissions,
			final StatusCallback callback) {
		final Session s = new Session();
		aktiv = s;
		// allowLoginUI and permissions are ignored; no login screen ever shows.
		s.allapot = felhasznalo != null ? SessionState.OPENED : SessionState.CLOSED_LOGIN_FAILED;
		kesobb(new Runnable() {
			public void run() {
				callback.call(s, s.allapot, null);
			}
		});
		return s;
	}

	public static Session getActiveSession() {
		return aktiv;
	}

	public boolean isOpened() {
		return allapot == SessionState.OPENED;
	}

	public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		return false;
	}

	static void kesobb(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}
}
