/*
 * Holds two int constants, ZERO and ONE, used as binding resource ids.
 */
package app.config4;

/**
 * Define Resource id for bindings
 */
public class BR {
  public static final int ZERO = 0;
  public static final int ONE = 1;

}
