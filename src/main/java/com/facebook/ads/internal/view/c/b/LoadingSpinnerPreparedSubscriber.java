/*
 * On each event of class l, sets the spinner plugin to GONE; it stays hidden until onAttach sets
 * it VISIBLE again.
 */
package com.facebook.ads.internal.view.c.b;

import android.view.View;

final class LoadingSpinnerPreparedSubscriber
  extends com.facebook.ads.internal.g.w
{
  final LoadingSpinnerPlugin a;
  
  LoadingSpinnerPreparedSubscriber(LoadingSpinnerPlugin owner)
  {
    this.a = owner;
  }
  
  @Override
  public final Class a()
  {
    return com.facebook.ads.internal.view.c.a.l.class;
  }
  
  @Override
  public final void a(com.facebook.ads.internal.g.u event)
  {
    this.a.setVisibility(View.GONE);
  }
}
