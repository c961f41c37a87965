// Stand-in for the SDK's ad controller. No inventory: a load answers "No fill" unless the placement id has the test-ad form TYPE#ID (a placeholder ad).
package com.facebook.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.format.AdFormat;
import com.facebook.ads.internal.view.ResizableAdView;

import java.util.HashMap;
import java.util.Map;

public class AdController {
	// Interstitials being shown, by the id AudienceNetworkActivity gets in its intent.
	public static final Map<Integer, AdController> shown = new HashMap<>();
	private static int count;
	private final int id = ++count;
	private final Context context;
	public final String placementId;
	private final AdFormat format;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdControllerListener listener;
	public boolean started, paused;

	public AdController(Context context, String placementId, AdSizeType sizeType, AdFormat format, AdSize adSize, AdType adType, boolean fullScreen) {
		this.context = context;
		this.placementId = placementId;
		this.format = format;
	}

	public void setListener(AdControllerListener listener) {
		this.listener = listener;
	}

	// Answers on the main thread after the call.
	public void load() {
		handler.post(() -> {
			if (placementId != null && placementId.contains("#"))
				listener.onAdapterLoaded();
			else
				listener.onError(new AdErrorInfo("No fill"));
		});
	}

	// Shows what was loaded: a banner hands its view to the listener, an interstitial opens AudienceNetworkActivity.
	public void start() {
		started = true;
		if (format == AdFormat.INTERSTITIAL) {
			shown.put(id, this);
			context.startActivity(new Intent(context, AudienceNetworkActivity.class)
					.putExtra(AudienceNetworkActivity.AD_ID, id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			return;
		}
		View view = createAdView(context);
		view.setOnClickListener(v -> listener.onClicked());
		listener.onViewReady(view);
		listener.onImpression();
	}

	public View createAdView(Context context) {
		TextView view = new Placeholder(context);
		view.setText("Test ad");
		view.setTextColor(-1);
		view.setGravity(17);
		view.setBackgroundColor(0xFF4267B2);
		return view;
	}

	// What AudienceNetworkActivity reports.
	public void onEvent(String event) {
		if (event.equals(AdEvent.INTERSTITIAL_DISPLAYED.value)) {
			listener.onDisplayed();
			listener.onImpression();
		} else if (event.equals(AdEvent.INTERSTITIAL_CLICKED.value) || event.equals(AdEvent.REWARDED_VIDEO_AD_CLICK.value)) {
			listener.onClicked();
		} else if (event.equals(AdEvent.INTERSTITIAL_DISMISSED.value)) {
			listener.onDismissed();
		}
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void reset() {
		handler.removeCallbacksAndMessages(null);
		started = false;
	}

	public void destroy() {
		reset();
		shown.remove(id);
	}

	static class Placeholder extends TextView implements ResizableAdView {
		Placeholder(Context context) {
			super(context);
		}
	}
}
