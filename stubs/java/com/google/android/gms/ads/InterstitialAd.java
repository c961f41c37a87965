// Stand-in for the mobile ads SDK's InterstitialAd; show() shows a loaded ad (opened, then closed).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        handler.post(() -> {
            int error = AdRequest.errorFor(context, adUnitId);
            loaded = error < 0;
            if (loaded) listener.onAdLoaded();
            else listener.onAdFailedToLoad(error);
        });
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        // Nothing is shown: opened and closed fire together, where the real ad closes only when
        // dismissed.
        handler.post(() -> {
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}
