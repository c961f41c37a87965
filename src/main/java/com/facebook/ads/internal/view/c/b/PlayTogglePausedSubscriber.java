/*
 * On event h, checks the toggle button, the same state the b handler sets.
 */
package com.facebook.ads.internal.view.c.b;

final class PlayTogglePausedSubscriber
  extends com.facebook.ads.internal.view.c.a.i
{
  final PlayTogglePlugin a;
  
  PlayTogglePausedSubscriber(PlayTogglePlugin owner)
  {
    this.a = owner;
  }
  
  @Override
  public final void a(com.facebook.ads.internal.g.u event)
  {
    this.a.b.setChecked(true);
  }
}
