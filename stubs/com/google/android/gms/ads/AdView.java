/*
 * Stand-in for the Google Mobile Ads banner (an ad service that no registry here serves): a blank
 * View that a layout can hold. loadAd "loads" a blank ad at once and tells its AdListener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		Log.d("AdView", "loadAd");
		if (adListener != null) {
			adListener.onAdLoaded();
		}
	}
}
