// Stand-in for the SDK's own seek listener of the player: keeps where the view was moved to.
package com.facebook.ads.internal.icon;

final class InternalSeekListener extends com.facebook.ads.internal.g.w {
	final VideoAdPlayer videoAdPlayer;

	InternalSeekListener(VideoAdPlayer player) {
		videoAdPlayer = player;
	}

	public Class a() {
		return com.facebook.ads.internal.view.c.a.r.class;
	}

	public void a(com.facebook.ads.internal.g.u videoEvent) {
		videoAdPlayer.lastPosition = videoAdPlayer.videoView.getCurrentPosition();
	}
}
