/*
 * Forwards rewarded video events to AudienceNetworkActivity and reacts to the events that complete
 * playback or end the activity.
 */
package com.facebook.ads;

import android.view.View;

import com.facebook.ads.internal.AdEvent;
import com.facebook.ads.internal.events.VideoEvent;

final class RewardedVideoListener implements com.facebook.ads.internal.view.ActivityViewListener {

    @Override
    public final void onEvent(String s, VideoEvent videoevent) {
        activity.sendEvent(s, videoevent);
        // Completion is matched by prefix. Within it, the without-reward event skips grantReward,
        // while every completion still reports, releases the player and shows the end screen, in
        // that order.
        if (s.startsWith(AdEvent.REWARDED_VIDEO_COMPLETE.value)) {
            if (!s.equals(AdEvent.REWARDED_VIDEO_COMPLETE_WITHOUT_REWARD.value))
                activity.grantReward();
            activity.reportReward();
            activity.releaseVideoPlayer();
            activity.showEndScreen();
        }
    }

    @Override
    public final void onEvent(String s) {
        activity.sendEvent(s);
        // Only the end-activity event closes the activity, and it is sent before finishing.
        if (s.equals(AdEvent.REWARDED_VIDEO_END_ACTIVITY.value))
            activity.finish();
    }

    @Override
    public final void onAddView(View view) {
        activity.container.addView(view);
    }

    RewardedVideoListener(AudienceNetworkActivity audiencenetworkactivity) {
        activity = audiencenetworkactivity;
    }

    final AudienceNetworkActivity activity;
}
