// Stand-in for the SDK's ad action factory: fbad://open_link?link=URL opens URL; no other action is known.
package com.facebook.ads.internal.action;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

public class AdActionFactory {
	public static boolean isClickAction(String authority) {
		return "open_link".equals(authority);
	}

	public static AdAction create(Context context, String token, Uri uri, Map extras) {
		if (!isClickAction(uri.getAuthority()) || uri.getQueryParameter("link") == null)
			return null;
		return new AdAction(context, token, Uri.parse(uri.getQueryParameter("link")));
	}
}
