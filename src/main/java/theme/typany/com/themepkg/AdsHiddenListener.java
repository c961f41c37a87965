/*
 * Clears MainActivity.adLoaded when an ad reports it is done. This lets ScrollVisibilityListener
 * show the scroll-to-top button again.
 */
package theme.typany.com.themepkg;

import android.util.Log;

import theme.typany.com.themepkg.ads.AdEventListener;

final class AdsHiddenListener implements AdEventListener {
    
    final MainActivity activity;
    
    AdsHiddenListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onAdDone() {
        this.activity.adLoaded = false;
        Log.i("Orlen", "set is AdsShow to false");
    }
}
