// Stand-in for the SDK's event bus: a(w) subscribes, a(u) delivers the event to the subscribers of its class.
package com.facebook.ads.internal.g;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
	private final Map<Class, List<w>> subscribers = new HashMap<>();

	public void a(w subscriber) {
		subscribers.computeIfAbsent(subscriber.a(), c -> new ArrayList<>()).add(subscriber);
	}

	public void a(u event) {
		for (w subscriber : new ArrayList<>(subscribers.getOrDefault(event.getClass(), new ArrayList<>())))
			subscriber.a(event);
	}
}
