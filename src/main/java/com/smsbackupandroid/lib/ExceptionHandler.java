package com.smsbackupandroid.lib;

import android.util.Log;

/** Writes an exception and where it happened to the log. */
public class ExceptionHandler {
	
	/**
	 * Only logs, under the tag ExceptionHandler; the exception is not rethrown.
	 */
	public ExceptionHandler(Throwable ex, String where) {
		Log.e("ExceptionHandler", where, ex);
	}
}
