// Stand-in for the SDK's ad size in dp (-1 fills the width): BANNER_HEIGHT_50 and INTERSTITIAL.
package com.facebook.ads;

public final class AdSize {
	public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50), INTERSTITIAL = new AdSize(0, 0), INVALID = new AdSize(0, 0);
	public final int width, height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
