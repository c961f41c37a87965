/*
 * Final event class that adds no fields or methods of its own.
 */
package com.facebook.ads.internal.view.c.a;

public final class f
  extends com.facebook.ads.internal.g.u
{}
