/*
 * Stand-in for the Google Mobile Ads interstitial (ad service, not served here): loadAd "loads" at
 * once and tells its AdListener; show only logs that the ad would show.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private String adUnitId;
	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		Log.d("InterstitialAd", "loadAd " + adUnitId);
		// This fires within loadAd, while the SDK fires later.
		if (adListener != null) {
			adListener.onAdLoaded();
		}
	}

	public void show() {
		Log.d("InterstitialAd", "show " + adUnitId);
	}
}
