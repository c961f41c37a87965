// Stand-in for the SDK's error reporter: logs the report (no server here).
package com.facebook.ads.internal.icon;

import android.util.Log;

public class ErrorReporter {
	public static void report(ErrorInfo info) {
		Log.e("ErrorReporter", String.valueOf(info.note), info.error);
	}
}
