/*
 * Handles a failed ad-ID request by logging the error message and falling back to the AdMob
 * interstitial, so the flow continues through the AdMob path instead of stalling.
 */
package theme.typany.com.themepkg;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class InterAdErrorCallback implements Response.ErrorListener {
    final InterstitialAdActivity activity;

    InterAdErrorCallback(InterstitialAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.i("Ads", "request failed " + error.getMessage());
        activity.loadAdmobInterstitial();
    }
}
