/*
 * Base subscriber whose a() is fixed to n; SkipButtonProgressSubscriber extends it.
 */
package com.facebook.ads.internal.view.c.a;

public abstract class o
  extends com.facebook.ads.internal.g.w
{
  @Override
  public final Class a()
  {
    return n.class;
  }
}
