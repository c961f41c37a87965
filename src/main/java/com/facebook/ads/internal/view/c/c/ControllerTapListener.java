/*
 * Toggles the owning MediaControllerVideoView's h on each finger lift. It hides h when isShowing()
 * is true and shows it otherwise.
 */
package com.facebook.ads.internal.view.c.c;

import android.view.MotionEvent;
import android.view.View;

final class ControllerTapListener implements View.OnTouchListener {
    final /* synthetic */ MediaControllerVideoView videoView;

    ControllerTapListener(MediaControllerVideoView videoView) {
        this.videoView = videoView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true for every event, even while h is null, consumes the press-down so the
        // later ACTION_UP reaches this listener.
        if (this.videoView.h == null || motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        if (this.videoView.h.isShowing()) {
            this.videoView.h.hide();
        } else {
            this.videoView.h.show();
        }
        return true;
    }
}
