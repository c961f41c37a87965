/*
 * Picks an interstitial wrapper: the Facebook one for AdType.FACEBOOK, and the Admob one for every
 * other value, including AdType.ADMOB.
 */
package theme.typany.com.themepkg.ads;

import android.content.Context;

public final class AdFactory {
    public static AdController create(Context context, int adType) {
        return (adType == AdType.FACEBOOK) ? new FacebookInterstitial(context) : new AdmobInterstitial(context);
    }
}
