/*
 * Logs RESUME for the owning player on each of its events except the first after construction,
 * which only sets the started flag. A null player is ignored, or asserts when enabled.
 */
package com.facebook.ads.internal.icon;

final class ResumeListener extends com.facebook.ads.internal.g.w {
	final VideoAdPlayer videoAdPlayer;
	private static final boolean assertionsOff = !VideoAdPlayer.class
			.desiredAssertionStatus();

	public final void a(com.facebook.ads.internal.g.u videoEvent) {
		// The check uses VideoAdPlayer's assertion status, not this class's own.
		if (assertionsOff || videoAdPlayer != null) {
			if (videoAdPlayer != null) {
				// the first event only marks the start; later ones are logged as resumes
				if (!videoAdPlayer.started) {
					// The started flag is shared with VideoAdPlayer, whose constructors reset it
					// to false, so one event per player goes unlogged.
					videoAdPlayer.started = true;
				} else {
					videoAdPlayer.eventLogger.logEvent(
							videoAdPlayer.token,
							videoAdPlayer
									.buildParams(VideoEventType.RESUME));
				}
			}
		} else {
			throw new AssertionError();
		}
	}

	public final Class a() {
		return com.facebook.ads.internal.view.c.a.j.class;
	}

	ResumeListener(VideoAdPlayer player) {
		super();
		videoAdPlayer = player;
	}
}
