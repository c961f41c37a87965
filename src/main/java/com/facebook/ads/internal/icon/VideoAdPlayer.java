/*
 * Extends BaseVideoPlayer with listeners that tie a VideoPlayerView's event bus to playback
 * tracking. Each listener keeps a reference back to this player and, on its event, reads or writes
 * the player's shared state. That state covers duration and started, plus inherited fields such as
 * the event logger, token, context, content observer and last position. The constructors reset
 * started and subscribe the listeners, so events reach them only after construction.
 */
package com.facebook.ads.internal.icon;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class VideoAdPlayer extends BaseVideoPlayer {
	public final com.facebook.ads.internal.view.VideoPlayerView videoView;
	/**
	 * Stays zero until DurationListener stores the view's duration. While it is zero or less,
	 * ProgressListener always forwards positions.
	 */
	public int duration;
	public final com.facebook.ads.internal.view.c.a.u completedListener = new CompletedListener(
			this);
	public final com.facebook.ads.internal.g.w skipListener = new SkipListener(this);
	public final com.facebook.ads.internal.g.w pauseListener = new PauseListener(this);
	public final com.facebook.ads.internal.g.w resumeListener = new ResumeListener(this);
	public final com.facebook.ads.internal.g.w progressListener = new ProgressListener(
			this);
	public final com.facebook.ads.internal.g.w stateListener = new StateListener(this);
	private final com.facebook.ads.internal.g.w seekListenerPrivate = new InternalSeekListener(this);
	public final com.facebook.ads.internal.g.w registerObserverListener = new RegisterObserverListener(
			this);
	public final com.facebook.ads.internal.g.w unregisterObserverListener = new UnregisterObserverListener(
			this);
	public final com.facebook.ads.internal.g.w seekListener = new SeekListener(this);
	public final com.facebook.ads.internal.view.c.a.m durationListener = new DurationListener(
			this);
	/**
	 * False until ResumeListener sees its first event, and that event is not logged as a resume.
	 */
	boolean started;

	public VideoAdPlayer(Context context, com.facebook.ads.internal.g.AdEventLogger adDataModel,
			com.facebook.ads.internal.view.VideoPlayerView playerView, String s) {
		// Starts with an empty list, which is passed on to BaseVideoPlayer.
		this(context, adDataModel, playerView, new ArrayList(), s);
	}

	public VideoAdPlayer(Context context, com.facebook.ads.internal.g.AdEventLogger adDataModel,
			com.facebook.ads.internal.view.VideoPlayerView playerView, List list, String s) {
		super(context, adDataModel, playerView, list, s);
		started = false;
		videoView = playerView;
		// Subscribes all eleven listener fields on the view's event bus; each one then runs for
		// events of its own type.
		videoView.getEventBus().a(completedListener);
		videoView.getEventBus().a(progressListener);
		videoView.getEventBus().a(skipListener);
		videoView.getEventBus().a(resumeListener);
		videoView.getEventBus().a(pauseListener);
		videoView.getEventBus().a(stateListener);
		videoView.getEventBus().a(seekListenerPrivate);
		videoView.getEventBus().a(registerObserverListener);
		videoView.getEventBus().a(unregisterObserverListener);
		videoView.getEventBus().a(durationListener);
		videoView.getEventBus().a(seekListener);
	}

	public VideoAdPlayer(Context context, com.facebook.ads.internal.g.AdEventLogger adDataModel,
			com.facebook.ads.internal.view.VideoPlayerView playerView, String s, Bundle bundle) {
		this(context, adDataModel, playerView, new ArrayList(), s, bundle);
	}

	private VideoAdPlayer(Context context, com.facebook.ads.internal.g.AdEventLogger adDataModel,
			com.facebook.ads.internal.view.VideoPlayerView playerView, List list, String s, Bundle bundle) {
		super(context, adDataModel, playerView, list, s, bundle);
		started = false;
		videoView = playerView;
		// This path subscribes nine listeners. durationListener and seekListenerPrivate are not
		// added, so DurationListener does not set duration for players built this way.
		videoView.getEventBus().a(completedListener);
		videoView.getEventBus().a(progressListener);
		videoView.getEventBus().a(skipListener);
		videoView.getEventBus().a(resumeListener);
		videoView.getEventBus().a(pauseListener);
		videoView.getEventBus().a(stateListener);
		videoView.getEventBus().a(registerObserverListener);
		videoView.getEventBus().a(unregisterObserverListener);
		videoView.getEventBus().a(seekListener);
	}

}
