/*
 * Holds per-request state for one ad placement: the context and placement id fixed at
 * construction, plus a controller, listener and loaded/ready flags that other code assigns.
 */
package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.internal.AdController;
import com.facebook.ads.internal.AdType;

public final class AdRequestState {

    public AdRequestState(Context context1, String s)
    {
        context = context1;
        placementId = s;
    }

    public static final AdType defaultType;
    public final String placementId;
    public final Context context;
    public AdController adView;
    public AdRequestListener listener;
    public boolean loaded;
    public boolean ready;

    static 
    {
        defaultType = AdType.ADS;
    }
}
