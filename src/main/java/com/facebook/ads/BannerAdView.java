/*
 * A banner layout that owns an AdController for one placement and size. A BannerViewListener
 * attached to the controller later puts the loaded view into this layout and reports to the
 * BannerAdListener. Window visibility drives pause and resume of a started controller, and
 * configuration changes refit resizable ad views to the chosen size.
 */
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.AdController;
import com.facebook.ads.internal.AdSizeType;
import com.facebook.ads.internal.AdType;
import com.facebook.ads.internal.format.AdFormat;
import com.facebook.ads.internal.icon.AdSizeHelper;
import com.facebook.ads.internal.view.ResizableAdView;

public final class BannerAdView extends RelativeLayout {

    public BannerAdView(Context context, String s, AdSize adsize)
    {
        super(context);
        // Null and AdSize.INVALID are rejected before any field is set, so a constructed view
        // always holds a usable size.
        if(adsize == null || adsize == AdSize.INVALID)
        {
            throw new IllegalArgumentException("adSize");
        } else
        {
            displayMetrics = getContext().getResources().getDisplayMetrics();
            adSize = adsize;
            placementId = s;
            AdSizeType size = AdSizeHelper.toSizeType(adsize);
            adController = new AdController(context, s, size, AdFormat.BANNER, adsize, adType, false);
            // The listener keeps a reference to this view and writes adView through it when the ad
            // is ready.
            adController.setListener(new BannerViewListener(this));
            return;
        }
    }

    public final String getPlacementId() {
        return placementId;
    }

    @Override
    protected final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // As on load, only resizable views are fitted to the ad size.
        if(adView instanceof ResizableAdView)
            AdSizeHelper.resizeView(displayMetrics, adView, adSize);
    }

    @Override
    protected final void onWindowVisibilityChanged(int i) {
        super.onWindowVisibilityChanged(i);
        if(adController != null)
            if(i == View.VISIBLE)
            {
                // Resume and pause run only once the controller has started, so visibility changes
                // before loading do nothing; INVISIBLE is ignored entirely.
                if(adController.started)
                    adController.resume();
            } else
            if(i == View.GONE && adController.started)
                adController.pause();
    }

    public final void setAdListener(BannerAdListener bannerAdListener) {
        adListener = bannerAdListener;
    }

    final DisplayMetrics displayMetrics;
    final AdSize adSize;
    public volatile boolean attached;
    public AdController adController;
    public View adView;
    BannerAdListener adListener;
    private final String placementId;
    private static final AdType adType;

    static {
        adType = AdType.ADS;
    }
}
