/*
 * On each completion event it calls update() on the owning VideoAdPlayer. A null player is
 * skipped, or raises AssertionError when VideoAdPlayer assertions are enabled.
 */
package com.facebook.ads.internal.icon;

final class CompletedListener extends com.facebook.ads.internal.view.c.a.u {
	private static final boolean assertionsOff = !VideoAdPlayer.class
			.desiredAssertionStatus();
	final VideoAdPlayer videoAdPlayer;

	public final void a(com.facebook.ads.internal.g.u videoEvent) {
		if (assertionsOff || videoAdPlayer != null) {
			if (videoAdPlayer != null) {
				videoAdPlayer.update();
			}
		} else {
			throw new AssertionError();
		}
	}

	CompletedListener(VideoAdPlayer player) {
		super();
		videoAdPlayer = player;
	}
}
