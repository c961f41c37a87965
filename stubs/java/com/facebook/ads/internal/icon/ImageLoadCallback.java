// Stand-in for the SDK's image load callback.
package com.facebook.ads.internal.icon;

public interface ImageLoadCallback {
	void onImageLoaded();
}
