package com.facebook.ads.internal.view.c.b;

// Button modes: a draws a cross, b draws two chevrons
public final class SkipButtonMode
{
  /**
   * Values start at 1 and are compared by identity in SkipButton.
   */
  public static final int a;
  public static final int b;
  private static final int[] c;
  
  static
  {
    // Mode a is the default that SkipButton starts with.
    a = 1;
    b = 2;
    c = new int[] { a, b };
  }
}
