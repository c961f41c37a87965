/*
 * Builds a light-grey, padded text label for a video player over a translucent black rectangle.
 * The constructor stores the URI and extra data that LearnMoreClickListener later reads from the
 * b, c and e fields.
 */
package com.facebook.ads.internal.view.c.b;

import android.graphics.Color;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Text label drawn over a translucent black box; the click wiring waits for onAttach because it needs
 * the player view.
 */
public final class LearnMorePlugin extends VideoPluginView {
    final Context b;
    final String c;
    final String e;
    private final TextView d;
    private final Paint f;
    private final RectF g;

    public LearnMorePlugin(Context context, String uri, String extraData, String text) {
        super(context);
        this.b = context;
        this.c = uri;
        this.e = extraData;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        this.d = new TextView(getContext());
        // -3355444 is 0xFFCCCCCC, an opaque light grey (Color.LTGRAY).
        this.d.setTextColor(-3355444);
        this.d.setTextSize(16.0f);
        // Padding is 6 dp horizontally and 4 dp vertically, converted to pixels and truncated. At
        // density 2.0 that is 12 and 8 px.
        this.d.setPadding((int) (6.0f * displayMetrics.density), (int) (4.0f * displayMetrics.density), (int) (6.0f * displayMetrics.density), (int) (4.0f * displayMetrics.density));
        this.f = new Paint();
        this.f.setStyle(Paint.Style.FILL);
        this.f.setColor(Color.BLACK);
        // 178 of 255 is about 70% opacity.
        this.f.setAlpha(178);
        this.g = new RectF();
        // Setting any background, even a transparent one, clears the ViewGroup's will-not-draw
        // flag, so onDraw below is called.
        setBackgroundColor(Color.TRANSPARENT);
        this.d.setText(text);
        addView(this.d, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override // com.facebook.ads.internal.view.c.b.VideoPluginView
    protected final void onAttach(com.facebook.ads.internal.view.VideoPlayerView playerView) {
        // Each attach installs a new listener, so clicks report to the most recently attached
        // player view.
        this.d.setOnClickListener(new LearnMoreClickListener(this, playerView));
    }

    @Override // com.facebook.ads.internal.view.c.b.VideoPluginView, android.view.View
    protected final void onDraw(Canvas canvas) {
        // The rectangle is reset on every draw so the box tracks the current size after layout
        // changes.
        this.g.set(0.0f, 0.0f, getWidth(), getHeight());
        // Both radii are zero, so the corners are square.
        canvas.drawRoundRect(this.g, 0.0f, 0.0f, this.f);
        super.onDraw(canvas);
    }
}
