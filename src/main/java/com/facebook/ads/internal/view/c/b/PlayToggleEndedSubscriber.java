/*
 * On event b, checks the toggle button, the same state it is given at construction.
 */
package com.facebook.ads.internal.view.c.b;

final class PlayToggleEndedSubscriber
  extends com.facebook.ads.internal.view.c.a.c
{
  final PlayTogglePlugin a;
  
  PlayToggleEndedSubscriber(PlayTogglePlugin owner)
  {
    this.a = owner;
  }
  
  @Override
  public final void a(com.facebook.ads.internal.g.u event)
  {
    this.a.b.setChecked(true);
  }
}
