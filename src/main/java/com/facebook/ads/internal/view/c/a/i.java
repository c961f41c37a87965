/*
 * Base subscriber whose a() is fixed to h; PlayTogglePausedSubscriber extends it.
 */
package com.facebook.ads.internal.view.c.a;

public abstract class i
  extends com.facebook.ads.internal.g.w
{
  @Override
  public final Class a()
  {
    return h.class;
  }
}
