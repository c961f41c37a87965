// Stand-in for the SDK's ad network type.
package com.facebook.ads.internal.adapters;

public enum p {
	AN, ADMOB, INMOBI, YAHOO
}
