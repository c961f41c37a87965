/*
 * Text countdown before skipping: the label starts as the prefix plus the skip seconds, so prefix
 * P and 5 give "P 5". On attach it registers a subscriber for event n that updates the label and,
 * once no seconds remain, shows the finished text and sets f. The click listener, also set on
 * attach, passes clicks on to the player only after that.
 */
package com.facebook.ads.internal.view.c.b;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SkipCountdownPlugin
  extends VideoPluginView
{
  final AtomicBoolean f;
  final String e;
  final SkipCountdownLabel b;
  final String d;
  final int c;
  private final com.facebook.ads.internal.g.w g = new SkipCountdownProgressSubscriber(this);
  
  public SkipCountdownPlugin(Context context, int skipSeconds, String prefixText, String finishedText)
  {
    super(context);
    this.c = skipSeconds;
    this.d = prefixText;
    this.e = finishedText;
    // Starts false. Only SkipCountdownProgressSubscriber sets it, and it is never reset afterwards.
    this.f = new AtomicBoolean(false);
    this.b = new SkipCountdownLabel(context);
    this.b.setText(this.d + " " + skipSeconds);
    // -2 is WRAP_CONTENT for both width and height.
    addView(this.b, new RelativeLayout.LayoutParams(-2, -2));
  }
  
  @Override
  public final void onAttach(com.facebook.ads.internal.view.VideoPlayerView playerView)
  {
    playerView.getEventBus().a(this.g);
    this.b.setOnClickListener(new SkipCountdownClickListener(this, playerView));
  }
}
