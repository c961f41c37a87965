// Stand-in for the SDK's banner listener.
package com.facebook.ads;

public interface BannerAdListener {
	void onError(AdError error);

	void onAdLoaded();

	void onAdClicked();

	void onLoggingImpression();
}
