/*
 * Checks whether a service with a given fully qualified class name appears in ActivityManager's
 * list of running services.
 */
package util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 服务工具：查询某个服务是否在运行
 */
public class ServiceUtil {

    /**
     * @param className 服务的完整类名
     * @return 本应用中该服务是否正在运行
     */
    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(String className, Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Either lookup returning null is treated as "not running" rather than as an error.
        if (activityManager == null) {
            return false;
        }
        // Integer.MAX_VALUE removes the limit on list size. From API 26 the platform returns only
        // the calling app's own services.
        List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            // An exact, case-sensitive match on the full class name; a simple class name never
            // matches.
            if (info.service != null && className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
