/*
 * Logs a PAUSE event through the owning player's event logger and token for each event of the
 * class that a() returns. A null player is ignored, or asserts when enabled.
 */
package com.facebook.ads.internal.icon;

final class PauseListener extends com.facebook.ads.internal.g.w {
	private static final boolean assertionsOff = !VideoAdPlayer.class
			.desiredAssertionStatus();
	final VideoAdPlayer videoAdPlayer;

	public final void a(com.facebook.ads.internal.g.u videoEvent) {
		if (assertionsOff || videoAdPlayer != null) {
			if (videoAdPlayer != null) {
				videoAdPlayer.eventLogger.logEvent(videoAdPlayer.token,
						videoAdPlayer.buildParams(VideoEventType.PAUSE));
			}
		} else {
			throw new AssertionError();
		}
	}

	public final Class a() {
		return com.facebook.ads.internal.view.c.a.h.class;
	}

	PauseListener(VideoAdPlayer player) {
		super();
		videoAdPlayer = player;
	}
}
