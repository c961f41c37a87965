// Stand-in for the mobile ads SDK's AdRequest; plain, it has no inventory.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdRequest {
    AdRequest() {
    }

    // -1 when a placeholder ad can be served, else the load error code.
    static int errorFor(Context context, String adUnitId) {
        if (com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != 0) return 0;
        // Loads never fail with 2 (network error) or 3 (no fill), as they can in the SDK.
        return adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+") ? -1 : 1;
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
