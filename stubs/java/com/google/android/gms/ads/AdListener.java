// Stand-in for the mobile ads SDK's AdListener: a() closed, b() loaded, c() opened, d() left app.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
