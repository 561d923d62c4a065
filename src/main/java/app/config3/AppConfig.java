/*
 * Build-time constants: a debug flag, the application id and build variant, then one group per
 * push vendor holding its channel name and, where needed, the app id, key and secret. The values
 * are plain literals, so changing one means rebuilding.
 */
package app.config3;

public final class AppConfig {
    /**
     * A compile-time constant, so Java inlines false into any code that reads it.
     */
    public static final boolean DEBUG_MODE = false;
    public static final String APPLICATION_ID = "com.valmelia.library.im";
    public static final String BUILD_VARIANT = "release";

    /**
     * Channel names for the different push vendors all follow the same pattern.
     */
    public static final String VIVO_PUSH_CHANNEL = "doctor_vivo_fjfy";

    public static final String MEIZU_APP_ID = "YOUR_MEIZU_APP_ID";
    public static final String MEIZU_APP_KEY = "YOUR_MEIZU_APP_KEY";
    public static final String MEIZU_PUSH_APP_NAME = "DEMO_MZ_PUSH";

    public static final String OPPO_PUSH_CHANNEL = "doctor_oppo_fjfy";
    public static final String OPPO_APP_ID = "YOUR_OPPO_APP_ID";
    public static final String OPPO_APP_KEY = "YOUR_OPPO_APP_KEY";
    public static final String OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET";

    public static final String XIAOMI_PUSH_CHANNEL = "doctor_xiaomi_fjfy";
    public static final String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";
    public static final String XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY";

    public static final String HUAWEI_PUSH_CHANNEL = "doctor_hw_fjfy";
    public static final String HUAWEI_APP_ID = "YOUR_HUAWEI_APP_ID";

}
