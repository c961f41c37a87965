/*
 * On each event of class j, hides the image overlay with GONE so it takes no layout space; the
 * subscriber for b shows it again.
 */
package com.facebook.ads.internal.view.c.b;

import android.view.View;

final class ImageOverlayPlayingSubscriber
  extends com.facebook.ads.internal.g.w
{
  final ImageOverlayPlugin a;
  
  ImageOverlayPlayingSubscriber(ImageOverlayPlugin owner)
  {
    this.a = owner;
  }
  
  @Override
  public final Class a()
  {
    return com.facebook.ads.internal.view.c.a.j.class;
  }
  
  @Override
  public final void a(com.facebook.ads.internal.g.u event)
  {
    this.a.setVisibility(View.GONE);
  }
}
