package com.facebook.ads.internal.view.c.b;

final class aq
  extends com.facebook.ads.internal.view.c.a.k
{
  final ao a;
  
  aq(ao owner)
  {
    this.a = owner;
  }
  
  @Override
  public final void a(com.facebook.ads.internal.g.u event)
  {
    this.a.b.setChecked(false);
  }
}
