// Stand-in for the SDK's reason a video starts: started by the user.
package com.facebook.ads;

public enum VideoStartReason {
	USER_STARTED
}
