/*
 * Turns a Volley response into an AdIdHolder for InterstitialAdActivity. The body is decoded as
 * UTF-8 JSON, the two ad ids are copied into a new holder bound to the caller, and that holder is
 * the success result. Any failure while decoding or reading the keys becomes a ParseError, so the
 * error listener gets it and the success listener never sees a half-filled holder.
 */
package theme.typany.com.themepkg;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import theme.typany.com.themepkg.Utils.BaseRequest;

final class AdConfigRequest extends BaseRequest {
    
    /**
     * Caller activity, handed to every AdIdHolder this request builds.
     */
    final InterstitialAdActivity activity;
    
    public AdConfigRequest(InterstitialAdActivity caller, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.activity = caller;
    }
    
    // Reads the banner and interstitial ad ids from the JSON response.
    @Override
    protected final Response parseNetworkResponse(NetworkResponse response) {
        Response result;
        try {
            String body = new String(response.data, "utf-8");
            JSONObject jsonObject = new JSONObject(body);
            AdIdHolder adIds = new AdIdHolder(activity);
            // getString throws JSONException when the key is missing, which ends up as a
            // ParseError. Spaces anywhere in the id are removed, so "a b" becomes "ab".
            adIds.bannerId = jsonObject.getString("BannerId").replace(" ", "");
            adIds.interstitialId = jsonObject.getString("InterId").replace(" ", "");
            // Passing no cache entry means Volley keeps no cached copy of this response.
            result = Response.success(adIds, null);
        } catch (UnsupportedEncodingException e1) {
            result = Response.error(new ParseError(e1));
        } catch (JSONException e2) {
            result = Response.error(new ParseError(e2));
        } catch (Exception e3) {
            result = Response.error(new ParseError(e3));
        }
        return result;
    }
}
