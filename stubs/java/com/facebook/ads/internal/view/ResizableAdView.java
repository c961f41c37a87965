// Stand-in for the SDK's mark of an ad view that is fitted to the ad size.
package com.facebook.ads.internal.view;

public interface ResizableAdView {
}
