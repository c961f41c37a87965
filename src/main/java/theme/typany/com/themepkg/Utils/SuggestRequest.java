/*
 * Volley request for suggested themes that turns the UTF-8 JSON body into a list of ThemeItem on
 * Volley's worker thread and keeps the response's cache headers. Any parse problem becomes a
 * ParseError, which Volley passes to the error listener.
 */
package theme.typany.com.themepkg.Utils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import theme.typany.com.themepkg.model.ThemeItem;

/**
 * Parses {"data":[{"id","title","uri","image"}, ...]} into a list of ThemeItem.
 */
public final class SuggestRequest extends BaseRequest {

    public SuggestRequest(SuggestCallbackHolder holder, String url, Listener listener, ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        try {
            // The body is decoded as UTF-8 whatever charset the headers name.
            JSONArray data = new JSONObject(new String(response.data, "utf-8")).getJSONArray("data");
            List<ThemeItem> items = new ArrayList<>();
            // All four keys are required: getString throws on a missing one, so a single bad entry
            // fails the whole list. An empty data array gives an empty list.
            for (int i = 0; i < data.length(); i++) {
                JSONObject json = data.getJSONObject(i);
                ThemeItem item = new ThemeItem();
                item.id = json.getString("id");
                item.title = json.getString("title");
                item.uri = json.getString("uri");
                item.imageUrl = json.getString("image");
                items.add(item);
            }
            return Response.success(items, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }
}
