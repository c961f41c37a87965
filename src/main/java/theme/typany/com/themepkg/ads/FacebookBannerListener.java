/*
 * Handles Facebook banner callbacks for a FacebookBanner. It records the load result in the
 * owner's state, logs analytics for errors, loads, clicks and impressions, and invokes the owner's
 * callbacks when they are set.
 */
package theme.typany.com.themepkg.ads;

import android.util.Log;

import com.facebook.ads.AdError;
import com.facebook.ads.BannerAdListener;

import java.util.Date;

import theme.typany.com.themepkg.Utils.Analytics;
import theme.typany.com.themepkg.Utils.EventType;

final class FacebookBannerListener implements BannerAdListener {
    final FacebookBanner owner;

    FacebookBannerListener(FacebookBanner paramFacebookBanner) {
        owner = paramFacebookBanner;
    }

    @Override
    public final void onError(AdError error) {
        Log.d("Ads", "onFBBannerError:" + error.getErrorMessage());
        Analytics.getInstance().logEvent(EventType.FB_BANNER_FAILED);
        // State 3 marks failure, before the failure callback runs.
        owner.state = 3;
        if (owner.onFailedListener != null) {
            owner.onFailedListener.onFailed();
        }
    }

    @Override
    public final void onAdLoaded() {
        Analytics.getInstance().logEvent(EventType.FB_BANNER_LOADED);
        Log.d("Ads", "onBannerAdLoaded");
        // State 2 is set before the loaded callback runs, so the callback sees the final state.
        owner.state = 2;
        if (owner.onLoadedListener != null) {
            owner.onLoadedListener.onLoaded();
        }
    }

    @Override
    public final void onAdClicked() {
        Log.d("Ads", "onBannerAdClicked");
        Analytics.getInstance().logEvent(EventType.FB_BANNER_CLICKED);
    }

    @Override
    public final void onLoggingImpression() {
        Analytics.getInstance().logEvent(EventType.FB_BANNER_IMPRESSION);
        // Time from banner construction to the impression, e.g. a start at 10000 ms and an
        // impression at 12500 ms gives "time":2500.
        long loadEndTime = new Date().getTime() - owner.loadStartTime;
        Analytics.getInstance().logEventJson("b17",
                "[{\"adsource\":\"Facebook\",\"place\":\"TApkBanner\",\"time\":0}]"
                .replace("\"time\":0", "\"time\":" + loadEndTime));
    }
}
