/*
 * Lets the activity go back only while its backPressBlocked flag is false; the flag is read on
 * each call.
 */
package com.facebook.ads;

final class BackPressPolicy implements BackButtonHandler {

    BackPressPolicy(AudienceNetworkActivity audiencenetworkactivity) {
        activity = audiencenetworkactivity;
    }

    @Override
    public final boolean canGoBack() {
        return !activity.backPressBlocked;
    }

    final AudienceNetworkActivity activity;
}
