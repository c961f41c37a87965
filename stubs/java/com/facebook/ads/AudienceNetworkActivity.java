// Stand-in for the SDK's full-screen ad activity: shows the controller's placeholder ad and reports what happens to it.
package com.facebook.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.internal.AdController;
import com.facebook.ads.internal.AdEvent;
import com.facebook.ads.internal.events.VideoEvent;
import com.facebook.ads.internal.icon.UrlCheckTask;

import java.util.Collections;

public class AudienceNetworkActivity extends Activity {
	public static final String TAG = AudienceNetworkActivity.class.getSimpleName();
	public static final String AD_ID = "adId";
	public RelativeLayout container;
	public View closeButton;
	public String clientToken;
	public boolean backPressBlocked, rewardGranted;
	private AdController controller;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		container = new RelativeLayout(this);
		setContentView(container);
		controller = AdController.shown.get(getIntent().getIntExtra(AD_ID, 0));
		if (controller == null) {
			finish();
			return;
		}
		clientToken = controller.placementId;
		TextView close = new TextView(this);
		close.setText("\u2715");
		close.setTextSize(24);
		close.setPadding(30, 30, 30, 30);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		close.setLayoutParams(params);
		close.setOnClickListener(new CloseButtonClickListener(this));
		closeButton = close;
		View ad = controller.createAdView(this);
		ad.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
		ad.setOnClickListener(v -> sendEvent(AdEvent.INTERSTITIAL_CLICKED.value));
		new ActivityViewHandler(this).onAddView(ad);
		sendEvent(AdEvent.INTERSTITIAL_DISPLAYED.value);
	}

	@Override
	public void onBackPressed() {
		if (new BackPressPolicy(this).canGoBack())
			finish();
	}

	@Override
	public void finish() {
		if (!isFinishing())
			sendEvent(AdEvent.INTERSTITIAL_DISMISSED.value);
		super.finish();
	}

	public void sendEvent(String event) {
		if (controller != null)
			controller.onEvent(event);
	}

	public void sendEvent(String event, VideoEvent videoEvent) {
		sendEvent(event);
	}

	public void grantReward() {
		rewardGranted = true;
	}

	// Tells the reward server (the intent's "rewardUrl") whether the reward was granted.
	public void reportReward() {
		UrlCheckTask task = new UrlCheckTask(Collections.singletonMap("rewarded", String.valueOf(rewardGranted)));
		task.listener = new RewardServerListener(this);
		task.execute(new String[] {getIntent().getStringExtra("rewardUrl")});
	}

	public void releaseVideoPlayer() {
		container.removeAllViews();
	}

	public void showEndScreen() {
		TextView end = new TextView(this);
		end.setText("Ad finished");
		end.setGravity(17);
		new ActivityViewHandler(this).onAddView(end);
	}
}
