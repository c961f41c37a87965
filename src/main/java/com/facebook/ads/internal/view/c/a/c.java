/*
 * Base subscriber whose a() is fixed to event class b; subclasses supply only the handler.
 */
package com.facebook.ads.internal.view.c.a;

public abstract class c
  extends com.facebook.ads.internal.g.w
{
  @Override
  public final Class a()
  {
    return b.class;
  }
}
