package theme.typany.com.themepkg.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.b_2;

import java.util.Date;

public final class FacebookBanner {
    public AdView adView;
    public int state = 0;
    public AdLoadedListener onLoadedListener;
    public AdFailedListener onFailedListener;
    private Context context;
    private String placement = "Theme";
    private final String logTag = "Ads";
    private static String facebookId = "";
    long loadStartTime;

    public FacebookBanner(Context context) {
        this.context = context;
        Log.i("Ads", "load fb banner ads with id: " + facebookId);
        AdView adView = new AdView(this.context, facebookId, AdSize.a);
        DisplayMetrics localDisplayMetrics = context.getResources().getDisplayMetrics();
        this.adView = adView;
        this.adView.setAdListener(new FacebookBannerListener(this));
        if (!adView.c) {
            adView.a_3.b();
            adView.c = true;
        } else if (adView.a_3 != null) {
            b_2 controller = adView.a_3;
            controller.f();
            controller.b();
        }
        this.loadStartTime = new Date().getTime();
        this.state = 1;
    }

    public static void setFacebookId(String paramString) {
        facebookId = paramString;
    }
}
