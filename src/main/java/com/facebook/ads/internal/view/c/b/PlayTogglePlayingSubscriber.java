/*
 * On event j, unchecks the toggle button, the reverse of the h and b handlers.
 */
package com.facebook.ads.internal.view.c.b;

final class PlayTogglePlayingSubscriber
  extends com.facebook.ads.internal.view.c.a.k
{
  final PlayTogglePlugin a;
  
  PlayTogglePlayingSubscriber(PlayTogglePlugin owner)
  {
    this.a = owner;
  }
  
  @Override
  public final void a(com.facebook.ads.internal.g.u event)
  {
    this.a.b.setChecked(false);
  }
}
