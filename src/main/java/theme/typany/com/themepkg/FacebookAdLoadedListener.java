/*
 * Puts the loaded Facebook banner into MainActivity's ad container. It does this only when the
 * activity isn't finishing, the container and bannerAdView both exist, and the banner's state
 * equals 2. It then makes the container visible and sets adLoaded, which suppresses the
 * scroll-to-top button the same way the AdMob path does.
 */
package theme.typany.com.themepkg;

import android.view.View;
import android.view.ViewGroup;

import theme.typany.com.themepkg.ads.AdLoadedListener;

final class FacebookAdLoadedListener implements AdLoadedListener {
    
    final MainActivity activity;
    
    FacebookAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onLoaded() {
        if (!this.activity.isFinishing()) {
            if (this.activity.adContainer != null) {
                if (this.activity.bannerAdView != null) {
                    if (this.activity.bannerAdView.state == 2) {
                        // Any earlier banner, for example an AdMob one, is removed before this
                        // view is added.
                        this.activity.adContainer.removeAllViews();
                        View fbAdView = this.activity.bannerAdView.adView;
                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        this.activity.adContainer.addView(fbAdView, layoutParams);
                        this.activity.adContainer.setVisibility(View.VISIBLE);
                        this.activity.adLoaded = true;
                    }
                }
            }
        }
    }
}
