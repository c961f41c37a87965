// Stand-in for the SDK's listener of an ad shown in the full-screen activity.
package com.facebook.ads.internal.view;

import android.view.View;

import com.facebook.ads.internal.events.VideoEvent;

public interface ActivityViewListener {
	void onAddView(View view);

	void onEvent(String event);

	void onEvent(String event, VideoEvent videoEvent);
}
