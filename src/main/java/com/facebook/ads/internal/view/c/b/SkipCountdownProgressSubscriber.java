/*
 * On each event n until f is set, recomputes the whole seconds left from the player position and
 * updates the label; once f is set, later events do nothing.
 */
package com.facebook.ads.internal.view.c.b;

final class SkipCountdownProgressSubscriber
  extends com.facebook.ads.internal.g.w
{
  final SkipCountdownPlugin a;
  
  SkipCountdownProgressSubscriber(SkipCountdownPlugin owner)
  {
    this.a = owner;
  }
  
  @Override
  public final Class a()
  {
    return com.facebook.ads.internal.view.c.a.n.class;
  }
  
  @Override
  public final void a(com.facebook.ads.internal.g.u event)
  {
    if (!this.a.f.get())
    {
      // Integer division truncates: 5 seconds at 2900 ms gives 5 - 2 = 3, and at 5000 ms it gives
      // 0, which shows the finished text and sets f.
      int remaining = this.a.c - this.a.getVideoView().getCurrentPosition() / 1000;
      if (remaining > 0)
      {
        this.a.b.setText(this.a.d + " " + remaining);
      }
      else
      {
        this.a.b.setText(this.a.e);
        this.a.f.set(true);
      }
    }
  }
}
