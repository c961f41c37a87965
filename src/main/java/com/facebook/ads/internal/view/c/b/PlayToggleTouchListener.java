/*
 * Touch handler on the play toggle that acts only on release. ACTION_DOWN returns true without
 * acting, which Android needs in order to keep delivering the gesture, including its ACTION_UP, to
 * this listener. On ACTION_UP, cases 1 to 4 call b with USER_STARTED and case 5 calls c. Other
 * actions, and states that map to 0, return false.
 */
package com.facebook.ads.internal.view.c.b;

import android.view.MotionEvent;
import android.view.View;

final class PlayToggleTouchListener
  implements View.OnTouchListener
{
  final PlayTogglePlugin b;
  final com.facebook.ads.internal.view.VideoPlayerView a;
  
  PlayToggleTouchListener(PlayTogglePlugin owner, com.facebook.ads.internal.view.VideoPlayerView playerView)
  {
    this.b = owner;
    this.a = playerView;
  }
  
  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    boolean handled = true;
    if (event.getAction() != MotionEvent.ACTION_DOWN)
    {
      // On release, act according to the player's current state
      if (event.getAction() == MotionEvent.ACTION_UP)
      {
        // getState() must lie between 1 and the state count, or the index falls outside the table.
        switch (PlayToggleStateCases.a[(this.a.getState() - 1)])
        {
        case 1: 
        case 2: 
        case 3: 
        case 4: 
          this.a.b(com.facebook.ads.VideoStartReason.USER_STARTED);
          break;
        case 5: 
          this.a.c();
          break;
        default: 
          handled = false;
          break;
        }
      }
      else
      {
        handled = false;
      }
    }
    return handled;
  }
}
