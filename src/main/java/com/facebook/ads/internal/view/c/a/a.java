/*
 * Event type that carries one Uri, fixed at construction.
 */
package com.facebook.ads.internal.view.c.a;

import android.net.Uri;

public class a
  extends com.facebook.ads.internal.g.u
{
  private final Uri a;
  
  public a(Uri uri)
  {
    this.a = uri;
  }
}
