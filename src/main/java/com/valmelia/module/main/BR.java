/*
 * Holds property ids for this module's bindings: 0 stands for all properties and 1 for viewModel.
 */
package com.valmelia.module.main;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
