// Stand-in for the SDK's Back handler of the full-screen ad.
package com.facebook.ads;

interface BackButtonHandler {
	boolean canGoBack();
}
