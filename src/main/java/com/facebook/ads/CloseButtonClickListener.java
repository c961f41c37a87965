/*
 * Finishes AudienceNetworkActivity when the view it listens to is clicked, whichever view that is.
 */
package com.facebook.ads;

import android.view.View;

final class CloseButtonClickListener implements android.view.View.OnClickListener {

    CloseButtonClickListener(AudienceNetworkActivity audiencenetworkactivity) {
        activity = audiencenetworkactivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    final AudienceNetworkActivity activity;
}
