/*
 * Forwards the current playback position to the player's updatePosition on each progress event,
 * with one exception.
 */
package com.facebook.ads.internal.icon;

final class ProgressListener extends com.facebook.ads.internal.g.w {
	public final void a(com.facebook.ads.internal.g.u videoEvent) {
		// The update is skipped only when three things hold: the stored duration is positive, the
		// position equals the view's duration, and that exceeds the stored one. For example,
		// stored 30000, view 31000 and position 31000 is skipped.
		if (videoAdPlayer.duration <= 0
				|| videoAdPlayer.videoView.getCurrentPosition() != videoAdPlayer.videoView
						.getDuration()
				|| videoAdPlayer.videoView.getDuration() <= videoAdPlayer.duration) {
			videoAdPlayer.updatePosition(videoAdPlayer.videoView.getCurrentPosition(),
					false);
		}
	}

	public final Class a() {
		return com.facebook.ads.internal.view.c.a.n.class;
	}

	ProgressListener(VideoAdPlayer player) {
		super();
		videoAdPlayer = player;
	}

	final VideoAdPlayer videoAdPlayer;
}
