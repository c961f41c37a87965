/*
 * On its event it removes the player's contentObserver from the content resolver, undoing
 * RegisterObserverListener so settings changes no longer reach it.
 */
package com.facebook.ads.internal.icon;

final class UnregisterObserverListener extends com.facebook.ads.internal.g.w {
	final VideoAdPlayer videoAdPlayer;

	public final void a(com.facebook.ads.internal.g.u videoEvent) {
		videoAdPlayer.context.getContentResolver().unregisterContentObserver(
				videoAdPlayer.contentObserver);
	}

	public final Class a() {
		return com.facebook.ads.internal.view.c.a.w.class;
	}

	UnregisterObserverListener(VideoAdPlayer player) {
		super();
		videoAdPlayer = player;
	}
}
