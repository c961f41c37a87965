/*
 * Callback that the Facebook banner's listener invokes after a banner load error.
 */
package theme.typany.com.themepkg.ads;

public abstract interface AdFailedListener {
    public abstract void onFailed();
}
