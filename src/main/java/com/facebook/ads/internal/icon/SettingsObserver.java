/*
 * Calls update() on the given player for every observed content change. deliverSelfNotifications
 * returns false, and the change flag is ignored.
 */
package com.facebook.ads.internal.icon;

import android.database.ContentObserver;
import android.os.Handler;

final class SettingsObserver extends ContentObserver {
	private final BaseVideoPlayer player;

	public SettingsObserver(Handler handler, BaseVideoPlayer baseVideoPlayer) {
		super(handler);
		player = baseVideoPlayer;
	}

	public final boolean deliverSelfNotifications() {
		return false;
	}

	public final void onChange(boolean flag) {
		player.update();
	}
}
