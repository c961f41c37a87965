// Stand-in for the SDK's ad action: opening the ad's link.
package com.facebook.ads.internal.action;

import android.content.Context;
import android.net.Uri;

public class AdAction {
	private final Context context;
	private final String token;
	private final Uri link;

	AdAction(Context context, String token, Uri link) {
		this.context = context;
		this.token = token;
		this.link = link;
	}

	public void execute() {
		com.facebook.ads.internal.l.UrlOpener.a(context, link, token);
	}
}
