package theme.typany.com.themepkg;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a panel message as a toast, on the UI thread.
 */
final class PostMessageTask implements Runnable {
    final Context context;
    final String message;

    PostMessageTask(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    /**
     * Toast needs a Looper thread, so this is posted to the UI thread rather than run from a
     * worker.
     */
    @Override
    public final void run() {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
