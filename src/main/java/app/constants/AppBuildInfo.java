/*
 * Compile-time constants for a release build with debugging switched off.
 */
package app.constants;

public final class AppBuildInfo {
    public static final boolean DEBUG_ENABLED = false;
    public static final String PACKAGE_NAME = "com.valmelia.module.base";
    public static final String BUILD_TYPE = "release";
}
