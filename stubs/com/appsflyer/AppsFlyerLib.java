/* Stand-in for the AppsFlyer tracking SDK (not served here): logs what it is given. */
package com.appsflyer;

import android.content.Context;
import android.util.Log;

public final class AppsFlyerLib {
	public static void sendTrackingWithEvent(Context context, String appsFlyerKey, String event, String value) {
		Log.d("AppsFlyerLib", event + " " + value);
	}
}
