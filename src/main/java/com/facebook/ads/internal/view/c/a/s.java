/*
 * Event that carries a view together with a motion event, both fixed at construction.
 */
package com.facebook.ads.internal.view.c.a;

import android.view.MotionEvent;
import android.view.View;

public class s
  extends com.facebook.ads.internal.g.u
{
  public final View a;
  public final MotionEvent b;
  
  public s(View view, MotionEvent event)
  {
    this.a = view;
    this.b = event;
  }
}
