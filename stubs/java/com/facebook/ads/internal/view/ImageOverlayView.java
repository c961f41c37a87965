// Stand-in for the SDK's image overlay: the image d (in b) over its blurred copy e (in a and c).
package com.facebook.ads.internal.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ImageOverlayView extends FrameLayout {
	public final ImageView a, b, c;
	public Bitmap d, e;

	public ImageOverlayView(Context context) {
		super(context);
		a = add(ImageView.ScaleType.CENTER_CROP);
		c = add(ImageView.ScaleType.FIT_XY);
		c.setAlpha(0.5f);
		b = add(ImageView.ScaleType.FIT_CENTER);
	}

	private ImageView add(ImageView.ScaleType scaleType) {
		ImageView view = new ImageView(getContext());
		view.setScaleType(scaleType);
		addView(view, -1, -1);
		return view;
	}

	public void a() {
		a.setImageBitmap(e);
		c.setImageBitmap(e);
	}
}
