/*
 * Payload-free event class; the image overlay, play toggle and skip button subscribe to it.
 */
package com.facebook.ads.internal.view.c.a;

public class b
  extends com.facebook.ads.internal.g.u
{}
