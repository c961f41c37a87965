// Stand-in for the SDK's interstitial listener.
package com.facebook.ads;

public interface AdRequestListener {
	void onAdLoaded();

	void onError(AdError error);

	void onAdClicked();

	void onLoggingImpression();

	void onInterstitialDisplayed();

	void onInterstitialDismissed();
}
