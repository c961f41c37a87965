package com.facebook.ads.internal.view.c.b;

final class ar
  extends com.facebook.ads.internal.view.c.a.c
{
  final ao a;
  
  ar(ao owner)
  {
    this.a = owner;
  }
  
  @Override
  public final void a(com.facebook.ads.internal.g.u event)
  {
    this.a.b.setChecked(true);
  }
}
