/*
 * Passes integer view events to the host AdAdapter's listener, dropping them when no listener is
 * set.
 */
package com.facebook.ads;

final class AdViewListenerForwarder implements com.facebook.ads.internal.view.ViewEventListener {

    AdViewListenerForwarder(AdAdapter host) {
        this.host = host;
    }

    @Override
    public final void onEvent(int i) {
        if(this.host.listener != null)
            this.host.listener.onEvent(i);
    }

    final AdAdapter host;
}
