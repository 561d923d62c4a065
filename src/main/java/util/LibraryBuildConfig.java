/*
 * Constants for the model library's release build: debug off, a package name and the build type.
 */
package util;

public final class LibraryBuildConfig {
  public static final boolean isDebug = false;
  public static final String packageName = "com.valmelia.library.model";
  public static final String buildType = "release";
}
