/*
 * Keeps BlacklistObserver instances and passes each changed set of blacklisted accounts to every
 * one of them. Registration ignores null, skips duplicates and removes on a false flag; the
 * copy-on-write list lets an observer unregister while being notified.
 */
package app.nimkit;

import com.valmelia.library.im.uikit.api.model.main.BlacklistObserver;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 黑名单变化的观察者集合
 */
public class BlacklistObservable {

    public List<BlacklistObserver> observers = new CopyOnWriteArrayList<>();

    public void registerBlacklistObserver(BlacklistObserver observer, boolean register) {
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

    public void notifyBlacklistChanged(Set<String> accounts) {
        for (BlacklistObserver observer : observers) {
            observer.onBlacklistChanged(accounts);
        }
    }
}
