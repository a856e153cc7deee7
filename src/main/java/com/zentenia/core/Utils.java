package com.zentenia.core;

import android.os.Environment;

import com.flurry.android.FlurryAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Utils {
	
	/** The folder of that name under the public pictures folder, created when missing. */
	public static String getFolderPath(String name) {
		File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
		// An existing folder is kept; the path is returned even when creation fails.
		folder.mkdirs();
		return folder.getAbsolutePath();
	}
	
	/** The current date and time to the second. */
	public static String getDateFileName() {
		// Locale.US keeps Western digits whatever the device locale; two calls in the same second
		// give the same name.
		return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
	}
	
	public static void reportFlurryEvent(String event, String value) {
		Map<String, String> parameters = new HashMap<String, String>();
		// Flurry gets the value under the single key "value".
		parameters.put("value", value);
		FlurryAgent.logEvent(event, parameters);
	}
}
