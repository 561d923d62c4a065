package com.valmelia.library.common.utils.aspectj.aspect;

import com.valmelia.library.common.utils.utils.CheckDoubleClick;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * 加上单击标签后，点击时生效
 */
@Aspect
public class SingleClickAspect {
    public SingleClickAspect() {
    }

    @Pointcut("execution(@com.valmelia.library.common.utils.aspectj.annotation.SingleClick * *(..))")
    public void onSingleClickMethod() {
    }

    @Around("onSingleClickMethod()")
    public void doSingleClickMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        if (!CheckDoubleClick.isFastDoubleClick()) {
            joinPoint.proceed();
        }

    }

}
