// Stand-in for the SDK's ad error: i is its message, e the error of a show before the ad loaded.
package com.facebook.ads;

public class AdError {
	public static final AdError e = new AdError("Ad not loaded");
	public final String i;

	public AdError(String message) {
		i = message;
	}
}
