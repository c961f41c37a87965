/*
 * Handles the download button. After the analytics, permission, storage and network checks, it
 * decides whether a download is already finished or still running. Otherwise it submits a
 * DownloadTask to the state's single-thread executor and starts polling the progress. The task,
 * its progress bar and the executor live in DownloadState, which also receives the task's
 * callbacks.
 */
package theme.typany.com.themepkg.panel;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import battlegrounds.game.gun.royale.team.typany.u8000000479.R;

import java.io.File;
import java.util.Date;
import java.util.concurrent.Executors;

import theme.typany.com.themepkg.Utils.Analytics;
import theme.typany.com.themepkg.Utils.AppLauncher;
import theme.typany.com.themepkg.Utils.DownloadTask;
import theme.typany.com.themepkg.Utils.EventType;

final class DownloadClickListener implements View.OnClickListener {
    final DownloadState state;
    final PanelHolder holder;

    DownloadClickListener(DownloadState paramDownloadState, PanelHolder paramPanelHolder) {
        state = paramDownloadState;
        holder = paramPanelHolder;
    }

    @Override
    public final void onClick(View view) {
        try {
            Analytics.getInstance().logEvent(EventType.DOWNLOAD_CLICK);
            // The click is logged before any check, so refused taps are counted too.
            if (!AppLauncher.hasStoragePermission) {
                state.checkStoragePermission();
                return;
            }
            AppLauncher.initDownloadDir();
            if (!AppLauncher.isStorageAccessible(holder.getContext())) {
                Toast.makeText(holder.getContext(), holder.getContext().getText(R.string.externalStorageUnreachable), Toast.LENGTH_LONG).show();
                return;
            }
            Context localContext = state.getHolder().getContext();
            if (localContext != null) {
                if (!AppLauncher.isNetworkAvailable(localContext)) {
                    state.getHolder().showMessage("Failed please check your network and retry.");
                    return;
                }
                // The .part file is the one DownloadState.onFailure deletes; the plain name is the
                // installer that other states install or delete.
                File localFile1 = new File(AppLauncher.downloadDir, "typany_input.apk.part");
                File localFile2 = new File(AppLauncher.downloadDir, "typany_input.apk");
                // a partial file younger than three minutes means a download is still running
                boolean bool;
                // A finished installer also counts as busy, so the tap shows the downloading
                // message instead of starting again.
                if (localFile2.exists())
                    bool = true;
                else {
                    bool = false;
                    if (localFile1.exists()) {
                        // Example: a part file last touched 4 minutes ago is older than 180000 ms
                        // and is deleted, while one touched 1 minute ago blocks.
                        if (localFile1.lastModified() < new Date().getTime() - 180000L) {
                            localFile1.delete();
                            bool = false;
                        } else {
                            bool = true;
                            Log.i("ThemeDownload", "downloading files, return");
                        }
                    }
                }
                if (!bool) {
                    // The executor is created on first use and then reused for later downloads
                    // from the same state.
                    if (state.executor == null) {
                        state.executor = Executors.newFixedThreadPool(1);
                    }
                    // Stored in a static field that onDestroy checks to decide whether to release
                    // the progress bar and holder.
                    DownloadState.downloadTask = new DownloadTask("https://cdn.example/media/Res/keyboard-arm-release-for-theme.apk", state);
                    state.executor.submit(DownloadState.downloadTask);
                    // DownloadProgressRunnable first runs 300 ms later on the progress bar's UI
                    // thread.
                    DownloadState.progressBar.postDelayed(new DownloadProgressRunnable(state), 300L);
                    Analytics.getInstance().logEvent(EventType.DOWNLOAD_START);
                } else {
                    state.getHolder().showMessage("Downloading, please wait.");
                }
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
