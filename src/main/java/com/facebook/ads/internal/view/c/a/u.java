/*
 * Base subscriber whose a() always returns t; subclasses supply the handler.
 */
package com.facebook.ads.internal.view.c.a;

public abstract class u
  extends com.facebook.ads.internal.g.w
{
  @Override
  public final Class a()
  {
    return t.class;
  }
}
