// Stand-in for the SDK's player state listener: logs the end of playback.
package com.facebook.ads.internal.icon;

final class StateListener extends com.facebook.ads.internal.g.w {
	final VideoAdPlayer videoAdPlayer;

	StateListener(VideoAdPlayer player) {
		videoAdPlayer = player;
	}

	public Class a() {
		return com.facebook.ads.internal.view.c.a.b.class;
	}

	public void a(com.facebook.ads.internal.g.u videoEvent) {
		videoAdPlayer.eventLogger.logEvent(videoAdPlayer.token, videoAdPlayer.buildParams(VideoEventType.COMPLETE));
	}
}
