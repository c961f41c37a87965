/*
 * Turns the result of a reward server URL check into a success or failure event sent through
 * AudienceNetworkActivity.
 */
package com.facebook.ads;

import com.facebook.ads.internal.AdEvent;
import com.facebook.ads.internal.icon.UrlCheckListener;
import com.facebook.ads.internal.icon.UrlCheckResult;

final class RewardServerListener implements UrlCheckListener {

    @Override
    public final void onResult(UrlCheckResult urlcheckresult) {
        // Only a non-null result with HTTP status 200 counts as success; e.g. a 204 or a null
        // result sends REWARD_SERVER_FAILED.
        if(urlcheckresult != null && urlcheckresult.statusCode == 200) {
            activity.sendEvent(AdEvent.REWARD_SERVER_SUCCESS.value);
            return;
        } else {
            activity.sendEvent(AdEvent.REWARD_SERVER_FAILED.value);
            return;
        }
    }

    @Override
    public final void onFailure() {
        activity.sendEvent(AdEvent.REWARD_SERVER_FAILED.value);
    }

    RewardServerListener(AudienceNetworkActivity audiencenetworkactivity) {
        activity = audiencenetworkactivity;
    }

    final AudienceNetworkActivity activity;
}
