/*
 * Filled once at class load. With the state value minus one as index, PREPARED, IDLE, PAUSED and
 * COMPLETED map to cases 1 to 4, PLAYING maps to 5, and any other slot stays 0. Each store has its
 * own try, so a missing constant leaves only that slot at 0.
 */
package com.facebook.ads.internal.view.c.b;

// Maps player states to the cases of the touch handler's switch
final class PlayToggleStateCases
{
  /**
   * Sized by the number of states; indexing by value minus one assumes state values run from 1 up
   * to that count.
   */
  static final int[] a = new int[com.facebook.ads.internal.view.c.c.PlayerState.values().length];
  
  static
  {
    try
    {
      a[(com.facebook.ads.internal.view.c.c.PlayerState.PREPARED - 1)] = 1;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      a[(com.facebook.ads.internal.view.c.c.PlayerState.IDLE - 1)] = 2;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      a[(com.facebook.ads.internal.view.c.c.PlayerState.PAUSED - 1)] = 3;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      a[(com.facebook.ads.internal.view.c.c.PlayerState.COMPLETED - 1)] = 4;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      a[(com.facebook.ads.internal.view.c.c.PlayerState.PLAYING - 1)] = 5;
    }
    catch (NoSuchFieldError e) {}
  }
}
