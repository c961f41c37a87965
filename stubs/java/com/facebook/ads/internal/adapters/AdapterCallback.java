// Stand-in for the SDK's adapter completion callback.
package com.facebook.ads.internal.adapters;

public abstract class AdapterCallback {
	public abstract void onComplete();
}
