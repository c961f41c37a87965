// Stand-in for the SDK's URL check listener.
package com.facebook.ads.internal.icon;

public interface UrlCheckListener {
	void onResult(UrlCheckResult result);

	void onFailure();

	default void onCancelled() {
	}
}
