/*
 * Type annotation kept in class files, not at runtime.
 */
package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记要生成存取类的配置类，spName 为存储文件名
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface SharedPrefs {
    /**
     * It has no default, so every use must set it.
     */
    String spName();
}
