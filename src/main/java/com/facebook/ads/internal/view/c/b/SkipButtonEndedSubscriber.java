/*
 * On event b, sets the skip delay to zero so a() reports skippable from then on, given an attached
 * player.
 */
package com.facebook.ads.internal.view.c.b;

final class SkipButtonEndedSubscriber
  extends com.facebook.ads.internal.view.c.a.c
{
  final SkipButton a;
  
  SkipButtonEndedSubscriber(SkipButton owner)
  {
    this.a = owner;
  }
  
  @Override
  public final void a(com.facebook.ads.internal.g.u event)
  {
    this.a.h = 0;
  }
}
