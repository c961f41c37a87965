/*
 * Reacts to touch events routed to its owning FadingPlugin. On a press-down, while the plugin's d
 * is non-null, it clears all queued work on a, makes b visible and animates b's alpha to 1 over
 * 500 ms, with a FadeInEndListener for completion.
 */
package com.facebook.ads.internal.view.c.b;

import android.view.View;
import android.view.MotionEvent;

final class FadingTouchSubscriber extends com.facebook.ads.internal.g.w {
    final /* synthetic */ FadingPlugin a;

    FadingTouchSubscriber(FadingPlugin owner) {
        this.a = owner;
    }

    @Override // com.facebook.ads.internal.g.w
    public final Class a() {
        return com.facebook.ads.internal.view.c.a.s.class;
    }

    @Override // com.facebook.ads.internal.g.w
    public final void a(com.facebook.ads.internal.g.u event) {
        // The cast requires every delivered event to be an s, the class that a() returns.
        com.facebook.ads.internal.view.c.a.s touchEvent = (com.facebook.ads.internal.view.c.a.s) event;
        // On touch down, cancel pending hides and fade the view back in
        if (this.a.d != null && touchEvent.b.getAction() == MotionEvent.ACTION_DOWN) {
            this.a.a.removeCallbacksAndMessages(null);
            // Visibility is set before animating so the fade-in can be seen even if b was hidden.
            this.a.b.setVisibility(View.VISIBLE);
            this.a.b.animate().alpha(1.0f).setDuration(500L).setListener(new FadeInEndListener(this));
        }
    }
}
