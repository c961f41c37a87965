/*
 * Reacts to interstitial ad events for InterstitialAdActivity. Every callback logs an analytics
 * event. A loaded ad cancels the activity's timer and is shown unless the static finished flag is
 * set. Both opening the ad and failing to load send the user to the main page, so a failed ad
 * still moves the flow on. Leaving the app and closing the ad only log an event and defer to
 * AdListener.
 */
package theme.typany.com.themepkg;

import com.google.android.gms.ads.AdListener;

import theme.typany.com.themepkg.Utils.Analytics;
import theme.typany.com.themepkg.Utils.EventType;

final class InterstitialListener extends AdListener {
    
    final InterstitialAdActivity activity;
    
    InterstitialListener(InterstitialAdActivity activity) {
        this.activity = activity;
    }
    
    // Shows the interstitial unless the activity has already finished.
    @Override
    public final void onAdLoaded() {
        Analytics.getInstance().logEvent(EventType.INTERSTITIAL_LOADED);
        // The timer is cancelled whether or not the ad is shown afterwards.
        this.activity.cancelTimer();
        if (!InterstitialAdActivity.finished) {
            this.activity.interstitialAd.show();
        }
    }
    
    @Override
    public final void onAdOpened() {
        Analytics.getInstance().logEvent(EventType.INTERSTITIAL_OPENED);
        // This runs when the ad opens, not when it closes, so the main page is reached while the
        // interstitial is still on top.
        this.activity.goToMainPage();
    }
    
    @Override
    public final void onAdFailedToLoad(int error) {
        Analytics.getInstance().logEvent(EventType.INTERSTITIAL_FAILED);
        this.activity.goToMainPage();
    }
    
    @Override
    public final void onAdLeftApplication() {
        Analytics.getInstance().logEvent(EventType.INTERSTITIAL_LEFT_APP);
        super.onAdLeftApplication();
    }
    
    @Override
    public final void onAdClosed() {
        Analytics.getInstance().logEvent(EventType.INTERSTITIAL_CLOSED);
        super.onAdClosed();
    }
}
