/*
 * Relays an ad view's callbacks to AudienceNetworkActivity: views are added to its container
 * without a close button, and both event forms go straight to sendEvent.
 */
package com.facebook.ads;

import android.view.View;

import com.facebook.ads.internal.events.VideoEvent;

final class ActivityViewHandlerThird implements com.facebook.ads.internal.view.ActivityViewListener {

    ActivityViewHandlerThird(AudienceNetworkActivity audiencenetworkactivity) {
        activity = audiencenetworkactivity;
    }

    @Override
    public final void onAddView(View view) {
        // Unlike the other view handlers, this one appends no close button.
        activity.container.addView(view);
    }

    @Override
    public final void onEvent(String s) {
        activity.sendEvent(s);
    }

    @Override
    public final void onEvent(String s, VideoEvent videoevent) {
        activity.sendEvent(s, videoevent);
    }

    final AudienceNetworkActivity activity;
}
