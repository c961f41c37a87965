// Stand-in for the SDK's interstitial controller listener: keeps the request's state and tells its listener.
package com.facebook.ads;

import com.facebook.ads.internal.AdControllerListener;
import com.facebook.ads.internal.AdErrorInfo;

public final class InterstitialControllerListener extends AdControllerListener {
	final AdRequestState ad;

	public InterstitialControllerListener(AdRequestState ad) {
		this.ad = ad;
	}

	@Override
	public void onAdapterLoaded() {
		ad.loaded = true;
		if (ad.listener != null) ad.listener.onAdLoaded();
	}

	@Override
	public void onError(AdErrorInfo errorInfo) {
		if (ad.listener != null) ad.listener.onError(errorInfo.toAdError());
	}

	@Override
	public void onClicked() {
		if (ad.listener != null) ad.listener.onAdClicked();
	}

	@Override
	public void onImpression() {
		if (ad.listener != null) ad.listener.onLoggingImpression();
	}

	@Override
	public void onDisplayed() {
		if (ad.listener != null) ad.listener.onInterstitialDisplayed();
	}

	@Override
	public void onDismissed() {
		ad.ready = false;
		if (ad.listener != null) ad.listener.onInterstitialDismissed();
	}
}
