/*
 * Base subscriber whose a() is fixed to event class d; subclasses supply the handler.
 */
package com.facebook.ads.internal.view.c.a;

public abstract class e
  extends com.facebook.ads.internal.g.w
{
  @Override
  public final Class a()
  {
    return d.class;
  }
}
