// Stand-in for the SDK's play/pause button: checked shows play, unchecked pause.
package com.facebook.ads.internal.view.c.b;

import android.content.Context;
import android.widget.ToggleButton;

public class au extends ToggleButton {
	public au(Context context) {
		super(context);
		setTextOn("\u25B6");
		setTextOff("\u275A\u275A");
		setBackground(null);
	}
}
