// Stand-in for the SDK's device signal collector: a few figures of the running VM.
package com.facebook.ads.internal.icon;

import java.util.HashMap;
import java.util.Map;

public class AnalogCollector {
	public static Map collect() {
		Runtime runtime = Runtime.getRuntime();
		Map<String, Long> values = new HashMap<>();
		values.put("free_memory", runtime.freeMemory());
		values.put("total_memory", runtime.totalMemory());
		values.put("processors", (long) runtime.availableProcessors());
		return values;
	}
}
