/*
 * Field annotation kept in class files but not at runtime; any member not set defaults to zero,
 * false or an empty string.
 */
package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段的默认值，按字段类型取对应的一项
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface SharedPrefDefault {
    int intValue() default 0;

    boolean boolValue() default false;

    long longValue() default 0L;

    String stringValue() default "";
}
