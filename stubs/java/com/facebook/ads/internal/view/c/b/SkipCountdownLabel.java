// Stand-in for the SDK's skip label: white text on a translucent dark box.
package com.facebook.ads.internal.view.c.b;

import android.content.Context;
import android.widget.TextView;

public class SkipCountdownLabel extends TextView {
	public SkipCountdownLabel(Context context) {
		super(context);
		int padding = (int) (8 * getResources().getDisplayMetrics().density);
		setPadding(padding, padding, padding, padding);
		setTextColor(-1);
		setBackgroundColor(0x99000000);
	}
}
