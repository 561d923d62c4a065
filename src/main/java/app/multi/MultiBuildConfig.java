/*
 * Fixed build constants for this library: debugging off, release build type, package name.
 */
package app.multi;

public final class MultiBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.valmelia.module.multi";
  public static final String BUILD_TYPE = "release";
}
