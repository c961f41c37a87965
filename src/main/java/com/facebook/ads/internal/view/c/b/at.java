package com.facebook.ads.internal.view.c.b;

// Maps player states to the cases of the touch handler's switch
final class at
{
  /**
   * Sized by the number of states. Slots for states that are not listed stay 0.
   */
  static final int[] a = new int[com.facebook.ads.internal.view.c.c.j.a().length];
  
  static
  {
    // Each slot is guarded on its own, so a missing constant leaves only that slot at 0.
    try
    {
      a[(com.facebook.ads.internal.view.c.c.j.c - 1)] = 1;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      a[(com.facebook.ads.internal.view.c.c.j.a - 1)] = 2;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      a[(com.facebook.ads.internal.view.c.c.j.e - 1)] = 3;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      a[(com.facebook.ads.internal.view.c.c.j.g - 1)] = 4;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      a[(com.facebook.ads.internal.view.c.c.j.d - 1)] = 5;
    }
    catch (NoSuchFieldError e) {}
  }
}
