// Stand-in for the SDK's HTTP response: a is the status code.
package com.facebook.ads.internal.i.a;

public class HttpResponse {
	public final int a;

	public HttpResponse(int status) {
		a = status;
	}
}
