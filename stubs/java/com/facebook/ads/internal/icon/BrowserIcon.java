// Stand-in for the SDK's browser icon: base64 images for each screen density.
package com.facebook.ads.internal.icon;

public class BrowserIcon {
	public String imageData, imageDataHd, imageDataXhd, imageDataXxhd, imageDataFallback;
}
