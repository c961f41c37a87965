/*
 * Receives Facebook interstitial events for InterstitialAdActivity and logs each to Analytics. A
 * load error hands over to the AdMob fallback, and a dismissal goes to the main page. A loaded ad
 * hides the loading image and is shown only while the activity's static finished flag is false.
 */
package theme.typany.com.themepkg;

import android.util.Log;
import android.view.View;

import com.facebook.ads.AdError;
import com.facebook.ads.AdRequestListener;

import theme.typany.com.themepkg.Utils.Analytics;
import theme.typany.com.themepkg.Utils.EventType;

final class InterstitialAdListener implements AdRequestListener {
    final InterstitialAdActivity activity;

    InterstitialAdListener(InterstitialAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInterstitialDisplayed() {
        Log.e("Ads", "onInterstitialDisplayed");
    }

    @Override
    public final void onInterstitialDismissed() {
        Analytics.getInstance().logEvent(EventType.INTER_DISMISSED);
        Log.e("Ads", "onInterstitialDismissed");
        // Dismissal ends the flow; goToMainPage ignores repeat calls once the page is finishing.
        activity.goToMainPage();
    }

    @Override
    public final void onError(AdError errorObj) {
        Log.e("Ads", "load fb ads error: " + errorObj.getErrorMessage());
        Analytics.getInstance().logEvent(EventType.INTER_LOAD_FAILED);
        activity.loadAdmobInterstitial();
    }

    @Override
    public final void onAdLoaded() {
        Log.e("Ads", "onAdLoaded");
        Analytics.getInstance().logEvent(EventType.INTER_LOADED);

        if (activity.loadingImage != null)
            activity.loadingImage.setVisibility(View.GONE);
        // finished becomes true after back press or page exit, so an ad that loads after the user
        // has left is not shown.
        if (!InterstitialAdActivity.finished)
            activity.interstitialAd.show();
    }

    @Override
    public final void onAdClicked() {
        Analytics.getInstance().logEvent(EventType.INTER_CLICKED);
        Log.e("Ads", "onAdClicked");
    }

    @Override
    public final void onLoggingImpression() {
        Analytics.getInstance().logEvent(EventType.INTER_LOGGING);
    }
}
