// Stand-in for the SDK's video player plugin: something bound to a player view.
package com.facebook.ads.internal.view.c.b;

import com.facebook.ads.internal.view.VideoPlayerView;

public interface VideoPlugin {
	void attach(VideoPlayerView playerView);
}
