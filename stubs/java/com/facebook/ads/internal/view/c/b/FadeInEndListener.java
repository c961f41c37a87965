// Stand-in for the SDK's fade-in end listener: once shown, the view is hidden again later.
package com.facebook.ads.internal.view.c.b;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class FadeInEndListener extends AnimatorListenerAdapter {
	final FadingTouchSubscriber a;

	FadeInEndListener(FadingTouchSubscriber owner) {
		a = owner;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		a.a.hideLater();
	}
}
