// Stand-in for the SDK's video player plugin base: a layout bound to one player view, then a_ hooks it up.
package com.facebook.ads.internal.view.c.b;

import android.content.Context;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.view.VideoPlayerView;

public class ax extends RelativeLayout implements aw {
	private VideoPlayerView videoView;

	public ax(Context context) {
		super(context);
	}

	public ax(Context context, byte unused) {
		super(context);
	}

	@Override
	public void a(VideoPlayerView playerView) {
		videoView = playerView;
		a_(playerView);
	}

	protected void a_(VideoPlayerView playerView) {
	}

	public VideoPlayerView getVideoView() {
		return videoView;
	}
}
