/*
 * When the suggested-themes request fails, logs the error and sends message 1, with no payload, to
 * the page handler if that handler still exists.
 */
package theme.typany.com.themepkg.Utils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SuggestErrorListener implements Response.ErrorListener {
    private final SuggestCallbackHolder holder;

    public SuggestErrorListener(SuggestCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.i("ThemeApk", "request skin failed: " + error);
        holder.send(1, null);
    }
}
