// Stand-in for the SDK's player states (1-based): a idle, c prepared, d playing, e paused, g completed.
package com.facebook.ads.internal.view.c.c;

public final class j {
	public static final int a = 1, c = 2, d = 3, e = 4, g = 5;

	public static int[] a() {
		return new int[] {a, c, d, e, g};
	}
}
