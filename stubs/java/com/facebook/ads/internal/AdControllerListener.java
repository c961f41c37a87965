// Stand-in for the SDK's ad controller listener: each listener overrides what it takes.
package com.facebook.ads.internal;

import android.view.View;

public abstract class AdControllerListener {
	public void onAdapterLoaded() {}

	public void onViewReady(View view) {}

	public void onError(AdErrorInfo errorInfo) {}

	public void onClicked() {}

	public void onImpression() {}

	public void onDisplayed() {}

	public void onDismissed() {}
}
