/*
 * Static account-to-status map of contacts' online states. Each write replaces the stored status,
 * then notifies two observer channels with a one-account set; clear empties the map without
 * notifying anyone.
 */
package com.valmelia.library.im.demo.event;

import com.valmelia.library.im.uikit.impl.NimUIKitImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.nimkit.NimCacheManager;

/**
 * 好友/联系人在线状态缓存；状态变化时通知在线状态观察者
 */
public class OnlineStateCache {

    public static Map<String, UserOnlineStatus> onlineStates = new ConcurrentHashMap<>();

    public static UserOnlineStatus get(String account) {
        // ConcurrentHashMap does not accept null keys, so a null account returns null here before
        // any lookup.
        return account == null ? null : onlineStates.get(account);
    }

    public static void cacheOnlineState(String account, UserOnlineStatus status) {
        // A null account or status is ignored, since the map cannot hold nulls.
        if (account == null || status == null) {
            return;
        }
        onlineStates.put(account, status);
        Set<String> accounts = new HashSet<>();
        accounts.add(account);
        NimUIKitImpl.getOnlineStateChangeObservable().notifyObservers(accounts);
        // The second channel takes a list, so the same single account is copied into an ArrayList.
        NimCacheManager.getOnlineStatusObservable().notifyOnlineStatusChanged(new ArrayList<>(accounts));
    }

    public static void clear() {
        onlineStates.clear();
    }
}
