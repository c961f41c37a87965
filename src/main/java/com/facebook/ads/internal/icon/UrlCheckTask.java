/*
 * Requests a URL in the background and reports a UrlCheckResult to listener. doInBackground skips
 * empty or ignored URLs, appends an analog parameter and any extra parameters, then calls
 * sendRequest up to twice. sendRequest stores the response in a field that doInBackground reads
 * after a success. A null result means the URL was skipped or every attempt failed.
 */
package com.facebook.ads.internal.icon;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class UrlCheckTask extends AsyncTask {

	private static final String TAG = UrlCheckTask.class.getSimpleName();
	public UrlCheckListener listener;
	private com.facebook.ads.internal.i.a.HttpResponse response;
	private Map extraParams;
	private Map requestParams;
	/**
	 * URLs matching these strings exactly are never requested.
	 */
	private static final Set IGNORED_URLS = new HashSet();

	private boolean sendRequest(String url) {
		boolean flag = false;
		com.facebook.ads.internal.i.a.HttpClient httpclient = AdRequestFactory.getHttpClient();

		try {
			if (requestParams != null && requestParams.size() != 0) {
				com.facebook.ads.internal.i.a.HttpParams httpparams = new com.facebook.ads.internal.i.a.HttpParams();
				httpparams.putAll(requestParams);
				response = httpclient.a(url, httpparams);
			} else {
				response = httpclient.a(url);
			}

			// Only status 200 counts as success; any other status, a null response or an exception
			// leads to another attempt.
			if (response != null && response.a == 200) {
				flag = true;
			}
		} catch (Exception exception) {
			Log.e(TAG, (new StringBuilder()).append("Error opening url: ")
					.append(url).toString(), exception);
			flag = false;
		}

		return flag;
	}

	static {
		IGNORED_URLS.add("#");
		IGNORED_URLS.add("null");
	}

	private UrlCheckTask(Map map, byte unused) {
		if (map != null) {
			do {
				// The caller's map is copied, so later changes to it do not affect this task.
				HashMap hashmap = new HashMap(map);
				extraParams = hashmap;
			} while (false);
		} else {
			extraParams = null;
		}
		requestParams = null;
	}

	private static String appendParam(String url, String key, String value) {
		String base = url;
		do {
			// If the URL, key or value is empty, the URL is returned unchanged.
			if (!TextUtils.isEmpty(base) && !TextUtils.isEmpty(key)
					&& !TextUtils.isEmpty(value)) {
				StringBuilder stringbuilder = new StringBuilder();
				String separator;
				String result;
				// Example: "/a" with key k and value "v w" gives "/a?k=v+w"; adding j=1 then gives
				// "/a?k=v+w&j=1".
				if (base.contains("?")) {
					separator = "&";
				} else {
					separator = "?";
				}

				result = stringbuilder.append(base).append(separator).append(key).append("=")
						.append(URLEncoder.encode(value)).toString();
				return result;
			} else {
				return base;
			}
		} while (false);
	}

	private static String appendAnalogParam(String url) {
		String result;
		try {
			result = appendParam(url, "analog", ParamEncoder.encode(AnalogCollector.collect()));
		} catch (Exception exception) {
			result = url;
		}
		return result;
	}

	protected void onCancelled() {
		if (listener != null) {
			listener.onCancelled();
		}
	}

	protected void onPostExecute(Object obj) {
		UrlCheckResult urlcheckresult = (UrlCheckResult) obj;
		// The listener receives null when the URL was skipped or both attempts failed.
		if (listener != null) {
			listener.onResult(urlcheckresult);
		}
	}

	protected Object doInBackground(Object params[]) {
		String url = ((String[]) params)[0];
		Object result;
		Iterator iterator;
		int i;
		if (TextUtils.isEmpty(url) || IGNORED_URLS.contains(url)) {
			result = null;
		} else {
			String requestUrl = appendAnalogParam(url);
			if (extraParams != null && !extraParams.isEmpty()) {
				// Extra parameters follow HashMap iteration order, so their order in the URL is
				// not fixed.
				for (iterator = extraParams.entrySet().iterator(); iterator
						.hasNext();) {
					java.util.Map.Entry entry = (java.util.Map.Entry) iterator
							.next();
					requestUrl = appendParam(requestUrl, (String) entry.getKey(),
							(String) entry.getValue());
				}
				i = 1;
			} else {
				i = 1;
			}
			result = null;
			// the request is tried at most twice
			while (i <= 2) {
				if (sendRequest(requestUrl)) {
					result = new UrlCheckResult(response);
					break;
				}
				i++;
			}
		}
		return result;
	}

	public UrlCheckTask() {
		this(null, (byte) 0);
	}

	public UrlCheckTask(Map map) {
		this(map, (byte) 0);
	}
}
