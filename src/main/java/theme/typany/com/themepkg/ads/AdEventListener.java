/*
 * Callback interface with a single method, onAdDone, taking no arguments.
 */
package theme.typany.com.themepkg.ads;

public abstract interface AdEventListener {
    public abstract void onAdDone();
}
