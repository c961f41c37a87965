/*
 * Panel state for downloading the keyboard installer, and the DownloadListener for that download.
 * bindClick brings back the progress bar when an earlier download stopped partway. onProgress
 * updates the shared percentage, and onSucceed and onFailure either install the file or remove the
 * partial one. The task, the progress bar and the percentage are static, so a new DownloadState
 * instance sees them.
 */
package theme.typany.com.themepkg.panel;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import battlegrounds.game.gun.royale.team.typany.u8000000479.R;

import java.io.File;
import java.util.concurrent.ExecutorService;

import theme.typany.com.themepkg.Utils.Analytics;
import theme.typany.com.themepkg.Utils.AppLauncher;
import theme.typany.com.themepkg.Utils.DownloadListener;
import theme.typany.com.themepkg.Utils.DownloadTask;
import theme.typany.com.themepkg.Utils.EventType;

public final class DownloadState extends PanelState implements DownloadListener {
    static DownloadTask downloadTask;
    static ProgressBar progressBar;
    /**
     * -1 means no download has reported progress yet.
     */
    private static int progress = -1;
    /**
     * Set to true by each progress report and to false on failure.
     */
    static boolean downloadActive = true;
    /**
     * Created by the first download click and shut down in onDestroy.
     */
    ExecutorService executor;

    @Override
    public final void updateButtonText() {
        String s = getHolder().getContext().getText(R.string.download).toString();
        (getHolder()).actionButton.setText(s);
    }

    @Override
    public final void updateDescription() {
        String s = getHolder().getContext().getText(R.string.download_desc).toString();
        (getHolder()).descriptionView.setText(s);
    }


    @Override
    public final void bindClick() {
        PanelHolder h = getHolder();
        progressBar = (ProgressBar) h.progressLayout.findViewById(R.id.progress);
        // Only a value strictly between 0 and 100 brings back the progress view; 0 after a failure
        // and 100 after completion leave the button showing.
        if ((progress > 0) && (progress < 100)) {
            h.progressLayout.setVisibility(View.VISIBLE);
            h.actionButton.setVisibility(View.GONE);
            progressBar.setProgress(progress);
        }
        h.actionButton.setOnClickListener(new DownloadClickListener(this, h));
    }

    @Override
    public final void onSucceed(File paramFile) {
        Log.i("ThemeDownload", "onsucceed");
        Analytics.getInstance().logEvent(EventType.DOWNLOAD_SUCCEED);
        Context localContext = getHolder().getContext();
        if (localContext != null) {
            // Without a context no install starts, and the file stays where it is.
            AppLauncher.installApk(paramFile.getAbsolutePath(), localContext);
        }
        progressBar = null;
        downloadTask = null;
    }

    @Override
    public final void onFailure(String paramString) {
        Log.i("ThemeDownload", "onFailure." + paramString);
        downloadActive = false;
        Analytics.getInstance().logEvent(EventType.DOWNLOAD_FAIL);
        File localFile = new File(AppLauncher.downloadDir, "typany_input.apk.part");
        if (localFile.exists()) {
            localFile.delete();
        }
        // Reset to 0 so that bindClick shows the button instead of the progress view.
        progress = 0;
        getHolder().showMessage("Download failed, please try later.");
        downloadTask = null;
        progressBar = null;
    }

    @Override
    public final void onProgress(long paramLong1, long paramLong2) {
        downloadActive = true;
        // The multiplication comes before the division so the long arithmetic keeps the fraction,
        // e.g. 512000 of 2048000 bytes gives 25.
        progress = (int) (100L * paramLong1 / paramLong2);
        progressBar.setProgress(progress);
    }

    @Override
    protected final void onDestroy() {
        Log.i("ThemeDownload", "Download destroied");
        // While a download is still running, the holder and progress bar are kept so its callbacks
        // can still use them.
        if (downloadTask == null) {
            Log.i("ThemeDownload", "request is noll, destroied progress bar");
            progressBar = null;
            holder = null;
        }
        // A running download still finishes; the pool's thread then ends.
        if (executor != null)
            executor.shutdown();
        super.onDestroy();
    }
}
