package theme.typany.com.themepkg.Utils;

import android.os.Handler;

import java.lang.ref.WeakReference;

/**
 * Hands the suggested-themes result to the page's handler: message 0 with the list, 1 on failure.
 */
public final class SuggestCallbackHolder {
    public static String skinId;
    public WeakReference<Handler> handlerRef;

    void send(int what, Object obj) {
        // handlerRef must be set before a response arrives. If the handler has been collected, the
        // result is dropped silently.
        Handler handler = handlerRef.get();
        if (handler != null)
            handler.obtainMessage(what, obj).sendToTarget();
    }
}
