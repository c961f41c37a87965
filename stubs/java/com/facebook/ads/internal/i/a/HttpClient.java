// Stand-in for the SDK's HTTP client: plain HttpURLConnection requests, GET or, with parameters, a form POST.
package com.facebook.ads.internal.i.a;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClient {
	public HttpResponse a(String url) throws IOException {
		return a(url, null);
	}

	public HttpResponse a(String url, HttpParams params) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			if (params != null) {
				connection.setDoOutput(true);
				try (OutputStream out = connection.getOutputStream()) {
					out.write(params.encode().getBytes("UTF-8"));
				}
			}
			return new HttpResponse(connection.getResponseCode());
		} finally {
			connection.disconnect();
		}
	}
}
