// Stand-in for the Facebook SDK's session (a sign-in service, not rebuilt here). Sign-in is plain:
// opening a session opens it at once and calls back; a cancelled login result closes it.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

public class Session {

	private static Session activeSession;
	private final StatusCallback callback;
	private SessionState state = SessionState.CREATED;

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	private Session(StatusCallback callback) {
		this.callback = callback;
	}

	public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
		// Opens at once whatever allowLoginUI says; the real SDK can return null.
		activeSession = new Session(callback);
		activeSession.changeState(SessionState.OPENED, null);
		return activeSession;
	}

	public static Session getActiveSession() {
		return activeSession;
	}

	public boolean isOpened() {
		return state == SessionState.OPENED;
	}

	/** Takes a login activity's result: a cancelled one closes the session. */
	public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_CANCELED) {
			changeState(SessionState.CLOSED_LOGIN_FAILED, new FacebookException("Log in attempt was cancelled."));
		}
		return true;
	}

	private void changeState(SessionState newState, Exception exception) {
		state = newState;
		if (callback != null) callback.call(this, state, exception);
	}
}
