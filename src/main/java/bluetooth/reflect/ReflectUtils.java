/*
 * Wraps Java reflection for looking up classes, declared methods and declared fields, so callers
 * such as ServiceManagerHelper can chain getClass, getMethod and getFieldValue without try blocks.
 * Each step turns a null input or any thrown exception into a printed stack trace and a null
 * result. The next step accepts that null, so one failed lookup makes the whole chain yield null.
 */
package bluetooth.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射工具：调用方法、读取字段，失败时打印异常并返回 null
 */
public class ReflectUtils {

    /**
     * Pass a null target for a static method. A null result can also mean the method returned null
     * or is void.
     */
    public static Object invoke(Method method, Object target, Object... args) {
        if (method == null) {
            return null;
        }
        try {
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Method getMethod(Class<?> clazz, String name, Class<?>... parameterTypes) {
        if (clazz == null) {
            return null;
        }
        try {
            Method method = clazz.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object getFieldValue(Class<?> clazz, String name, Object target) {
        if (clazz == null) {
            return null;
        }
        try {
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Class<?> getClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
