// Stand-in for the SDK's video view with the system media controls h over its player g.
package com.facebook.ads.internal.view.c.c;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.facebook.ads.VideoStartReason;
import com.facebook.ads.internal.view.VideoPlayerView;

public class MediaControllerVideoView extends FrameLayout {
	public final VideoPlayerView g;
	public final MediaController h;

	public MediaControllerVideoView(Context context, VideoPlayerView player) {
		super(context);
		g = player;
		addView(player, -1, -1);
		h = new MediaController(context);
		h.setMediaPlayer(new MediaPlayerControlBridge(this));
		h.setAnchorView(this);
		setOnTouchListener(new ControllerToggleListener(this));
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
