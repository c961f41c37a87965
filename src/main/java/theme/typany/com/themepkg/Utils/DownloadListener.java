/*
 * Download callbacks: byte progress, then either success with the file or failure.
 */
package theme.typany.com.themepkg.Utils;

import java.io.File;

public interface DownloadListener {
    void onSucceed(File file);

    void onFailure(String message);

    void onProgress(long done, long total);
}
