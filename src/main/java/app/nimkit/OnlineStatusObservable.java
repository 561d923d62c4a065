/*
 * Keeps OnlineStatusObserver instances in a copy-on-write list and passes each list of accounts
 * whose online state changed to every one of them. registerOnlineStatus is an alias of
 * registerOnlineStatusObserver, which ignores null, skips duplicates and removes when the flag is
 * false.
 */
package app.nimkit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import online.OnlineStatusObserver;

/**
 * 在线状态变化的观察者集合
 */
public class OnlineStatusObservable {

    public List<OnlineStatusObserver> observers = new CopyOnWriteArrayList<>();

    public void registerOnlineStatusObserver(OnlineStatusObserver observer, boolean register) {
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

    public void registerOnlineStatus(OnlineStatusObserver observer, boolean register) {
        registerOnlineStatusObserver(observer, register);
    }

    public void notifyOnlineStatusChanged(List<String> accounts) {
        for (OnlineStatusObserver observer : observers) {
            observer.onOnlineStatusChanged(accounts);
        }
    }
}
