// Stand-in for the SDK's bitmap blur: a box blur, across then down.
package com.facebook.ads.internal.icon;

import android.graphics.Bitmap;

public class BitmapBlurrer {
	public final Bitmap source;
	public final BoxBlur engine = new BoxBlur();
	public Bitmap result;

	public BitmapBlurrer(Bitmap source) {
		this.source = source;
	}

	public static class BoxBlur {
		public Bitmap blur(Bitmap source, int radius) {
			int w = source.getWidth(), h = source.getHeight();
			int[] pixels = new int[w * h];
			source.getPixels(pixels, 0, w, 0, 0, w, h);
			pass(pixels, w, h, radius, 1, w);
			pass(pixels, h, w, radius, w, 1);
			Bitmap blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			blurred.setPixels(pixels, 0, w, 0, 0, w, h);
			return blurred;
		}

		// Each of the lines (len pixels, step apart; lines stride apart) gets every channel averaged over 2r+1 neighbours.
		private static void pass(int[] pixels, int len, int lines, int r, int step, int stride) {
			int[] line = new int[len];
			for (int l = 0; l < lines; l++) {
				for (int x = 0; x < len; x++)
					line[x] = pixels[l * stride + x * step];
				for (int x = 0; x < len; x++) {
					int a = 0, red = 0, g = 0, b = 0, n = 0;
					for (int k = Math.max(0, x - r); k <= Math.min(len - 1, x + r); k++, n++) {
						a += line[k] >>> 24;
						red += line[k] >> 16 & 255;
						g += line[k] >> 8 & 255;
						b += line[k] & 255;
					}
					pixels[l * stride + x * step] = a / n << 24 | red / n << 16 | g / n << 8 | b / n;
				}
			}
		}
	}
}
