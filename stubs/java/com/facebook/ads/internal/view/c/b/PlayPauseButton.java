// Stand-in for the SDK's play/pause button: checked shows play, unchecked pause.
package com.facebook.ads.internal.view.c.b;

import android.content.Context;
import android.widget.ToggleButton;

public class PlayPauseButton extends ToggleButton {
	public PlayPauseButton(Context context) {
		super(context);
		setTextOn("\u25B6");
		setTextOff("\u275A\u275A");
		setBackground(null);
	}
}
