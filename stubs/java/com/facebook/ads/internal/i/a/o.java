// Stand-in for the SDK's HTTP response: a is the status code.
package com.facebook.ads.internal.i.a;

public class o {
	public final int a;

	public o(int status) {
		a = status;
	}
}
