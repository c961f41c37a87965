// Stand-in for the SDK's internal ad size type.
package com.facebook.ads.internal;

public enum AdSizeType {
	BANNER_50, INTERSTITIAL
}
