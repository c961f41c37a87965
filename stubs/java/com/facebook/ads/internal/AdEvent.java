// Stand-in for the SDK's names of the events the full-screen ad activity sends.
package com.facebook.ads.internal;

public enum AdEvent {
	INTERSTITIAL_DISPLAYED("interstitial.displayed"),
	INTERSTITIAL_CLICKED("interstitial.clicked"),
	INTERSTITIAL_DISMISSED("interstitial.dismissed"),
	REWARDED_VIDEO_AD_CLICK("rewarded_video.clicked"),
	REWARDED_VIDEO_COMPLETE("rewarded_video.complete"),
	REWARDED_VIDEO_COMPLETE_WITHOUT_REWARD("rewarded_video.complete.without_reward"),
	REWARDED_VIDEO_END_ACTIVITY("rewarded_video.end_activity"),
	REWARD_SERVER_SUCCESS("reward_server.success"),
	REWARD_SERVER_FAILED("reward_server.failed");

	public final String value;

	AdEvent(String value) {
		this.value = value;
	}
}
