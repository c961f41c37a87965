/*
 * Integer ad network codes that AdFactory.create uses to choose an interstitial.
 */
package theme.typany.com.themepkg.ads;

public final class AdType {
    public static final int FACEBOOK = 1;
    public static final int ADMOB = 2;
}
