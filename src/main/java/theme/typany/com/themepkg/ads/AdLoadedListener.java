/*
 * Callback that the Facebook banner's listener invokes once a banner ad has loaded.
 */
package theme.typany.com.themepkg.ads;

public abstract interface AdLoadedListener {
    public abstract void onLoaded();
}
