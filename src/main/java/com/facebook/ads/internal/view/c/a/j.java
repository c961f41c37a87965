package com.facebook.ads.internal.view.c.a;

/**
 * Event class with no payload. The ab and aq listeners react to it.
 */
public class j
  extends com.facebook.ads.internal.g.u
{}
