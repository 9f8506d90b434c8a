// Stand-in for the Facebook SDK's feed dialog (a sign-in service, not rebuilt here): a plain dialog
// with the story's name, caption and link. Share completes with a post_id, Cancel with an error.
package com.facebook.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.Session;

public class WebDialog {

	private static int postCount;
	private final AlertDialog dialog;

	public interface OnCompleteListener {
		void onComplete(Bundle values, FacebookException error);
	}

	WebDialog(AlertDialog dialog) {
		this.dialog = dialog;
	}

	public void show() {
		dialog.show();
	}

	public static class FeedDialogBuilder {
		private final Context context;
		private final Session session;
		private final Bundle params;
		private OnCompleteListener listener;

		public FeedDialogBuilder(Context context, Session session, Bundle params) {
			this.context = context;
			this.session = session;
			this.params = params;
		}

		public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
			this.listener = listener;
			return this;
		}

		public WebDialog build() {
			AlertDialog dialog = new AlertDialog.Builder(context)
					.setTitle(params.getString("name"))
					.setMessage(params.getString("caption") + "\n" + params.getString("link"))
					.setPositiveButton("Share", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface d, int which) {
							Bundle values = new Bundle();
							// The post_id is built from the session's hash code and a counter
							// shared by all dialogs, unlike the SDK, where the id comes back from
							// the posted story.
							values.putString("post_id", session.hashCode() + "_" + (++postCount));
							complete(values, null);
						}
					})
					.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface d, int which) {
							complete(null, new FacebookException("User canceled the feed dialog."));
						}
					})
					.create();
			return new WebDialog(dialog);
		}

		private void complete(Bundle values, FacebookException error) {
			if (listener != null) listener.onComplete(values, error);
		}
	}
}
