// Stand-in for the SDK's event: subscribers match on its class.
package com.facebook.ads.internal.g;

public abstract class u {
}
