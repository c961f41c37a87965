/*
 * Handles taps on the LearnMorePlugin label. It parses the plugin's URI string and posts an event
 * carrying it on the player view's event bus. It then passes the plugin's context, the URI and the
 * extra data to UrlOpener.
 */
package com.facebook.ads.internal.view.c.b;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.util.Log;
import android.view.View;

final class LearnMoreClickListener implements View.OnClickListener {
    final /* synthetic */ LearnMorePlugin b;
    final /* synthetic */ com.facebook.ads.internal.view.VideoPlayerView a;

    LearnMoreClickListener(LearnMorePlugin parent, com.facebook.ads.internal.view.VideoPlayerView playerView) {
        this.b = parent;
        this.a = playerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            Uri parse = Uri.parse(this.b.c);
            this.a.getEventBus().a(new com.facebook.ads.internal.view.c.a.a(parse));
            com.facebook.ads.internal.l.UrlOpener.a(this.b.b, Uri.parse(this.b.c), this.b.e);
        } catch (ActivityNotFoundException e) {
            Log.e("LearnMorePlugin", "Error while opening " + this.b.c, e);
        }
    }
}
