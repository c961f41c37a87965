// Stand-in for the SDK's internal error: why a load failed.
package com.facebook.ads.internal;

import com.facebook.ads.AdError;

public class AdErrorInfo {
	private final String message;

	public AdErrorInfo(String message) {
		this.message = message;
	}

	public AdError toAdError() {
		return new AdError(message);
	}
}
