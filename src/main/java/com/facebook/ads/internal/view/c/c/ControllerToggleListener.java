/*
 * Applies the same show/hide toggle of the view's h on ACTION_UP as ControllerTapListener, written
 * as separate early returns.
 */
package com.facebook.ads.internal.view.c.c;

import android.view.MotionEvent;
import android.view.View;

final class ControllerToggleListener implements View.OnTouchListener {
    final /* synthetic */ MediaControllerVideoView videoView;

    ControllerToggleListener(MediaControllerVideoView videoView) {
        this.videoView = videoView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Every path returns true. This keeps the gesture's events coming to this listener, which
        // it needs in order to see the lift.
        if (this.videoView.h == null) {
            return true;
        }
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        if (this.videoView.h.isShowing()) {
            this.videoView.h.hide();
            return true;
        }
        this.videoView.h.show();
        return true;
    }
}
