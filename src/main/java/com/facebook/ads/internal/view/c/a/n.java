package com.facebook.ads.internal.view.c.a;

/**
 * Event class with no payload. The skip countdown and the skip button receive it.
 */
public class n
  extends com.facebook.ads.internal.g.u
{}
