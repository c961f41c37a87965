package com.facebook.ads.internal.view.c.a;

/**
 * Event class with no payload. The loading spinner reacts to it.
 */
public class l
  extends com.facebook.ads.internal.g.u
{}
