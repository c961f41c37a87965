/*
 * Shows a white indeterminate spinner, 40 dp square and centred, over the player. The byte and
 * char constructor overloads only chain into the two-argument super constructor. Attaching makes
 * the plugin visible and registers a subscriber that hides it on event l.
 */
package com.facebook.ads.internal.view.c.b;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public final class LoadingSpinnerPlugin
  extends VideoPluginView
{
  private final com.facebook.ads.internal.g.w c = new LoadingSpinnerPreparedSubscriber(this);
  private final ProgressBar b;
  
  public LoadingSpinnerPlugin(Context context)
  {
    this(context, (byte) 0);
  }
  
  private LoadingSpinnerPlugin(Context context, byte flag)
  {
    this(context, '\0');
  }
  
  private LoadingSpinnerPlugin(Context context, char flag)
  {
    super(context, (byte) 0);
    // 40 dp converted to pixels.
    int size = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.0F, getResources().getDisplayMetrics());
    this.b = new ProgressBar(getContext());
    this.b.setIndeterminate(true);
    // -1 is opaque white as an ARGB int; SRC_IN tints the drawable with it while keeping its
    // shape.
    this.b.getIndeterminateDrawable().setColorFilter(-1, PorterDuff.Mode.SRC_IN);
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    addView(this.b, layoutParams);
  }
  
  @Override
  protected final void onAttach(com.facebook.ads.internal.view.VideoPlayerView playerView)
  {
    // Set visible on each attach, so a spinner hidden by an earlier l event shows again until the
    // next one.
    setVisibility(VISIBLE);
    playerView.getEventBus().a(this.c);
  }
}
