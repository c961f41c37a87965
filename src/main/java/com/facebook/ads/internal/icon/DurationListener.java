/*
 * On each event it copies the video view's reported duration into the player's duration field,
 * which ProgressListener reads later.
 */
package com.facebook.ads.internal.icon;

final class DurationListener extends com.facebook.ads.internal.view.c.a.m {
	public final void a(com.facebook.ads.internal.g.u videoEvent) {
		videoAdPlayer.duration = videoAdPlayer.videoView.getDuration();
	}

	DurationListener(VideoAdPlayer player) {
		super();
		videoAdPlayer = player;
	}

	final VideoAdPlayer videoAdPlayer;
}
