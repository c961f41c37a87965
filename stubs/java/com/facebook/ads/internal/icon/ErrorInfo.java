// Stand-in for the SDK's error report: the error and an optional note.
package com.facebook.ads.internal.icon;

public class ErrorInfo {
	public final Throwable error;
	public final String note;

	private ErrorInfo(Throwable error, String note) {
		this.error = error;
		this.note = note;
	}

	public static ErrorInfo create(Throwable error, String note) {
		return new ErrorInfo(error, note);
	}
}
