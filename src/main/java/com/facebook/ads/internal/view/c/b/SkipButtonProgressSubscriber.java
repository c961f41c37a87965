/*
 * On each event n, stores skip seconds times 1000 minus the player position, e.g. 5 s at 1200 ms
 * gives 3800, and then redraws.
 */
package com.facebook.ads.internal.view.c.b;

final class SkipButtonProgressSubscriber
  extends com.facebook.ads.internal.view.c.a.o
{
  final SkipButton a;
  
  SkipButtonProgressSubscriber(SkipButton owner)
  {
    this.a = owner;
  }
  
  @Override
  public final void a(com.facebook.ads.internal.g.u event)
  {
    this.a.i.set(this.a.h * 1000 - this.a.g.getCurrentPosition());
    // postInvalidate asks for a redraw from any thread, not just the UI thread.
    this.a.postInvalidate();
  }
}
