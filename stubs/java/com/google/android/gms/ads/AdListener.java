// Stand-in for Google Mobile Ads' listener (an ad service, not rebuilt here).
package com.google.android.gms.ads;

public abstract class AdListener {
	/**
	 * The real listener also has failure and close callbacks.
	 */
	public void onAdLoaded() {
	}
}
