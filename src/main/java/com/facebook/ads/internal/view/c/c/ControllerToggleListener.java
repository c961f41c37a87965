package com.facebook.ads.internal.view.c.c;

import android.view.MotionEvent;
import android.view.View;

final class ControllerToggleListener implements View.OnTouchListener {
    final /* synthetic */ MediaControllerVideoView a_3;

    ControllerToggleListener(MediaControllerVideoView videoView) {
        this.a_3 = videoView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Every touch is consumed, even with no controller, so views underneath never receive it.
        if (this.a_3.h == null) {
            return true;
        }
        // Only ACTION_UP toggles the controller, so one tap shows or hides it once.
        if (motionEvent.getAction() != 1) {
            return true;
        }
        if (this.a_3.h.isShowing()) {
            this.a_3.h.hide();
            return true;
        }
        this.a_3.h.show();
        return true;
    }
}
