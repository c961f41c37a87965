/*
 * Circular skip control drawn entirely in onDraw and driven by three subscribers registered in
 * attach. Nothing of it is painted until event l sets j. Each event n then stores in i the
 * milliseconds left, skip seconds times 1000 minus the player position, and redraws. While time
 * remains, a pie wedge in the progress colour shows the share left; at zero or below, a cross or
 * two chevrons are drawn according to the mode. Event b sets h to 0, which makes a() report
 * skippable once a player is attached.
 */
package com.facebook.ads.internal.view.c.b;

import android.graphics.Color;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SkipButton
  extends View
  implements VideoPlugin
{
  private final Paint e;
  private final RectF f;
  private final Paint c;
  /**
   * Starts in cross mode.
   */
  private int d = SkipButtonMode.a;
  private final com.facebook.ads.internal.view.c.a.m k = new SkipButtonPreparedSubscriber(this);
  private final com.facebook.ads.internal.view.c.a.o l = new SkipButtonProgressSubscriber(this);
  private final com.facebook.ads.internal.view.c.a.c m = new SkipButtonEndedSubscriber(this);
  private final Paint b;
  private final Paint a;
  /**
   * Player set by attach; a() returns false while it is null, and the progress subscriber reads
   * its position.
   */
  com.facebook.ads.internal.view.VideoPlayerView g;
  /**
   * Skip delay in seconds; zero or less makes the button skippable at once, and the b handler sets
   * it to zero.
   */
  int h;
  /**
   * Milliseconds left before skipping: 5 s at position 2300 ms gives 2700.
   */
  final AtomicInteger i = new AtomicInteger(0);
  /**
   * Set true by event l; until then onDraw draws only what super draws.
   */
  final AtomicBoolean j = new AtomicBoolean(false);
  
  public SkipButton(Context context, int skipSeconds, int progressColor)
  {
    super(context);
    float density = getResources().getDisplayMetrics().density;
    this.h = skipSeconds;
    this.b = new Paint();
    this.b.setStyle(Paint.Style.FILL);
    this.b.setColor(progressColor);
    this.c = new Paint();
    this.c.setColor(Color.WHITE);
    this.c.setAlpha(230);
    this.c.setStyle(Paint.Style.FILL);
    this.c.setStrokeWidth(1.0F * density);
    this.c.setAntiAlias(true);
    this.a = new Paint();
    this.a.setColor(Color.BLACK);
    this.a.setStyle(Paint.Style.STROKE);
    this.a.setAlpha(102);
    this.a.setStrokeWidth(1.5F * density);
    this.a.setAntiAlias(true);
    // The BlurMaskFilter on the shadow paint needs the software layer.
    setLayerType(LAYER_TYPE_SOFTWARE, null);
    // Blur radius 6 softens the dark ring drawn behind the white disc into a shadow.
    this.a.setMaskFilter(new BlurMaskFilter(6.0F, BlurMaskFilter.Blur.NORMAL));
    this.e = new Paint();
    // Stroke colour for the cross or the chevrons.
    this.e.setColor(-10066330);
    this.e.setStyle(Paint.Style.STROKE);
    this.e.setStrokeWidth(density * 2.0F);
    this.e.setAntiAlias(true);
    this.f = new RectF();
  }
  
  @Override
  public final void attach(com.facebook.ads.internal.view.VideoPlayerView playerView)
  {
    this.g = playerView;
    this.g.getEventBus().a(this.k);
    this.g.getEventBus().a(this.l);
    this.g.getEventBus().a(this.m);
  }
  
  public final boolean a()
  {
    boolean skippable = false;
    if (this.g != null)
    {
      // A delay of zero or less counts as skippable at once.
      if (this.h <= 0) {
        skippable = true;
      } else if (this.i.get() < 0) {
        skippable = true;
      }
    }
    return skippable;
  }
  
  public final int getSkipSeconds()
  {
    return this.h;
  }
  
  @Override
  protected final void onDraw(Canvas canvas)
  {
    if (!this.j.get())
    {
      super.onDraw(canvas);
      return;
    }
    int size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
    int radius = size / 2;
    // The shadow ring is drawn first and the white disc is drawn over it.
    canvas.drawCircle(getPaddingLeft() + radius, getPaddingTop() + radius, radius, this.a);
    canvas.drawCircle(getPaddingLeft() + radius, getPaddingTop() + radius, radius, this.c);
    if (this.i.get() <= 0)
    {
      if (this.d == SkipButtonMode.b)
      {
        // Two chevrons pointing right
        int quarter = size / 4;
        int third = size / 3;
        Path path = new Path();
        // With size 90 and no padding, quarter is 22, third 30 and radius 45, so the first chevron
        // runs (22,30), (45,45), (22,60).
        path.moveTo(getPaddingLeft() + quarter, getPaddingTop() + third);
        path.lineTo(getPaddingLeft() + radius, getPaddingTop() + radius);
        path.lineTo(getPaddingLeft() + quarter, third * 2 + getPaddingTop());
        canvas.drawPath(path, this.e);
        Path secondPath = new Path();
        secondPath.moveTo(getPaddingLeft() + radius, getPaddingTop() + third);
        secondPath.lineTo(quarter * 3 + getPaddingLeft(), getPaddingTop() + radius);
        secondPath.lineTo(radius + getPaddingLeft(), third * 2 + getPaddingTop());
        canvas.drawPath(secondPath, this.e);
      }
      else
      {
        // A cross
        int third = size / 3;
        // With size 90, third is 30, so the strokes run corner to corner of the middle square, 30
        // to 60 on each axis.
        canvas.drawLine(getPaddingLeft() + third, getPaddingTop() + third, third * 2 + getPaddingLeft(), third * 2 + getPaddingTop(), this.e);
        canvas.drawLine(third * 2 + getPaddingLeft(), getPaddingTop() + third, getPaddingLeft() + third, third * 2 + getPaddingTop(), this.e);
      }
    }
    else
    {
      this.f.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
      // The negative sweep runs counter-clockwise from twelve o'clock and shrinks as i falls: h 5
      // and i 2500 give -2500*360/5000 = -180, a half disc.
      canvas.drawArc(this.f, -90.0F, (float) -(this.i.get() * 360) / (this.h * 1000), true, this.b);
    }
    super.onDraw(canvas);
  }
  
  /**
   * Takes SkipButtonMode.a or SkipButtonMode.b. Any value other than SkipButtonMode.b draws the cross.
   */
  public final void setButtonMode(int mode)
  {
    this.d = mode;
  }
}
