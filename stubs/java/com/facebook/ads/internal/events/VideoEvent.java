// Stand-in for the SDK's video event payload (nothing in it is read here).
package com.facebook.ads.internal.events;

public class VideoEvent {
}
