/*
 * Keeps StringListCallback observers and broadcasts account added, removed, changed and cleared
 * events to each of them. registerObserver adds or removes by a flag; the contact and account
 * variants call it unchanged. Because the list is copy-on-write, a notify loop walks a snapshot,
 * so an observer may unregister during its callback without breaking the loop.
 */
package app.nimkit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.api.StringListCallback;

/**
 * 帐号（联系人/用户资料）变化的观察者集合
 */
public class AccountChangedObservable {

    public List<StringListCallback> observers = new CopyOnWriteArrayList<>();

    public void registerObserver(StringListCallback observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            // The contains check keeps duplicates out, so an observer registered twice still gets
            // one callback per event.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            // Removing an observer that was never added does nothing.
            observers.remove(observer);
        }
    }

    public void registerContactObserver(StringListCallback observer, boolean register) {
        registerObserver(observer, register);
    }

    public void registerAccountCallback(StringListCallback observer, boolean register) {
        registerObserver(observer, register);
    }

    public void notifyAccountsAdded(List<String> accounts) {
        for (StringListCallback observer : observers) {
            observer.onAccountsAdded(accounts);
        }
    }

    public void notifyAccountsRemoved(List<String> accounts) {
        for (StringListCallback observer : observers) {
            observer.onAccountsRemoved(accounts);
        }
    }

    public void notifyAccountsChanged(List<String> accounts) {
        for (StringListCallback observer : observers) {
            observer.onAccountsChanged(accounts);
        }
    }

    public void notifyAccountsCleared(List<String> accounts) {
        for (StringListCallback observer : observers) {
            observer.onAccountsCleared(accounts);
        }
    }
}
