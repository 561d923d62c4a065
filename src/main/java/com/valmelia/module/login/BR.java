/*
 * Holds this module's binding property ids: only _all, value 0, which stands for all properties.
 */
package com.valmelia.module.login;

public class BR {
  public static final int _all = 0;
}
