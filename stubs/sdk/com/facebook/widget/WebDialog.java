// Stand-in for the Facebook SDK 3.x WebDialog (sign-in service; not rebuilt): the feed dialog keeps
// the last post it was shown with, and shows nothing.
package com.facebook.widget;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.Session;

public class WebDialog {
	public interface OnCompleteListener {
		void onComplete(Bundle values, FacebookException error);
	}

	public static Bundle utolsoPost;
	private final Bundle parameterek;

	WebDialog(Bundle parameterek) {
		this.parameterek = parameterek;
	}

	public void show() {
		utolsoPost = parameterek;
	}

	public static class FeedDialogBuilder {
		private final Bundle parameterek;

		public FeedDialogBuilder(Context context, Session session, Bundle parameters) {
			this.parameterek = parameters;
		}

		/**
		 * Drops the listener; unlike the SDK, onComplete is never called.
		 */
		public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
			return this;
		}

		public WebDialog build() {
			return new WebDialog(parameterek);
		}
	}
}
