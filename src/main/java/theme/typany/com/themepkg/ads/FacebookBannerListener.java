package theme.typany.com.themepkg.ads;

import android.util.Log;

import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import java.util.Date;

import theme.typany.com.themepkg.Utils.Analytics;
import theme.typany.com.themepkg.Utils.EventType;

final class FacebookBannerListener implements AdListener {
    final FacebookBanner owner;

    FacebookBannerListener(FacebookBanner paramFacebookBanner) {
        owner = paramFacebookBanner;
    }

    @Override
    public final void a(AdError error) {
        Log.d("Ads", "onFBBannerError:" + error.i);
        Analytics.getInstance().logEvent(EventType.FB_BANNER_FAILED);
        owner.state = 3;
        if (owner.onFailedListener != null) {
            owner.onFailedListener.onFailed();
        }
    }

    @Override
    public final void a() {
        Analytics.getInstance().logEvent(EventType.FB_BANNER_LOADED);
        Log.d("Ads", "onBannerAdLoaded");
        owner.state = 2;
        if (owner.onLoadedListener != null) {
            owner.onLoadedListener.onLoaded();
        }
    }

    @Override
    public final void b() {
        Log.d("Ads", "onBannerAdClicked");
        Analytics.getInstance().logEvent(EventType.FB_BANNER_CLICKED);
    }

    @Override
    public final void c() {
        Analytics.getInstance().logEvent(EventType.FB_BANNER_IMPRESSION);
        long loadEndTime = new Date().getTime() - owner.loadStartTime;
        Analytics.getInstance().logEventJson("b17",
                "[{\"adsource\":\"Facebook\",\"place\":\"TApkBanner\",\"time\":0}]"
                .replace("\"time\":0", "\"time\":" + loadEndTime));
    }
}
