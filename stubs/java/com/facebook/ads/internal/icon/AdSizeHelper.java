// Stand-in for the SDK's ad size helper.
package com.facebook.ads.internal.icon;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.internal.AdSizeType;

public class AdSizeHelper {
	public static AdSizeType toSizeType(AdSize adSize) {
		return adSize == AdSize.INTERSTITIAL ? AdSizeType.INTERSTITIAL : AdSizeType.BANNER_50;
	}

	// Sizes the view to the ad size in pixels; -1 fills the parent.
	public static void resizeView(DisplayMetrics metrics, View view, AdSize adSize) {
		view.setLayoutParams(new RelativeLayout.LayoutParams(adSize.width < 0 ? -1 : Math.round(adSize.width * metrics.density),
				adSize.height < 0 ? -1 : Math.round(adSize.height * metrics.density)));
	}
}
