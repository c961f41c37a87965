// Stand-in for the SDK's player states (1-based).
package com.facebook.ads.internal.view.c.c;

public final class PlayerState {
	public static final int IDLE = 1, PREPARED = 2, PLAYING = 3, PAUSED = 4, COMPLETED = 5;

	public static int[] values() {
		return new int[] {IDLE, PREPARED, PLAYING, PAUSED, COMPLETED};
	}
}
