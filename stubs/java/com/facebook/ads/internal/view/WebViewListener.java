// Stand-in for the SDK's web ad view listener.
package com.facebook.ads.internal.view;

import java.util.Map;

public interface WebViewListener {
	void onPageFinished();

	void onStateChanged(int state);

	void onUrlAction(String url, Map params);
}
