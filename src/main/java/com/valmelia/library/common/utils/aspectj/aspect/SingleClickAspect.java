/*
 * Wraps every method annotated with SingleClick and runs its body only when
 * CheckDoubleClick.isFastDoubleClick returns false. A single instance is created in the static
 * initializer and handed out by aspectOf.
 */
package com.valmelia.library.common.utils.aspectj.aspect;

import com.valmelia.library.common.utils.utils.CheckDoubleClick;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * 加上单击标签后，点击时生效
 */
@Aspect
public class SingleClickAspect {
    // 单例切面：织入后的调用点通过 aspectOf() 取得实例（与 ajc 为单例切面生成的成员相同）
    private static Throwable ajc$initFailureCause;
    public static SingleClickAspect ajc$perSingletonInstance;

    static {
        try {
            ajc$perSingletonInstance = new SingleClickAspect();
        } catch (Throwable t) {
            ajc$initFailureCause = t;
        }
    }

    public static SingleClickAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            // Carries the recorded construction failure, if any, when the static initializer could
            // not create the instance.
            throw new NoAspectBoundException("com.valmelia.library.common.utils.aspectj.aspect.SingleClickAspect", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    public SingleClickAspect() {
    }

    @Pointcut("execution(@com.valmelia.library.common.utils.aspectj.annotation.SingleClick * *(..))")
    public void onSingleClickMethod() {
    }

    @Around("onSingleClickMethod()")
    public void doSingleClickMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        // A rejected call is simply dropped: the method body does not run and nothing is retried.
        if (!CheckDoubleClick.isFastDoubleClick()) {
            joinPoint.proceed();
        }

    }

}
