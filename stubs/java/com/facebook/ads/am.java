// Stand-in for the SDK's reason a video starts: b, started by the user.
package com.facebook.ads;

public enum am {
	b
}
