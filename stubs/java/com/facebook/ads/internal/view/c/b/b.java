// Stand-in for the SDK's AdChoices label: icon and text on a box with the given corner radii; a tap opens the click URL.
package com.facebook.ads.internal.view.c.b;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.internal.icon.ImageLoadTask;

public class b extends LinearLayout {
	public b(Context context, String text, String iconUrl, float[] cornerRadii, String clickUrl) {
		super(context);
		int size = (int) (16 * getResources().getDisplayMetrics().density);
		ImageView icon = new ImageView(context);
		addView(icon, size, size);
		new ImageLoadTask(icon).load(iconUrl);
		TextView label = new TextView(context);
		label.setText(text);
		addView(label);
		GradientDrawable box = new GradientDrawable();
		box.setColor(0x80FFFFFF);
		box.setCornerRadii(cornerRadii);
		setBackground(box);
		setOnClickListener(v -> com.facebook.ads.internal.l.UrlOpener.a(context, Uri.parse(clickUrl), null));
	}
}
