/*
 * Base subscriber whose a() is fixed to j; PlayTogglePlayingSubscriber extends it.
 */
package com.facebook.ads.internal.view.c.a;

public abstract class k
  extends com.facebook.ads.internal.g.w
{
  @Override
  public final Class a()
  {
    return j.class;
  }
}
