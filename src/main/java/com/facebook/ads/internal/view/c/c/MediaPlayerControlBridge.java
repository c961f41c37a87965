package com.facebook.ads.internal.view.c.c;

import android.widget.MediaController;

import com.facebook.ads.VideoStartReason;

/**
 * Bridges the system MediaController to the video view by forwarding each control call.
 */
final class MediaPlayerControlBridge implements MediaController.MediaPlayerControl {
    final /* synthetic */ MediaControllerVideoView a_3;

    MediaPlayerControlBridge(MediaControllerVideoView videoView) {
        this.a_3 = videoView;
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public final boolean canPause() {
        // Pausing and seeking are always reported as allowed, whatever the stream.
        return true;
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public final boolean canSeekBackward() {
        return true;
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public final boolean canSeekForward() {
        return true;
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public final int getAudioSessionId() {
        // While g is null, the session id and buffer percentage both report 0 instead of failing.
        if (this.a_3.g != null) {
            return this.a_3.g.m;
        }
        return 0;
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public final int getBufferPercentage() {
        if (this.a_3.g != null) {
            return this.a_3.g.k();
        }
        return 0;
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public final int getCurrentPosition() {
        return this.a_3.getCurrentPosition();
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public final int getDuration() {
        return this.a_3.getDuration();
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public final boolean isPlaying() {
        // Reports not playing while g is null.
        return this.a_3.g != null && this.a_3.g.b();
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public final void pause() {
        this.a_3.a();
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public final void seekTo(int i) {
        // The position is in milliseconds, per the MediaPlayerControl contract, and is passed on
        // unchanged.
        this.a_3.b(i);
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public final void start() {
        // Start always passes USER_STARTED.
        this.a_3.a(VideoStartReason.USER_STARTED);
    }
}
