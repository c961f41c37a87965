// Stand-in for the SDK's URL opener: views the URL in whatever app handles it.
package com.facebook.ads.internal.l;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class UrlOpener {
	public static void a(Context context, Uri uri, String token) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
