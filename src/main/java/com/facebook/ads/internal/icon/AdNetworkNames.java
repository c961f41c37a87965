/*
 * Maps an adapter type to its display name; any type without a case here yields an empty string,
 * and a null type throws.
 */
package com.facebook.ads.internal.icon;

public final class AdNetworkNames {
	public static String getNetworkName(com.facebook.ads.internal.adapters.p type) {
		String adNetworkName = "";
		switch(type){
		case ADMOB:
			adNetworkName = "AdMob";
			break;
		case YAHOO:
			adNetworkName = "Flurry";
			break;
		case INMOBI:
			adNetworkName = "InMobi";
			break;
		case AN:
			adNetworkName = "Audience Network";
			break;
		}
		return adNetworkName;
	}
}
