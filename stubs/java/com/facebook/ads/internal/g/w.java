// Stand-in for the SDK's event subscriber: a() names the event class it takes, a(u) handles one.
package com.facebook.ads.internal.g;

public abstract class w {
	public abstract Class a();

	public abstract void a(u event);
}
