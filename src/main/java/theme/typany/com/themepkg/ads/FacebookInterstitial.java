/*
 * Drives a Facebook interstitial through AdRequestState, which holds the context, the placement,
 * the internal ad controller, the listener and the loaded and ready flags. load replaces any
 * previous controller with a new interstitial-format one and starts it loading. show starts the ad
 * when it is loaded and otherwise reports an error to the listener. destroy stops later showing
 * and releases the controller.
 */
package theme.typany.com.themepkg.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdRequestListener;
import com.facebook.ads.AdRequestState;
import com.facebook.ads.internal.AdSizeType;
import com.facebook.ads.internal.format.AdFormat;
import com.facebook.ads.internal.icon.AdSizeHelper;
import com.facebook.ads.InterstitialControllerListener;

import java.util.Date;

import theme.typany.com.themepkg.Utils.Analytics;

public final class FacebookInterstitial implements AdController {
    private AdRequestState interstitial;
    private long loadStartTime;
    private boolean showWhenLoaded = true;
    /**
     * Shared by all instances; setFacebookId ignores null or empty values, so this default stays
     * until a non-empty id is set.
     */
    private static String facebookId = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";

    public FacebookInterstitial(Context context) {
        if (interstitial == null) {
            Log.i("Ads", "set current facebook id: " + facebookId);
            // The id is captured here, so a later setFacebookId call does not change an instance
            // that already exists.
            interstitial = new AdRequestState(context, facebookId);
            loadStartTime = new Date().getTime();
        }
    }

    public static void setFacebookId(String paramString) {
        if (!TextUtils.isEmpty(paramString)) {
            facebookId = paramString;
        }
    }

    @Override
    public final void load() {
        if (interstitial != null) {
            AdRequestState ad = interstitial;
            // Cleared first, so a show call during the reload reports the not-loaded error.
            ad.loaded = false;
            // ready is set by show, and while it is set a reload is refused with this exception.
            if (ad.ready) {
                throw new IllegalStateException("InterstitialAd cannot be loaded while being displayed. Make sure your adapter calls adapterListener.onInterstitialDismissed().");
            }
            // The old controller is destroyed before the new one is built, so this wrapper never
            // holds two.
            if (ad.adView != null) {
                ad.adView.destroy();
                ad.adView = null;
            }
            AdSize adSize = AdSize.INTERSTITIAL;
            AdSizeType internalAdSize = AdSizeHelper.toSizeType(AdSize.INTERSTITIAL);
            ad.adView = new com.facebook.ads.internal.AdController(ad.context, ad.placementId, internalAdSize, AdFormat.INTERSTITIAL, adSize, AdRequestState.defaultType, true);
            // The listener receives the state object itself rather than this wrapper.
            ad.adView.setListener(new InterstitialControllerListener(ad));
            ad.adView.load();
        }
    }

    @Override
    public final void setAd(Object ad) {
        // The argument must be an AdRequestListener, or the cast throws ClassCastException.
        interstitial.listener = ((AdRequestListener) ad);
    }

    @Override
    public final void show() {
        if (interstitial != null) {
            // The elapsed time is logged even when the ad turns out not to be loaded.
            long loadEndTime = new Date().getTime() - loadStartTime;
            Analytics.getInstance().logEventJson("b17",
                    "[{\"adsource\":\"Facebook\",\"place\":\"TApkOpen\",\"time\":0}]"
                    .replace("\"time\":0", "\"time\":" + loadEndTime));
            if (showWhenLoaded) {
                AdRequestState ad = interstitial;
                if (!ad.loaded) {
                    // not loaded yet: report an error to the listener
                    if (ad.listener != null) {
                        ad.listener.onError(AdError.SHOW_CALLED_BEFORE_LOAD_ERROR);
                    }
                } else {
                    // Starting the controller displays the ad; ready makes load throw, and
                    // clearing loaded makes a second show report the not-loaded error.
                    ad.adView.start();
                    ad.ready = true;
                    ad.loaded = false;
                }
            }
        }
    }

    @Override
    public final void destroy() {
        // Blocks later show calls, although the state object itself is kept.
        showWhenLoaded = false;
        if (interstitial != null) {
            AdRequestState ad = interstitial;
            if (ad.adView != null) {
                ad.adView.destroy();
                ad.adView = null;
            }
        }
    }
}
