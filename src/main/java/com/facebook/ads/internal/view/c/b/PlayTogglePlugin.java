/*
 * Draws a 75 dp plugin with a translucent white disc behind a centred 50 dp play/pause button. The
 * button starts checked and follows the player through three subscribers registered on attach:
 * checked on events h and b, unchecked on j. Attaching also sets a touch listener that calls the
 * player's b or c on release, chosen by the player's state.
 */
package com.facebook.ads.internal.view.c.b;

import android.view.Gravity;
import android.graphics.Color;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

public final class PlayTogglePlugin
  extends VideoPluginView
{
  private final com.facebook.ads.internal.view.c.a.i c = new PlayTogglePausedSubscriber(this);
  private final com.facebook.ads.internal.view.c.a.k d = new PlayTogglePlayingSubscriber(this);
  private final com.facebook.ads.internal.view.c.a.c e = new PlayToggleEndedSubscriber(this);
  private final Paint f;
  private final RectF g;
  /**
   * Package-private so the three subscribers can set its checked state.
   */
  final PlayPauseButton b;
  
  public PlayTogglePlugin(Context context)
  {
    super(context);
    this.b = new PlayPauseButton(context);
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    RelativeLayout.LayoutParams toggleParams = new RelativeLayout.LayoutParams((int)(displayMetrics.density * 50.0F), (int)(displayMetrics.density * 50.0F));
    toggleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    this.b.setLayoutParams(toggleParams);
    this.b.setChecked(true);
    this.f = new Paint();
    this.f.setStyle(Paint.Style.FILL);
    this.f.setColor(Color.WHITE);
    // 204 of 255 is 80 percent opacity.
    this.f.setAlpha(204);
    this.g = new RectF();
    // A non-null background, even a transparent one, clears the ViewGroup's will-not-draw flag, so
    // onDraw runs and paints the disc.
    setBackgroundColor(Color.TRANSPARENT);
    addView(this.b);
    setGravity(Gravity.CENTER);
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int)(displayMetrics.density * 75.0D), (int)(displayMetrics.density * 75.0D));
    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    setLayoutParams(layoutParams);
  }
  
  @Override
  protected final void onAttach(com.facebook.ads.internal.view.VideoPlayerView playerView)
  {
    playerView.getEventBus().a(this.c);
    playerView.getEventBus().a(this.d);
    playerView.getEventBus().a(this.e);
    this.b.setOnTouchListener(new PlayToggleTouchListener(this, playerView));
    super.onAttach(playerView);
  }
  
  @Override
  protected final void onDraw(Canvas canvas)
  {
    // The radius is half the smaller padded side: 150 by 150 px with 10 px padding on each side
    // gives 130 / 2 = 65, centred at 75, 75.
    int radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
    canvas.drawCircle(getPaddingLeft() + radius, getPaddingTop() + radius, radius, this.f);
    super.onDraw(canvas);
  }
}
