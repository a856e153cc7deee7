/*
 * Builds and loads an ad only when type is INTERSTITIAL; any other type leaves the field null and
 * loads nothing. When show is true, the listener displays the interstitial as soon as it has
 * loaded.
 */
package com.zentenia.ad;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** An ad of the given type. Type 1, the only one, is an interstitial. */
public class Banner {
	public static final int INTERSTITIAL = 1;
	
	private InterstitialAd interstitial;
	
	public Banner(Activity activity, int type, String adUnitId, final boolean show) {
		if(type == INTERSTITIAL)
		{
			interstitial = new InterstitialAd(activity);
			interstitial.setAdUnitId(adUnitId);
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					if(show)
					{
						interstitial.show();
					}
				}
			});
			interstitial.loadAd(new AdRequest.Builder().build());
		}
	}
}
