// Stand-in for the SDK's video view with the system media controls h over its player g.
package com.facebook.ads.internal.view.c.c;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.facebook.ads.VideoStartReason;
import com.facebook.ads.internal.view.ac;

public class a extends FrameLayout {
	public final ac g;
	public final MediaController h;

	public a(Context context, ac player) {
		super(context);
		g = player;
		addView(player, -1, -1);
		h = new MediaController(context);
		h.setMediaPlayer(new b(this));
		h.setAnchorView(this);
		setOnTouchListener(new c(this));
	}

	public int getCurrentPosition() {
		return g.getCurrentPosition();
	}

	public int getDuration() {
		return g.getDuration();
	}

	public void a() {
		g.c();
	}

	public void b(int ms) {
		g.seekTo(ms);
	}

	public void a(VideoStartReason reason) {
		g.b(reason);
	}
}
