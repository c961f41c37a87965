// Stand-in for the SDK's ad view event listener.
package com.facebook.ads.internal.view;

public interface ViewEventListener {
	void onEvent(int event);
}
