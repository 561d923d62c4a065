/*
 * Fixed build constants: release build type, debugging off, and the application id.
 */
package app.config4;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valmelia.module.login";
  public static final String BUILD_TYPE = "release";
}
