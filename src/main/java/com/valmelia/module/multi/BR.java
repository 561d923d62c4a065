/*
 * Holds the data-binding variable id constants for this module.
 */
package com.valmelia.module.multi;

public class BR {
  public static final int _all = 0;
}
