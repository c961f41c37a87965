// Stand-in for the SDK's base video ad player: logs what its player view does under the ad's token.
package com.facebook.ads.internal.icon;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseVideoPlayer {
	public final Context context;
	public final com.facebook.ads.internal.g.AdEventLogger eventLogger;
	public final String token;
	public final ContentObserver contentObserver;
	public int lastPosition, volume = -1;

	public BaseVideoPlayer(Context context, com.facebook.ads.internal.g.AdEventLogger eventLogger, com.facebook.ads.internal.view.VideoPlayerView playerView, List list, String token) {
		this(context, eventLogger, playerView, list, token, null);
	}

	// A saved state gives the position to go on from ("lastPosition").
	public BaseVideoPlayer(Context context, com.facebook.ads.internal.g.AdEventLogger eventLogger, com.facebook.ads.internal.view.VideoPlayerView playerView, List list, String token, Bundle saved) {
		this.context = context;
		this.eventLogger = eventLogger;
		this.token = token;
		contentObserver = new SettingsObserver(new Handler(Looper.getMainLooper()), this);
		if (saved != null)
			lastPosition = saved.getInt("lastPosition");
	}

	public Map buildParams(VideoEventType type) {
		Map<String, Object> params = new HashMap<>();
		params.put("event", type.name());
		params.put("time", lastPosition);
		return params;
	}

	// Logs the media volume when it changed.
	public void update() {
		int now = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
		if (now != volume) {
			volume = now;
			Map params = buildParams(VideoEventType.VOLUME);
			params.put("volume", now);
			eventLogger.logEvent(token, params);
		}
	}

	public void updatePosition(int position, boolean force) {
		if (force || position != lastPosition)
			reportPosition(lastPosition, position);
	}

	public void reportPosition(int from, int to) {
		lastPosition = to;
		Map params = buildParams(VideoEventType.TIME);
		params.put("from", from);
		eventLogger.logEvent(token, params);
	}
}
