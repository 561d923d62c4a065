/*
 * Subscribes to one account's online state on demand, skipping it when the feature is off, the
 * account is empty, or an unexpired subscription already exists.
 */
package com.valmelia.library.im.demo.event;

import android.text.TextUtils;

import com.valmelia.library.im.uikit.impl.NimUIKitImpl;

import java.util.Collections;

/**
 * 在线状态事件管理：按需订阅联系人的在线状态
 */
public class OnlineStateEventManager {

    /**
     * 订阅有效期：1 天
     */
    public static final long SUBSCRIBE_EXPIRY = 24 * 60 * 60;

    /**
     * 在线状态功能开启且该帐号尚未订阅（或已过期）时订阅
     */
    public static void checkSubscribe(String account) {
        if (!NimUIKitImpl.isOnlineStateEnabled() || TextUtils.isEmpty(account)) {
            return;
        }
        if (!OnlineStateSubscriber.isSubscribed(account)) {
            // The expiry is in seconds: 24*60*60 = 86400, which the subscriber turns into a
            // deadline 86,400,000 ms from now.
            OnlineStateSubscriber.subscribe(Collections.singletonList(account), SUBSCRIBE_EXPIRY);
        }
    }
}
