/*
 * Base subscriber whose a() is fixed to l; SkipButtonPreparedSubscriber extends it.
 */
package com.facebook.ads.internal.view.c.a;

public abstract class m
  extends com.facebook.ads.internal.g.w
{
  @Override
  public final Class a()
  {
    return l.class;
  }
}
