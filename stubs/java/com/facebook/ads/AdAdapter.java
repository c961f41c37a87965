// Stand-in for the SDK's ad adapter: the state that an ad's view, completion and viewability callbacks read.
package com.facebook.ads;

import android.util.Log;
import android.view.View;

public class AdAdapter {
	public com.facebook.ads.internal.adapters.AdapterCallback completionListener;
	public com.facebook.ads.internal.view.ViewEventListener listener;
	public final Timing timing = new Timing();
	public final Tracker tracker = new Tracker();
	public Reporter reporter;
	public String sourceUrl;
	public int startX, startY, tracked;
	public View adView;
	public boolean loaded;

	public boolean isAdReady() {
		return loaded;
	}

	public void onTracked() {
		tracked++;
	}

	public static class Timing {
		public long startTime;
	}

	public static class Tracker {
		public int count;

		public void track() {
			count++;
		}
	}

	public static class Reporter {
		public String sourceUrl;
		public int startX, startY, reports;
		public boolean hasAdView, ready;

		public void report() {
			reports++;
			Log.d("AdAdapter", "viewability " + sourceUrl + " at " + startX + "," + startY + " view " + hasAdView + " ready " + ready);
		}
	}
}
