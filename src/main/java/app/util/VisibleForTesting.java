package app.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 标记为便于测试而放宽了可见性的成员
 */
@Retention(RetentionPolicy.CLASS)
public @interface VisibleForTesting {
}
