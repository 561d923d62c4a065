/*
 * Lifecycle observer whose empty methods are called on the create, start, resume and destroy
 * events of any Lifecycle it is added to; each one is a place to attach work to that event.
 */
package com.valmelia.module.base.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class CustomLifecycle implements LifecycleObserver {
    //用来注释当前方法可以感知生命周期
    //每一个方法都可以进行注释
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreateActivity() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStartActivity() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResumeActivity() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyActivity() {
    }

}
