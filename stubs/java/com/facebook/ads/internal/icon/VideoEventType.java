// Stand-in for the SDK's video event types.
package com.facebook.ads.internal.icon;

public enum VideoEventType {
	PAUSE, RESUME, SKIP, COMPLETE, TIME, VOLUME
}
