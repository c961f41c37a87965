/*
 * Common load, listener, show and destroy contract for the interstitial ad wrappers.
 */
package theme.typany.com.themepkg.ads;

public abstract interface AdController {
    public abstract void load();

    public abstract void setAd(Object obj);

    public abstract void show();

    public abstract void destroy();
}
