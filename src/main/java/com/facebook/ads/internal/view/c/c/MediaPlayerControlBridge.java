/*
 * Adapts MediaControllerVideoView to Android's MediaController.MediaPlayerControl so a standard
 * MediaController can drive it. pause, seekTo and start call the view's a(), b(int) and
 * a(VideoStartReason); position and duration come straight from the view. Audio session, buffering
 * and playing state are read from the view's g, giving 0 or false while g is null.
 */
package com.facebook.ads.internal.view.c.c;

import android.widget.MediaController;

import com.facebook.ads.VideoStartReason;

final class MediaPlayerControlBridge implements MediaController.MediaPlayerControl {
    final /* synthetic */ MediaControllerVideoView videoView;

    MediaPlayerControlBridge(MediaControllerVideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * canPause, canSeekBackward and canSeekForward all return true, so the controller offers pause
     * and seeking in both directions.
     */
    @Override // android.widget.MediaController.MediaPlayerControl
    public final boolean canPause() {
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
        if (this.videoView.g != null) {
            return this.videoView.g.m;
        }
        return 0;
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public final int getBufferPercentage() {
        if (this.videoView.g != null) {
            return this.videoView.g.k();
        }
        // With no g yet, buffering reports 0 percent, so no buffered progress is shown.
        return 0;
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public final int getCurrentPosition() {
        return this.videoView.getCurrentPosition();
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public final int getDuration() {
        return this.videoView.getDuration();
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public final boolean isPlaying() {
        // The null check short-circuits, so b() is called only when g exists.
        return this.videoView.g != null && this.videoView.g.b();
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public final void pause() {
        this.videoView.a();
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public final void seekTo(int i) {
        // MediaController passes the target position in milliseconds.
        this.videoView.b(i);
    }

    @Override // android.widget.MediaController.MediaPlayerControl
    public final void start() {
        // Start always passes USER_STARTED.
        this.videoView.a(VideoStartReason.USER_STARTED);
    }
}
