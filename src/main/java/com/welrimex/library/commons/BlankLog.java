package com.welrimex.library.commons;

import android.util.Log;

/**
 * Logs errors that the callers recover from; it never throws.
 */
public class BlankLog {

	private static final String TAG = "BlankLog";

	public static void error(Throwable e) {
		// String.valueOf turns a missing message into "null", so the log call always gets a
		// non-null message.
		Log.e(TAG, String.valueOf(e.getMessage()), e);
	}
}
