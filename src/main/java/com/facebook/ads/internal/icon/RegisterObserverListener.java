/*
 * On its event it registers the player's contentObserver for system settings changes, including
 * descendant URIs, until UnregisterObserverListener removes it.
 */
package com.facebook.ads.internal.icon;

import android.provider.Settings;

final class RegisterObserverListener extends com.facebook.ads.internal.g.w {

	public final void a(com.facebook.ads.internal.g.u videoEvent) {
		videoAdPlayer.context.getContentResolver().registerContentObserver(
				Settings.System.CONTENT_URI, true,
				videoAdPlayer.contentObserver);
	}

	public final Class a() {
		return com.facebook.ads.internal.view.c.a.v.class;
	}

	RegisterObserverListener(VideoAdPlayer player) {
		super();
		videoAdPlayer = player;
	}

	final VideoAdPlayer videoAdPlayer;
}
