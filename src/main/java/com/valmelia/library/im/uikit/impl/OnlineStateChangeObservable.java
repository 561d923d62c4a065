/*
 * Keeps a list of online-state observers and passes each set of changed accounts to every
 * registered observer, in the order they registered.
 */
package com.valmelia.library.im.uikit.impl;

import com.valmelia.library.im.uikit.api.model.main.OnlineStateChangeObserver;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 在线状态变化的观察者集合
 */
public class OnlineStateChangeObservable {

    public List<OnlineStateChangeObserver> observers = new CopyOnWriteArrayList<>();

    /**
     * A null observer is ignored, registering the same observer twice keeps one entry, and
     * register false removes it if present.
     */
    public void registerObserver(OnlineStateChangeObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    /**
     * CopyOnWriteArrayList iterates a snapshot, so an observer may unregister from inside
     * onlineStateChange without breaking the loop.
     */
    public void notifyObservers(Set<String> accounts) {
        for (OnlineStateChangeObserver observer : observers) {
            observer.onlineStateChange(accounts);
        }
    }
}
