package com.valmelia.module.widget;

public class BR {
  public static final int _all = 0;
}
