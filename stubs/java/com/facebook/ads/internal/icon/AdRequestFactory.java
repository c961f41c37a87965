// Stand-in for the SDK's request factory: hands out the HTTP client.
package com.facebook.ads.internal.icon;

public class AdRequestFactory {
	public static com.facebook.ads.internal.i.a.HttpClient getHttpClient() {
		return new com.facebook.ads.internal.i.a.HttpClient();
	}
}
