/*
 * On each event of class b, makes the image overlay visible again, undoing the GONE set by the
 * subscriber for event j.
 */
package com.facebook.ads.internal.view.c.b;

import android.view.View;

final class ImageOverlayEndedSubscriber
  extends com.facebook.ads.internal.g.w
{
  final ImageOverlayPlugin a;
  
  ImageOverlayEndedSubscriber(ImageOverlayPlugin owner)
  {
    this.a = owner;
  }
  
  @Override
  public final Class a()
  {
    return com.facebook.ads.internal.view.c.a.b.class;
  }
  
  @Override
  public final void a(com.facebook.ads.internal.g.u event)
  {
    this.a.setVisibility(View.VISIBLE);
  }
}
