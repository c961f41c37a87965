// Stand-in for the mobile ads SDK's banner AdView; a served load shows a plain placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the real AdView, which throws when the ad size or ad unit ID is unset, this checks
     * neither and needs a listener set.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            int error = AdRequest.errorFor(getContext(), adUnitId);
            if (error >= 0) {
                listener.onAdFailedToLoad(error);
                return;
            }
            TextView ad = new TextView(getContext());
            ad.setText("Test ad");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(Color.rgb(66, 133, 244));
            removeAllViews();
            float dp = getResources().getDisplayMetrics().density;
            addView(ad, new LayoutParams(adSize.width < 0 ? adSize.width : (int) (adSize.width * dp),
                    (int) (adSize.height * dp)));
            listener.onAdLoaded();
        });
    }
}
