// Stand-in for Google Mobile Ads' interstitial (an ad service, not rebuilt here). An ad loads on the
// main looper after loadAd returns, and show() puts up a plain dialog and uses the loaded ad up.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

	private final Context context;
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// Always loads; the real ad may fail and call onAdFailedToLoad.
				loaded = true;
				if (listener != null) listener.onAdLoaded();
			}
		});
	}

	public void show() {
		if (!loaded) return;
		loaded = false;
		new AlertDialog.Builder(context).setTitle("Interstitial ad").setMessage(adUnitId)
				.setPositiveButton("Close", null).show();
	}
}
