// Stand-in for the SDK's ad format.
package com.facebook.ads.internal.format;

public enum AdFormat {
	BANNER, INTERSTITIAL
}
