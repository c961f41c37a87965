/*
 * Shows the AdMob banner in MainActivity when it finishes loading, but only while the ad container
 * exists and the banner's loadState equals 2. It swaps the banner view into the container, makes
 * the container visible, and sets adLoaded. ScrollVisibilityListener reads adLoaded to keep the
 * scroll-to-top button hidden.
 */
package theme.typany.com.themepkg;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import theme.typany.com.themepkg.ads.AdCloseListener;

final class AdmobAdLoadedListener implements AdCloseListener {
    
    final MainActivity activity;
    
    AdmobAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onLoadFinished() {
        if (this.activity.adContainer != null) {
            if (this.activity.adMobBanner.loadState == 2) {
                // The container is cleared first so that it never holds more than one banner view.
                this.activity.adContainer.removeAllViews();
                View adMobView = this.activity.adMobBanner.adView;
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                this.activity.adContainer.addView(adMobView, layoutParams);
                this.activity.adContainer.setVisibility(View.VISIBLE);
                this.activity.adLoaded = true;
                Log.i("Orlen", "set is AdsShow to true");
            }
        }
    }
}
