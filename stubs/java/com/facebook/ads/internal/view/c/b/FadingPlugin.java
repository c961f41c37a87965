// Stand-in for the SDK's fading plugin: its view fades back in when the player is touched (FadingTouchSubscriber), and out 2 s later.
package com.facebook.ads.internal.view.c.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.facebook.ads.internal.view.VideoPlayerView;

public class FadingPlugin extends VideoPluginView {
	final Handler a = new Handler(Looper.getMainLooper());
	final View b;
	VideoPlayerView d;
	private final FadingTouchSubscriber c = new FadingTouchSubscriber(this);

	public FadingPlugin(Context context, View view) {
		super(context);
		b = view;
		addView(view);
	}

	@Override
	protected void onAttach(VideoPlayerView playerView) {
		d = playerView;
		playerView.getEventBus().a(c);
	}

	void hideLater() {
		a.postDelayed(() -> b.animate().setListener(null).alpha(0f).setDuration(500L).withEndAction(() -> b.setVisibility(8)), 2000L);
	}
}
