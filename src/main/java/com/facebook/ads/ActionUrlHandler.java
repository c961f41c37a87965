/*
 * Handles URL actions raised by an ad's web view inside AudienceNetworkActivity. An fbad close URL
 * finishes the activity; any other URL is turned into an AdAction by AdActionFactory and executed.
 * Page-finished and state-change callbacks are ignored.
 */
package com.facebook.ads;

import android.net.Uri;
import android.util.Log;

import com.facebook.ads.internal.AdEvent;
import com.facebook.ads.internal.action.AdAction;
import com.facebook.ads.internal.action.AdActionFactory;

import java.util.Map;

final class ActionUrlHandler implements com.facebook.ads.internal.view.WebViewListener {

    @Override
    public final void onPageFinished() {
    }

    @Override
    public final void onStateChanged(int i) {
    }

    @Override
    public final void onUrlAction(String s, Map map) {
        Uri uri = Uri.parse(s);
        // The scheme test runs first, so getAuthority is only consulted for fbad URLs.
        if("fbad".equals(uri.getScheme()) && uri.getAuthority().equals("close"))
        {
            activity.finish();
        } else
        {
            AdAction action;
            // The click event is sent before the action is built, even if create then returns
            // null.
            if("fbad".equals(uri.getScheme()) && AdActionFactory.isClickAction(uri.getAuthority()))
                activity.sendEvent(AdEvent.REWARDED_VIDEO_AD_CLICK.value);
            action = AdActionFactory.create(activity, activity.clientToken, uri, map);
            if(action != null)
                try
                {
                    action.execute();
                }
                catch(Exception exception)
                {
                    // Action failures are only logged, so they never propagate out of the web view
                    // callback.
                    Log.e(AudienceNetworkActivity.TAG, "Error executing action", exception);
                }
        }
    }

    ActionUrlHandler(AudienceNetworkActivity audiencenetworkactivity) {
        activity = audiencenetworkactivity;
    }

    final AudienceNetworkActivity activity;
}
