/*
 * On event l, sets the draw flag so the button starts painting its disc and countdown.
 */
package com.facebook.ads.internal.view.c.b;

final class SkipButtonPreparedSubscriber
  extends com.facebook.ads.internal.view.c.a.m
{
  final SkipButton a;
  
  SkipButtonPreparedSubscriber(SkipButton owner)
  {
    this.a = owner;
  }
  
  @Override
  public final void a(com.facebook.ads.internal.g.u event)
  {
    this.a.j.set(true);
  }
}
