/* Stand-in for the Flurry analytics SDK (not served here): logs what it is given. */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent {
	private static final String TAG = "FlurryAgent";

	public static void onStartSession(Context context, String apiKey) {
		Log.d(TAG, "onStartSession " + apiKey);
	}

	public static void logEvent(String event) {
		Log.d(TAG, event);
	}

	public static void logEvent(String event, Map<String, String> parameters) {
		Log.d(TAG, event + " " + parameters);
	}
}
