/*
 * Builds a 50dp-high Facebook banner for the stored placement id and starts loading it in the
 * constructor, recording the start time and the state. FacebookBannerListener reports the result
 * by setting state and calling the optional loaded and failed callbacks.
 */
package theme.typany.com.themepkg.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import com.facebook.ads.AdSize;
import com.facebook.ads.BannerAdView;
import com.facebook.ads.internal.AdController;

import java.util.Date;

public final class FacebookBanner {
    public BannerAdView adView;
    /**
     * 0 means new, 1 loading, 2 loaded and 3 failed.
     */
    public int state = 0;
    public AdLoadedListener onLoadedListener;
    public AdFailedListener onFailedListener;
    private Context context;
    private String placement = "Theme";
    private final String logTag = "Ads";
    /**
     * Static and read in the constructor, so setFacebookId has to run before a banner is
     * constructed.
     */
    private static String facebookId = "";
    long loadStartTime;

    public FacebookBanner(Context context) {
        this.context = context;
        Log.i("Ads", "load fb banner ads with id: " + facebookId);
        BannerAdView adView = new BannerAdView(this.context, facebookId, AdSize.BANNER_HEIGHT_50);
        DisplayMetrics localDisplayMetrics = context.getResources().getDisplayMetrics();
        this.adView = adView;
        this.adView.setAdListener(new FacebookBannerListener(this));
        // A view that is not yet attached loads directly and is marked attached; an attached one
        // has its controller reset before reloading.
        if (!adView.attached) {
            adView.adController.load();
            adView.attached = true;
        } else if (adView.adController != null) {
            AdController controller = adView.adController;
            controller.reset();
            controller.load();
        }
        this.loadStartTime = new Date().getTime();
        this.state = 1;
    }

    public static void setFacebookId(String paramString) {
        facebookId = paramString;
    }

    public void destroy() {
        adView.adController.destroy();
    }
}
