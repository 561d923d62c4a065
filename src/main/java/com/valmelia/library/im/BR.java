/*
 * Integer ids for data binding variables. _all, 0, stands for a change to every property at once.
 */
package com.valmelia.library.im;

/**
 * 数据绑定变量ID
 */
public class BR {
  public static final int _all = 0;

  public static final int titleBar = 1;
}
