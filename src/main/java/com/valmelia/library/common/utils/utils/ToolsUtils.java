/*
 * Creates an object of a generic type argument by reflection, reading the argument from the
 * superclass declaration of the given object's class.
 */
package com.valmelia.library.common.utils.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 描    述: 反射工具类
 */
public class ToolsUtils {

    /**
     * 按对象所属类声明的第 i 个泛型参数创建实例，无法创建时返回 null
     */
    public static Object getNewInstance(Object object, int i) {
        if (object == null) {
            return null;
        }
        Type type = object.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
        // Only a plain class argument can be built: for A extends B<Foo, List<Bar>>, i=0 builds a
        // Foo while i=1 returns null, as does a type variable or an out-of-range index.
        if (i < 0 || i >= arguments.length || !(arguments[i] instanceof Class)) {
            return null;
        }
        try {
            return ((Class<?>) arguments[i]).newInstance();
        } catch (InstantiationException | IllegalAccessException | ClassCastException e) {
            e.printStackTrace();
        }
        return null;
    }
}
