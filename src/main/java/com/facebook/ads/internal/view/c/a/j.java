package com.facebook.ads.internal.view.c.a;

/**
 * Event class with no payload. The image overlay and the play toggle react to it.
 */
public class j
  extends com.facebook.ads.internal.g.u
{}
