// Stand-in for the SDK's fade-in end listener: once shown, the view is hidden again later.
package com.facebook.ads.internal.view.c.b;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class u extends AnimatorListenerAdapter {
	final t a;

	u(t owner) {
		a = owner;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		a.a.hideLater();
	}
}
