/*
 * Wraps an Admob InterstitialAd behind AdController. The constructor sets the ad unit and records
 * a start time, load requests an ad, setAd installs an AdListener, and show logs the elapsed time
 * before displaying the ad. After destroy the ad reference is dropped, and later show calls do
 * nothing.
 */
package theme.typany.com.themepkg.ads;

import android.content.Context;

import battlegrounds.game.gun.royale.team.typany.u8000000479.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Date;

import theme.typany.com.themepkg.Utils.Analytics;

public final class AdmobInterstitial implements AdController {
    private InterstitialAd interstitial;
    private AdRequest.Builder adRequest;
    private long loadStartTime;
    /**
     * Cleared by destroy; show checks it before displaying.
     */
    private boolean showWhenLoaded = true;

    public AdmobInterstitial(Context context) {
        if (interstitial == null) {
            interstitial = new InterstitialAd(context);
            interstitial.setAdUnitId(context.getResources().getString(R.string.ad_inter_id));
            adRequest = new AdRequest.Builder();
            // Measured from construction, not from load, so the logged time includes any delay
            // before load is called.
            loadStartTime = new Date().getTime();
        }
    }

    @Override
    public final void load() {
        try {
            interstitial.loadAd(adRequest.build());
            return;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    @Override
    public final void setAd(Object adObject) {
        // The argument must be an AdListener, or this cast throws ClassCastException.
        interstitial.setAdListener((AdListener) adObject);
    }

    @Override
    public final void show() {
        if (interstitial != null) {
            long loadEndTime = new Date().getTime() - loadStartTime;
            // Splices the elapsed milliseconds into the JSON template, e.g. 1500 ms replaces
            // "time":0 with "time":1500.
            Analytics.getInstance().logEventJson("b17",
                    "[{\"adsource\":\"Admob\",\"place\":\"TApkOpen\",\"time\":0}]"
                    .replace("\"time\":0", "\"time\":" + loadEndTime));
            if (showWhenLoaded)
                interstitial.show();
        }
    }

    @Override
    public final void destroy() {
        showWhenLoaded = false;
        interstitial = null;
    }
}
