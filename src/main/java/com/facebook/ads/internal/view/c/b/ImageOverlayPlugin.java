/*
 * Shows a still image over the video player, matched to the player's bounds. On attach it hands
 * the player's event bus one subscriber that hides it on event j and one that shows it on event b,
 * and it listens for the player's layout changes. Each change copies the player's size and offset
 * into this view's layout params. setImage loads a url into the inner ImageView, or hides the
 * overlay on null.
 */
package com.facebook.ads.internal.view.c.b;

import android.graphics.Color;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class ImageOverlayPlugin
  extends VideoPluginView
  implements View.OnLayoutChangeListener
{
  private final ImageView b;
  private final com.facebook.ads.internal.g.w c = new ImageOverlayPlayingSubscriber(this);
  private final com.facebook.ads.internal.g.w d = new ImageOverlayEndedSubscriber(this);
  
  public ImageOverlayPlugin(Context context)
  {
    super(context);
    this.b = new ImageView(context);
    this.b.setScaleType(ImageView.ScaleType.FIT_CENTER);
    // The black background fills whatever area FIT_CENTER leaves around an image whose aspect
    // ratio differs from the player's.
    this.b.setBackgroundColor(Color.BLACK);
  }
  
  @Override
  protected final void onAttach(com.facebook.ads.internal.view.VideoPlayerView playerView)
  {
    playerView.getEventBus().a(this.c);
    playerView.getEventBus().a(this.d);
    playerView.addOnLayoutChangeListener(this);
    super.onAttach(playerView);
  }
  
  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
  {
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)getLayoutParams();
    int height = bottom - top;
    int width = right - left;
    // Follow the player's bounds only when they actually changed
    if ((layoutParams.height != height) || (layoutParams.width != width) || (layoutParams.topMargin != top) || (layoutParams.leftMargin != left))
    {
      // For example, a player laid out at left 0, top 100, right 1080, bottom 708 gives 1080 by
      // 608 params with a top margin of 100.
      RelativeLayout.LayoutParams newLayoutParams = new RelativeLayout.LayoutParams(width, height);
      newLayoutParams.topMargin = top;
      newLayoutParams.leftMargin = left;
      // The ImageView gets fresh params without margins, because the offset is applied to this
      // plugin through newLayoutParams.
      this.b.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
      // The ImageView is added only on the first layout change, so the overlay shows no image
      // until the player has been laid out once.
      if (this.b.getParent() == null) {
        addView(this.b);
      }
      setLayoutParams(newLayoutParams);
    }
  }
  
  public final void setImage(String url)
  {
    // A null url hides the overlay instead of loading anything. Any other url shows it.
    if (url == null)
    {
      setVisibility(GONE);
    }
    else
    {
      setVisibility(VISIBLE);
      new com.facebook.ads.internal.icon.ImageLoadTask(this.b).load(url);
    }
  }
}
