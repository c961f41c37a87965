/*
 * Click handler on the countdown label. Until the plugin's flag f turns true it only logs an info
 * line; after that it calls the player's d(). f is set once the countdown reaches zero.
 */
package com.facebook.ads.internal.view.c.b;

import android.util.Log;
import android.view.View;

final class SkipCountdownClickListener
  implements View.OnClickListener
{
  final SkipCountdownPlugin b;
  final com.facebook.ads.internal.view.VideoPlayerView a;
  
  SkipCountdownClickListener(SkipCountdownPlugin owner, com.facebook.ads.internal.view.VideoPlayerView playerView)
  {
    this.b = owner;
    this.a = playerView;
  }
  
  @Override
  public final void onClick(View view)
  {
    if (!this.b.f.get()) {
      Log.i("SkipPlugin", "User clicked skip before the ads is allowed to skip.");
    } else {
      this.a.d();
    }
  }
}
