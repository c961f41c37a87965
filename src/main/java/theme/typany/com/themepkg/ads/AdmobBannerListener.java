/*
 * Routes Admob banner events back into its AdmobBanner. It records load success or failure in
 * loadState, logs analytics events, and calls whichever of the owner's callbacks are set.
 */
package theme.typany.com.themepkg.ads;

import com.google.android.gms.ads.AdListener;

import theme.typany.com.themepkg.Utils.Analytics;
import theme.typany.com.themepkg.Utils.EventType;

final class AdmobBannerListener extends AdListener {
    final AdmobBanner owner;

    AdmobBannerListener(AdmobBanner paramAdmobBanner) {
        owner = paramAdmobBanner;
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        // The callbacks are optional fields, so each one is null-checked before it is called.
        if (owner.onClosedListener != null) {
            owner.onClosedListener.onAdDone();
        }
    }

    @Override
    public final void onAdLoaded() {
        // State 2 marks a loaded banner.
        owner.loadState = 2;
        Analytics.getInstance().logEvent(EventType.ADMOB_BANNER_LOADED);
        if (owner.onOpenedListener != null) {
            owner.onOpenedListener.onLoadFinished();
        }
    }

    @Override
    public final void onAdFailedToLoad(int paramInt) {
        // State 3 marks a failure; both callbacks then fire, the same pair that load completion
        // and ad opening use.
        owner.loadState = 3;
        Analytics.getInstance().logEvent(EventType.ADMOB_BANNER_FAILED);
        if (owner.onOpenedListener != null) {
            owner.onOpenedListener.onLoadFinished();
        }
        if (owner.onClosedListener != null) {
            owner.onClosedListener.onAdDone();
        }
    }

    @Override
    public final void onAdClosed() {
        Analytics.getInstance().logEvent(EventType.ADMOB_BANNER_CLICKED);
        super.onAdClosed();
    }
}
