/*
 * Payload-free event class; e is the subscriber base fixed to it.
 */
package com.facebook.ads.internal.view.c.a;

public class d
  extends com.facebook.ads.internal.g.u
{}
