// Stand-in for the SDK's ad error: its message, and the error of a show before the ad loaded.
package com.facebook.ads;

/**
 * Unlike the SDK's AdError, this one keeps no error code, only the message.
 */
public class AdError {
	public static final AdError SHOW_CALLED_BEFORE_LOAD_ERROR = new AdError("Ad not loaded");
	private final String message;

	public AdError(String message) {
		this.message = message;
	}

	public String getErrorMessage() {
		return message;
	}
}
