// Stand-in for the SDK's ad type.
package com.facebook.ads.internal;

public enum AdType {
	ADS
}
