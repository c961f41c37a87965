// Stand-in for the SDK's video player plugin base: a layout bound to one player view, then onAttach hooks it up.
package com.facebook.ads.internal.view.c.b;

import android.content.Context;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.view.VideoPlayerView;

public class VideoPluginView extends RelativeLayout implements VideoPlugin {
	private VideoPlayerView videoView;

	public VideoPluginView(Context context) {
		super(context);
	}

	public VideoPluginView(Context context, byte unused) {
		super(context);
	}

	@Override
	public void attach(VideoPlayerView playerView) {
		videoView = playerView;
		onAttach(playerView);
	}

	protected void onAttach(VideoPlayerView playerView) {
	}

	public VideoPlayerView getVideoView() {
		return videoView;
	}
}
