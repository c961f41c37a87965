/*
 * Streams one HTTP download into a temporary .part file in AppLauncher's download folder. Only
 * after the whole body has been read is the file renamed to the final APK name, which
 * canInstallApk looks for. Progress, success and failure all reach the listener on whichever
 * thread runs the task.
 */
package theme.typany.com.themepkg.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the URL into downloadDir/typany_input.apk.part, then renames it to typany_input.apk.
 * The listener is called on the download thread.
 */
public final class DownloadTask implements Runnable {
    private final String url;
    private final DownloadListener listener;

    public DownloadTask(String url, DownloadListener listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void run() {
        File part = new File(AppLauncher.downloadDir, "typany_input.apk.part");
        File apk = new File(AppLauncher.downloadDir, "typany_input.apk");
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
                throw new IOException("HTTP " + conn.getResponseCode());
            // This is -1 when the server sends no length, and then no progress is reported.
            long total = conn.getContentLengthLong();
            long done = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0)
                        listener.onProgress(done, total);
                }
            }
            // renameTo reports failure by returning false rather than throwing, so the result is
            // turned into an IOException here.
            if (!part.renameTo(apk))
                throw new IOException("cannot rename " + part);
            listener.onSucceed(apk);
        } catch (Exception e) {
            // Every error ends up here as its toString text, including a status other than 200, a
            // read error or a failed rename.
            listener.onFailure(e.toString());
        }
    }
}
