// Stand-in for the SDK's image cache: decodes a file:// image, or downloads one and keeps a PNG copy in the cache folder.
package com.facebook.ads.internal.c;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ImageCache {
	private static ImageCache instance;
	public final Context a;

	private ImageCache(Context context) {
		a = context.getApplicationContext();
	}

	public static synchronized ImageCache a(Context context) {
		if (instance == null)
			instance = new ImageCache(context);
		return instance;
	}

	public Bitmap a(String fileUrl) {
		return BitmapFactory.decodeFile(Uri.parse(fileUrl).getPath());
	}

	public Bitmap b(String url) throws IOException {
		Bitmap bitmap;
		try (InputStream in = new URL(url).openStream()) {
			bitmap = BitmapFactory.decodeStream(in);
		}
		if (bitmap != null)
			try (OutputStream out = new FileOutputStream(new File(a.getCacheDir(), url.hashCode() + ".png"))) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		return bitmap;
	}
}
