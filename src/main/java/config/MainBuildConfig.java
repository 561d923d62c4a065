/*
 * Constants for the main module's release build: debug off, a package name and the build type.
 */
package config;

public final class MainBuildConfig {
  public static final boolean isDebug = false;
  public static final String mainPackage = "com.valmelia.module.main";
  public static final String buildType = "release";
}
