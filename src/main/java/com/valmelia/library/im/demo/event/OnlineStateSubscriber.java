/*
 * Keeps each account's subscription deadline in a static concurrent map; subscribe stamps every
 * given account with one shared deadline, and isSubscribed compares it with the current clock.
 */
package com.valmelia.library.im.demo.event;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 在线状态订阅记录：帐号 -> 订阅到期时间（毫秒）
 */
public class OnlineStateSubscriber {

    public static Map<String, Long> subscriptions = new ConcurrentHashMap<>();

    /**
     * 订阅帐号的在线状态
     *
     * @param accounts      帐号
     * @param expirySeconds 订阅有效期（秒）
     */
    public static void subscribe(List<String> accounts, long expirySeconds) {
        if (accounts == null || accounts.isEmpty()) {
            return;
        }
        // One deadline for the whole batch, e.g. expirySeconds 60 at time T gives T + 60000 ms.
        long expireAt = System.currentTimeMillis() + expirySeconds * 1000L;
        for (String account : accounts) {
            // Subscribing again overwrites the earlier deadline.
            subscriptions.put(account, expireAt);
        }
    }

    /**
     * 是否已订阅且未过期
     */
    public static boolean isSubscribed(String account) {
        Long expireAt = subscriptions.get(account);
        // The comparison is strict, so at the exact deadline millisecond the subscription already
        // counts as expired; an account with no entry is not subscribed.
        return expireAt != null && expireAt > System.currentTimeMillis();
    }

    public static void clear() {
        subscriptions.clear();
    }
}
