/*
 * Event carrying two ints, given as width in a and height in b.
 */
package com.facebook.ads.internal.view.c.a;

public class p
  extends com.facebook.ads.internal.g.u
{
  public final int a;
  public final int b;
  
  public p(int width, int height)
  {
    this.a = width;
    this.b = height;
  }
}
