package theme.typany.com.themepkg;

import android.util.Log;

import com.a.a.ab;
import com.a.a.v;

/**
 * Any failure of the ad-id request falls back to the AdMob interstitial.
 */
final class InterAdErrorCallback implements v {
    final InterstitialAdActivity activity;

    InterAdErrorCallback(InterstitialAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ab error) {
        Log.i("Ads", "request failed " + error.getMessage());
        activity.loadAdmobInterstitial();
    }
}
