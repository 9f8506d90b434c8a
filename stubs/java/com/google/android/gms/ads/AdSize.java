// Stand-in for Google Mobile Ads' banner sizes (an ad service, not rebuilt here).
package com.google.android.gms.ads;

public final class AdSize {
	/** Full screen width, height chosen by the device. */
	public static final AdSize SMART_BANNER = new AdSize(-1, -2);

	final int width, height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
