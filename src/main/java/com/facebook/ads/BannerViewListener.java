/*
 * Receives AdController callbacks for a BannerAdView. Once the adapter loads, it starts the
 * controller; when a view is ready, it replaces the banner's content with that view. Errors,
 * clicks and impressions go to the banner's listener if one is set.
 */
package com.facebook.ads;

import android.view.View;

import com.facebook.ads.internal.AdErrorInfo;
import com.facebook.ads.internal.icon.AdSizeHelper;
import com.facebook.ads.internal.view.ResizableAdView;

final class BannerViewListener extends com.facebook.ads.internal.AdControllerListener {

    BannerViewListener(BannerAdView bannerAdView) {
        super();
        outer = bannerAdView;
    }

    @Override
    public final void onAdapterLoaded() {
        if(outer.adController != null)
            outer.adController.start();
    }

    @Override
    public final void onViewReady(View view) {
        // A null view is rejected with an exception rather than clearing the banner.
        if(view == null)
            throw new IllegalStateException("Cannot present null view");
        outer.adView = view;
        // Removing all children first keeps only one ad view in the banner at a time.
        outer.removeAllViews();
        outer.addView(outer.adView);
        if(outer.adView instanceof ResizableAdView)
            AdSizeHelper.resizeView(outer.displayMetrics, outer.adView, outer.adSize);
        if(outer.adListener != null)
            outer.adListener.onAdLoaded();
    }

    @Override
    public final void onError(AdErrorInfo errorInfo) {
        if(outer.adListener != null)
            outer.adListener.onError(errorInfo.toAdError());
    }

    @Override
    public final void onClicked() {
        if(outer.adListener != null)
            outer.adListener.onAdClicked();
    }

    @Override
    public final void onImpression() {
        if(outer.adListener != null)
            outer.adListener.onLoggingImpression();
    }

    final BannerAdView outer;
}
