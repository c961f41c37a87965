package com.facebook.ads.internal.view.c.b;

final class ap
  extends com.facebook.ads.internal.view.c.a.i
{
  final ao a;
  
  ap(ao owner)
  {
    this.a = owner;
  }
  
  @Override
  public final void a(com.facebook.ads.internal.g.u event)
  {
    this.a.b.setChecked(true);
  }
}
