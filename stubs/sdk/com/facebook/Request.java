// Stand-in for the Facebook SDK 3.x Request (sign-in service; not rebuilt). /me answers the user a
// test set on Session, /me/friends the friends' ids; with no open session there is no user.
package com.facebook;

import android.os.Bundle;

import com.facebook.model.GraphUser;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Nothing goes over the network, unlike the SDK, which calls the Graph API: parameters and HTTP
 * method are ignored, and any path other than /me and /me/friends completes with a null graph
 * object.
 */
public class Request {
	public interface GraphUserCallback {
		void onCompleted(GraphUser user, Response response);
	}

	public interface Callback {
		void onCompleted(Response response);
	}

	private final Session session;
	private final String utvonal;
	private final Callback callback;
	private GraphUserCallback userCallback;

	public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
		this.session = session;
		this.utvonal = graphPath;
		this.callback = callback;
	}

	public static Request newMeRequest(Session session, GraphUserCallback callback) {
		Request r = new Request(session, "/me", null, HttpMethod.GET, null);
		r.userCallback = callback;
		return r;
	}

	public void executeAsync() {
		Session.kesobb(new Runnable() {
			public void run() {
				vegrehajt();
			}
		});
	}

	public static void executeBatchAsync(Request... requests) {
		for (Request r : requests) {
			r.executeAsync();
		}
	}

	private void vegrehajt() {
		boolean nyitott = session != null && session.isOpened();
		if (userCallback != null) {
			userCallback.onCompleted(nyitott ? Session.felhasznalo : null, new Response(null));
			return;
		}
		JSONObject valasz = null;
		if (nyitott && "/me/friends".equals(utvonal)) {
			try {
				JSONArray data = new JSONArray();
				for (String id : Session.baratok) {
					data.put(new JSONObject().put("id", id));
				}
				valasz = new JSONObject().put("data", data);
			} catch (Exception e) {
				valasz = null;
			}
		}
		callback.onCompleted(new Response(valasz));
	}
}
