package com.facebook.ads.internal.view.c.b;

final class ak
  extends com.facebook.ads.internal.view.c.a.c
{
  final ah a;
  
  ak(ah owner)
  {
    this.a = owner;
  }
  
  @Override
  public final void a(com.facebook.ads.internal.g.u event)
  {
    // With h at 0, a() returns true and later updates store non-positive remaining times.
    this.a.h = 0;
  }
}
