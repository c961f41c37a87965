/*
 * Keeps only the status code copied from the HTTP response.
 */
package com.facebook.ads.internal.icon;

public final class UrlCheckResult {

	public int statusCode;

	public UrlCheckResult(com.facebook.ads.internal.i.a.HttpResponse httpresponse) {
		statusCode = httpresponse.a;
	}
}
