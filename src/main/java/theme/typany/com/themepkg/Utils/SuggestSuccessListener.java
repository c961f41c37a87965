/*
 * Forwards the parsed suggestion list to the page handler as message 0; it is dropped if the
 * handler is already gone.
 */
package theme.typany.com.themepkg.Utils;

import com.android.volley.Response;

public final class SuggestSuccessListener implements Response.Listener {
    private final SuggestCallbackHolder holder;

    public SuggestSuccessListener(SuggestCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResponse(Object list) {
        holder.send(0, list);
    }
}
