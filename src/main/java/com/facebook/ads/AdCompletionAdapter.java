/*
 * Forwards an adapter completion callback to the host AdAdapter's completionListener, doing
 * nothing when no listener is set.
 */
package com.facebook.ads;

final class AdCompletionAdapter extends com.facebook.ads.internal.adapters.AdapterCallback {

    AdCompletionAdapter(AdAdapter adapter) {
        host = adapter;
    }

    @Override
    public final void onComplete() {
        if(host.completionListener != null)
            host.completionListener.onComplete();
    }

    final AdAdapter host;
}
