// Stand-in for the SDK's task.
package com.facebook.ads.internal.tasks;

public abstract class Task {
	public abstract void execute();
}
