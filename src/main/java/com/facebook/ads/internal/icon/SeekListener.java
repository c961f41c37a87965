/*
 * On each of its events it passes the player's lastPosition to reportPosition as both arguments.
 */
package com.facebook.ads.internal.icon;

final class SeekListener extends com.facebook.ads.internal.g.w {

	public final void a(com.facebook.ads.internal.g.u videoEvent) {
		videoAdPlayer.reportPosition(videoAdPlayer.lastPosition, videoAdPlayer.lastPosition);
	}

	public final Class a() {
		return com.facebook.ads.internal.view.c.a.r.class;
	}

	SeekListener(VideoAdPlayer player) {
		super();
		videoAdPlayer = player;
	}

	final VideoAdPlayer videoAdPlayer;
}
