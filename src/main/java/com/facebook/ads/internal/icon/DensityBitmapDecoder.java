package com.facebook.ads.internal.icon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Provides a method to decode a bitmap from given base64 strings based on the
 * current logical screen density.
 */
public final class DensityBitmapDecoder {

	/**
	 * Get the bitmap for the current screen density from given context.
	 */
	public static Bitmap decodeForDensity(Context context, BrowserIcon icon) {
		float density = context.getResources().getDisplayMetrics().density;
		String imageData = null;

		// Only the exact densities 1.5, 2.0 and 3.0 pick their own data. Any other density above
		// 1.0, such as 2.625, uses the fallback.
		if (density <= 1.0f) {
			imageData = icon.imageData;
		} else if (density == 1.5f) {
			imageData = icon.imageDataHd;
		} else if (density == 2.0f) {
			imageData = icon.imageDataXhd;
		} else if (density == 3.0f) {
			imageData = icon.imageDataXxhd;
		} else {
			imageData = icon.imageDataFallback;
		}

		byte[] decodedIcon = Base64.decode(imageData, Base64.DEFAULT);

		// Returns null when the decoded bytes are not an image.
		return BitmapFactory.decodeByteArray(decodedIcon, 0, decodedIcon.length);
	}
}
