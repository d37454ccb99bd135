/*
 * Facebook login and sharing for Android on top of the engine's FBKapcsolat base. belepes opens a
 * Facebook session with the user_friends permission. Once it is open, a /me request fills
 * felhasznalo and belepve. A /me/friends request then builds baratok as a comma-separated id list
 * and reports the login as finished through belepesVege. getBaratok hides that list until the
 * friends request has returned, and post shows a feed dialog on the UI thread.
 */
package com.calvatec.p5;

import android.os.Bundle;
import android.os.Handler;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.facebook.FacebookException;
import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.model.GraphUser;
import com.facebook.widget.WebDialog;
import com.calvatec.motor.fb.FBCallback;
import com.calvatec.motor.fb.FBFelhasznalo;
import com.calvatec.motor.fb.FBKapcsolat;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;

public class AndroidFBKapcsolat extends FBKapcsolat {
	/**
	 * Set once the friends callback has run, even if parsing its response failed; getBaratok
	 * returns an empty string until then.
	 */
	boolean baratokBetoltve = false;
	
	AndroidApplication aa;
	Handler h;
	
	public AndroidFBKapcsolat(AndroidApplication aa, Handler h) {
		this.aa = aa;
		this.h = h;
	}
	
	private UiLifecycleHelper uiHelper;

	
	public void facebookLogin() {
		try {
		ArrayList<String> friendswithGame = new ArrayList<String>();

		// Opening is asynchronous, and the status callback can fire for several session states; it
		// acts only when the session is open.
		Session.openActiveSession(aa, true, Arrays.asList("user_friends"),
				new Session.StatusCallback() {
					@Override
					public void call(final Session session, SessionState state,
							Exception exception) {

						if (session.isOpened()) {
							// make request to the /me API
							Request.newMeRequest(session,
									new Request.GraphUserCallback() {
										// callback after Graph API response with
										// user object
										@Override
										public void onCompleted(GraphUser user,
												Response response) {
											if (user != null) {
												// Prefers the first name and falls back to the full
												// name when the first name is empty.
												if(user.getFirstName().length() > 0) {
													felhasznalo = new FBFelhasznalo(user.getId(), user.getFirstName());
												} else {
													felhasznalo = new FBFelhasznalo(user.getId(), user.getName());
												}
												System.out.println("FB user name: "+felhasznalo.nev+" - "+felhasznalo.uid);
												belepve = true;
												// The list is seeded with the user's own id, so each
												// friend is appended after a comma: own id 1 and
												// friends 2 and 3 give "1,2,3".
												baratok = user.getId();
												// get actual session and send a request for the friends list
												Session activeSession = Session.getActiveSession();
												Request request = new Request(activeSession, "/me/friends", null, HttpMethod.GET, new Request.Callback() {
													@Override
													public void onCompleted(Response response) {
														// A failed or malformed response is only printed.
														// The login is still reported as successful, with
														// whatever ids were collected.
														try {
															System.out.println("Arr:" +  response);
															JSONArray arr = response.getGraphObject()
																	.getInnerJSONObject()
																	.getJSONArray("data");
															
															for (int i = 0; i < arr.length(); i++) {
																if (baratok.length() > 0) {
																	baratok += ",";
																}
																baratok += arr.optJSONObject(i).getString("id");
																System.out.println("Haver: "+arr.optJSONObject(i).getString("id"));
															}
														} catch (Exception e) {System.out.println(e);}
														
														baratokBetoltve = true;
														belepesVege(true, "");
													}
												});
												Request.executeBatchAsync(request);
											}
										}
									}).executeAsync();
						}

					}

				});
		}catch (Exception e) {System.out.println(e);}	
	}
	
	@Override
	public void belepes(FBCallback call) {
		// facebookLogin only starts the asynchronous login, so super.belepes runs before the user
		// is known; completion arrives later through belepesVege.
		facebookLogin();
		super.belepes(call);
	}
	
	@Override
	public void felhasznaloiAdatokBetoltese(FBCallback call) {
		super.felhasznaloiAdatokBetoltese(call);
		
		
		// Reports loading as finished and successful at once; nothing is fetched here.
		super.felhasznaloiAdatokBetolteseVege(true, "");
	}
	
	@Override
	public void post(final String link, final String cim, final String leiras, final String kepUrl, FBCallback call) {
		// The WebDialog is built and shown on the UI thread.
		aa.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Bundle params = new Bundle(); 
				params.putString("name", cim);
		        params.putString("link", link);
		        params.putString("picture", kepUrl);
		        params.putString("description", leiras);
				WebDialog feedDialog = (new WebDialog.FeedDialogBuilder(aa, Session.getActiveSession(), params))
				.setOnCompleteListener(new WebDialog.OnCompleteListener() {
				  // The dialog's outcome is ignored.
				  @Override
				  public void onComplete(Bundle values, FacebookException error) {
				  }
				 }).build();
				feedDialog.show();
			}
		});
		// Success is reported right after the dialog is scheduled, before the user posts or
		// cancels.
		super.postVege(true, "");
	}
	
	@Override
	public String getBaratok() {
		return (baratokBetoltve) ? baratok : "";
	}
}
