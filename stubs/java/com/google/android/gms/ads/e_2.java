// Stand-in for the mobile ads SDK's AdRequest.Builder; a() builds the request.
package com.google.android.gms.ads;

public final class e_2 {
    public AdRequest a() {
        return new AdRequest();
    }
}
