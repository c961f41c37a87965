/*
 * Callback interface with a single method, onLoadFinished, which takes no arguments.
 */
package theme.typany.com.themepkg.ads;

public abstract interface AdCloseListener {
    public abstract void onLoadFinished();
}
