package theme.typany.com.themepkg.panel;

import android.view.View;

/**
 * Shows the progress bar instead of the button while the download runs, then the button again.
 */
final class DownloadProgressRunnable implements Runnable {
    final DownloadState state;

    DownloadProgressRunnable(DownloadState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        PanelHolder h = state.getHolder();
        // A destroyed page has no holder, which ends the polling loop.
        if (h == null)
            return;
        // Polls the shared task every 300 ms while it is set. Once it is null, the button shows
        // again and reposting stops.
        boolean running = DownloadState.downloadTask != null;
        h.progressLayout.setVisibility(running ? View.VISIBLE : View.GONE);
        h.actionButton.setVisibility(running ? View.GONE : View.VISIBLE);
        if (running)
            h.progressLayout.postDelayed(this, 300L);
    }
}
