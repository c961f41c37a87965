package theme.typany.com.themepkg.Utils;

import com.android.volley.Request;
import com.android.volley.Response;

/**
 * GET request whose subclasses parse the body; the result goes to the listener.
 */
public abstract class BaseRequest extends Request<Object> {
    private final Response.Listener listener;

    public BaseRequest(String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected void deliverResponse(Object response) {
        listener.onResponse(response);
    }
}
