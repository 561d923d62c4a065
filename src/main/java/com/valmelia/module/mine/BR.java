/*
 * Holds the data-binding variable id constants for this module.
 */
package com.valmelia.module.mine;

public class BR {
  public static final int _all = 0;
}
