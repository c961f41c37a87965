package com.facebook.ads.internal.view.c.a;

/**
 * Event class with no payload. The ae and aj handlers receive it.
 */
public class n
  extends com.facebook.ads.internal.g.u
{}
