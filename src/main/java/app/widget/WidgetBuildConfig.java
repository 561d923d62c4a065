/*
 * Fixed build constants for this library: debugging off, release build type, package name.
 */
package app.widget;

public final class WidgetBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.valmelia.library.widget";
  public static final String BUILD_TYPE = "release";
}
