/*
 * Reaches the hidden android.os.ServiceManager class by reflection through ReflectUtils, looking
 * the class up again on every call.
 */
package bluetooth.service;

import android.os.IBinder;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import bluetooth.reflect.ReflectUtils;

/**
 * 通过反射访问系统 ServiceManager：getService 方法和它的 binder 缓存 sCache
 */
public class ServiceManagerHelper {
    public static final String SERVICE_MANAGER = "android.os.ServiceManager";

    public static Class<?> getServiceManagerClass() {
        return ReflectUtils.getClass(SERVICE_MANAGER);
    }

    public static Method getServiceMethod() {
        return ReflectUtils.getMethod(getServiceManagerClass(), "getService", String.class);
    }

    @SuppressWarnings("unchecked")
    public static Map<String, IBinder> getServiceCache() {
        // sCache is static, so the target is null. If the field is missing or is not a Map, a new
        // empty HashMap is returned, and writes to it reach no shared cache.
        Object cache = ReflectUtils.getFieldValue(getServiceManagerClass(), "sCache", null);
        if (cache instanceof Map) {
            return (Map<String, IBinder>) cache;
        }
        return new HashMap<>();
    }
}
