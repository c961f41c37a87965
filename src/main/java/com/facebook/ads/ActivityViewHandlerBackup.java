/*
 * Passes ad view callbacks through to AudienceNetworkActivity, adding each new view to its
 * container and handing both event forms to sendEvent as they are.
 */
package com.facebook.ads;

import android.view.View;

import com.facebook.ads.internal.events.VideoEvent;

final class ActivityViewHandlerBackup implements com.facebook.ads.internal.view.ActivityViewListener {

    ActivityViewHandlerBackup(AudienceNetworkActivity audiencenetworkactivity) {
        activity = audiencenetworkactivity;
    }

    @Override
    public final void onAddView(View view) {
        activity.container.addView(view);
        // Adding the close button after the ad view puts it later in the container's child order;
        // a null close button means only the view is added.
        if (activity.closeButton != null) {
            activity.container.addView(activity.closeButton);
        }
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
