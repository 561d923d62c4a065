package app.config2;

/**
 * 构建信息
 */
public final class BuildInfo {

    //是否在调试状态
    public static final boolean isDebug = false;
    //构建类型
    public static final String buildType = "release";
    //library包名
    public static final String libraryPackage = "com.valmelia.library.config";

}
