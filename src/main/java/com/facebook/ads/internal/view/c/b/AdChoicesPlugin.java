/*
 * Plugin view holding one child b, built from the fixed label "AdChoices", the icon url, the
 * values and the click url.
 */
package com.facebook.ads.internal.view.c.b;

import android.content.Context;

public final class AdChoicesPlugin
  extends VideoPluginView
{
  private final b b;
  
  public AdChoicesPlugin(Context context, String iconUrl, String clickUrl, float[] values)
  {
    super(context);
    this.b = new b(context, "AdChoices", iconUrl, values, clickUrl);
    addView(this.b);
  }
}
