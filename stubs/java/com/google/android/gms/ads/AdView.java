// Stand-in for Google Mobile Ads' banner (an ad service, not rebuilt here): a plain view with a word on it.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {

	private AdSize adSize;
	private String adUnitId;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.DKGRAY);
		setTextColor(Color.WHITE);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/** Shows the banner's placeholder text. */
	public void loadAd(AdRequest request) {
		// Fetches nothing, unlike the real banner.
		setText("Ad");
	}
}
