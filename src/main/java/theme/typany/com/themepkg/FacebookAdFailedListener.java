/*
 * Falls back to loading an AdMob banner in MainActivity when the Facebook banner fails to load.
 */
package theme.typany.com.themepkg;

import android.util.Log;

import theme.typany.com.themepkg.ads.AdFailedListener;

final class FacebookAdFailedListener implements AdFailedListener {
    
    final MainActivity activity;
    
    FacebookAdFailedListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onFailed() {
        Log.i("Orlen", "load facebook ads failed. switch to admob.");
        this.activity.loadAdmobBanner();
    }
}
