/*
 * Creates an Admob smart banner and starts loading it, but only when Google Play services are
 * available; it exposes the view and a numeric load state to callers. AdmobBannerListener updates
 * loadState and calls the two optional callbacks as ad events arrive.
 */
package theme.typany.com.themepkg.ads;

import android.content.Context;

import battlegrounds.game.gun.royale.team.typany.u8000000479.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class AdmobBanner {
    public AdView adView;
    /**
     * Called when the ad opens and also when it fails to load.
     */
    public AdEventListener onClosedListener;
    /**
     * Called when loading finishes, whether it succeeded or failed.
     */
    public AdCloseListener onOpenedListener;
    /**
     * 0 means not started, 1 loading, 2 loaded and 3 failed; it stays 0 when Play services are
     * missing.
     */
    public int loadState = 0;
    private Context context;

    public AdmobBanner(Context paramContext) {
        this.context = paramContext;
        // Without Play services adView stays null, so callers have to check it before adding it to
        // a layout.
        if (isPlayServicesAvailable()) {
            AdView adView = new AdView(this.context);
            adView.setAdUnitId(paramContext.getString(R.string.ad_banner_id));
            adView.setAdSize(AdSize.SMART_BANNER);
            this.adView = adView;
            this.adView.setAdListener(new AdmobBannerListener(this));
            this.adView.loadAd(new AdRequest.Builder().build());
            this.loadState = 1;
        }
    }

    public final boolean isPlayServicesAvailable() {
        boolean bool = false;
        try {
            // A result of 0 is ConnectionResult.SUCCESS; any other code or any exception counts as
            // unavailable.
            if (com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.context) == 0) {
                bool = true;
            }
            return bool;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return false;
    }
}
