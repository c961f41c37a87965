/*
 * Runs after Apply hands off to the keyboard app: it deletes the downloaded installer file and
 * finishes the panel's activity.
 */
package theme.typany.com.themepkg.panel;

import android.app.Activity;
import android.content.Context;

import java.io.File;

import theme.typany.com.themepkg.Utils.AppLauncher;

final class ApkCleanupRunnable implements Runnable {
    final ApplyClickListener clickListener;

    ApkCleanupRunnable(ApplyClickListener paramApplyClickListener) {
        clickListener = paramApplyClickListener;
    }

    @Override
    public final void run() {
        File localFile = new File(AppLauncher.downloadDir, "typany_input.apk");
        if (localFile.exists()) {
            localFile.delete();
        }
        Context localContext = clickListener.state.getHolder().getContext();
        // The context is assumed to be an Activity; any other context type makes this cast throw.
        if (localContext != null) {
            ((Activity) localContext).finish();
        }
    }
}
