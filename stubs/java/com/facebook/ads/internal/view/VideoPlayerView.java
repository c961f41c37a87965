// Stand-in for the SDK's video player view: no video, it keeps the playback state, clock and length and publishes each change on its bus.
package com.facebook.ads.internal.view;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.facebook.ads.VideoStartReason;
import com.facebook.ads.internal.g.EventBus;
import com.facebook.ads.internal.view.c.a.*;
import com.facebook.ads.internal.view.c.c.PlayerState;

public class VideoPlayerView extends RelativeLayout {
	private final EventBus bus = new EventBus();
	private final Handler clock = new Handler(Looper.getMainLooper());
	private final Runnable tick = this::tick;
	private int state = PlayerState.IDLE, position, duration;
	public final int m; // audio session id
	public VideoStartReason startReason;

	public VideoPlayerView(Context context) {
		super(context);
		m = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).generateAudioSessionId();
	}

	public EventBus getEventBus() {
		return bus;
	}

	public int getCurrentPosition() {
		return position;
	}

	public int getDuration() {
		return duration;
	}

	public int getState() {
		return state;
	}

	// Playing?
	public boolean b() {
		return state == PlayerState.PLAYING;
	}

	// Percent buffered: all of it once the length is known.
	public int k() {
		return duration > 0 ? 100 : 0;
	}

	// The video is ready and its length known.
	public void prepare(int durationMs) {
		duration = durationMs;
		position = 0;
		state = PlayerState.PREPARED;
		bus.a(new l());
	}

	public void b(VideoStartReason reason) {
		startReason = reason;
		if (state == PlayerState.COMPLETED)
			position = 0;
		state = PlayerState.PLAYING;
		bus.a(new com.facebook.ads.internal.view.c.a.j());
		clock.removeCallbacks(tick);
		if (duration > 0)
			clock.postDelayed(tick, 250);
	}

	public void c() {
		clock.removeCallbacks(tick);
		state = PlayerState.PAUSED;
		bus.a(new h());
	}

	public void d() {
		clock.removeCallbacks(tick);
		state = PlayerState.COMPLETED;
		bus.a(new q());
	}

	public void seekTo(int ms) {
		position = Math.max(0, Math.min(ms, duration));
		bus.a(new r());
		progress();
	}

	private void tick() {
		// Position grows by a fixed 250 ms step of the main-thread clock. A real player reads it
		// from the video being decoded.
		position = Math.min(position + 250, duration);
		progress();
		if (state == PlayerState.PLAYING)
			clock.postDelayed(tick, 250);
	}

	private void progress() {
		bus.a(new n());
		if (duration > 0 && position >= duration && state != PlayerState.COMPLETED) {
			clock.removeCallbacks(tick);
			state = PlayerState.COMPLETED;
			bus.a(new b());
			bus.a(new t());
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		bus.a(new v());
	}

	@Override
	protected void onDetachedFromWindow() {
		bus.a(new w());
		super.onDetachedFromWindow();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		bus.a(new s(this, event));
		return super.onTouchEvent(event);
	}
}
