package com.facebook.ads.internal.view.c.a;

public class r
  extends com.facebook.ads.internal.g.u
{}
