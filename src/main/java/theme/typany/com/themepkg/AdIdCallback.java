/*
 * Handles a successful ad-ID lookup for InterstitialAdActivity. Each non-empty banner or
 * interstitial ID is saved to Prefs under the keys that InterstitialAdActivity and MainActivity
 * read back later. An interstitial ID, if present, is used at once to load the Facebook
 * interstitial. When none arrives, control falls back to the AdMob path, which also starts the
 * page timeout.
 */
package theme.typany.com.themepkg;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Response;

import theme.typany.com.themepkg.Utils.Prefs;

final class AdIdCallback implements Response.Listener {
    final InterstitialAdActivity activity;

    AdIdCallback(InterstitialAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        AdIdHolder responseHint = (AdIdHolder) response;
        if (!TextUtils.isEmpty(responseHint.bannerId)) {
            Log.i("Ads", "get and save banner id: " + responseHint.bannerId);
            Prefs.putString(activity.appContext, "fbBannerAdsID", responseHint.bannerId);
        }
        if (!TextUtils.isEmpty(responseHint.interstitialId)) {
            Log.i("Ads", "get and save inter id: " + responseHint.interstitialId);
            Prefs.putString(activity.appContext, "fbInterAdsID", responseHint.interstitialId);
            // The saved ID lets later launches skip this request and load the Facebook ad directly
            // from the cached value.
            activity.loadInterstitial(responseHint.interstitialId);
        } else {
            Log.i("Ads", "not found id from request, go to gms ads");
            activity.loadAdmobInterstitial();
        }
    }
}
