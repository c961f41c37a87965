package theme.typany.com.themepkg.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.internal.b_2;
import com.facebook.ads.internal.icon.al;
import com.facebook.ads.internal.v;
import com.facebook.ads.u;

import java.util.Date;

import theme.typany.com.themepkg.Utils.Analytics;

public final class FacebookInterstitial implements AdController {
    private InterstitialAd interstitial;
    private long loadStartTime;
    private boolean showWhenLoaded = true;
    private static String facebookId = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";

    public FacebookInterstitial(Context context) {
        if (interstitial == null) {
            Log.i("Ads", "set current facebook id: " + facebookId);
            interstitial = new InterstitialAd(context, facebookId);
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
            InterstitialAd ad = interstitial;
            ad.e = false;
            if (ad.f) {
                throw new IllegalStateException("InterstitialAd cannot be loaded while being displayed. Make sure your adapter calls adapterListener.onInterstitialDismissed().");
            }
            if (ad.d != null) {
                ad.d.d();
                ad.d = null;
            }
            AdSize adSize = AdSize.b;
            v internalAdSize = al.a(AdSize.b);
            ad.d = new b_2(ad.b, ad.c, internalAdSize, com.facebook.ads.internal.k.a.INTERSTITIAL, adSize, InterstitialAd.a, true);
            ad.d.a(new u(ad));
            ad.d.b();
        }
    }

    @Override
    public final void setAd(Object ad) {
        interstitial.g = ((InterstitialAdListener) ad);
    }

    @Override
    public final void show() {
        if (interstitial != null) {
            long loadEndTime = new Date().getTime() - loadStartTime;
            Analytics.getInstance().logEventJson("b17",
                    "[{\"adsource\":\"Facebook\",\"place\":\"TApkOpen\",\"time\":0}]"
                    .replace("\"time\":0", "\"time\":" + loadEndTime));
            if (showWhenLoaded) {
                InterstitialAd ad = interstitial;
                if (!ad.e) {
                    // not loaded yet: report an error to the listener
                    if (ad.g != null) {
                        ad.g.a(AdError.e);
                    }
                } else {
                    ad.d.c();
                    ad.f = true;
                    ad.e = false;
                }
            }
        }
    }

    @Override
    public final void destroy() {
        showWhenLoaded = false;
        if (interstitial != null) {
            InterstitialAd ad = interstitial;
            if (ad.d != null) {
                ad.d.d();
                ad.d = null;
            }
        }
    }
}
