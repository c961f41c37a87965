// Stand-in for the SDK's request parameters: a map sent as a URL-encoded form.
package com.facebook.ads.internal.i.a;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class HttpParams extends HashMap<String, String> {
	public String encode() {
		StringBuilder form = new StringBuilder();
		for (Map.Entry<String, String> e : entrySet())
			form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8))
					.append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
		return form.toString();
	}
}
