// Stand-in for the Facebook SDK 3.x SessionState (sign-in service; not rebuilt).
package com.facebook;

public enum SessionState {
	/**
	 * Fewer states than the SDK, which also has CREATED and OPENING.
	 */
	OPENED, CLOSED, CLOSED_LOGIN_FAILED
}
