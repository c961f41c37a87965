// Stand-in for the SDK's ad event logger: keeps each event with its token (no server here).
package com.facebook.ads.internal.g;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdEventLogger {
	public final List<Map> events = new ArrayList<>();

	public void logEvent(String token, Map params) {
		params.put("token", token);
		events.add(params);
		Log.d("AdEvents", params.toString());
	}
}
