/*
 * Binding variable ids for this module; only _all, with value 0, is defined.
 */
package com.valmelia.module.evtalio;

public class BR {
  public static final int _all = 0;
}
