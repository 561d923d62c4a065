package com.valmelia.library.im.uikit.impl;

import com.valmelia.library.im.demo.event.OnlineStateContentProvider;
import com.valmelia.library.im.uikit.api.model.contact.ContactEventListener;
import com.valmelia.library.im.uikit.impl.cache.TeamDataCache;

import app.nimkit.ImKitOptions;
import app.nimkit.NimCacheManager;

/**
 * IM 界面层取用的配置与提供者，状态保存在 NimCacheManager 中
 */
public class NimUIKitImpl {

    public static OnlineStateContentProvider onlineStateProvider = new OnlineStateContentProvider();

    public static OnlineStateChangeObservable onlineStateChangeObservable = new OnlineStateChangeObservable();

    public static MessageDigestProvider messageDigestProvider = new MessageDigestProvider();

    public static ImKitOptions getOptions() {
        if (NimCacheManager.getOptions() == null) {
            return new ImKitOptions();
        }
        return NimCacheManager.getOptions();
    }

    public static boolean isOnlineStateEnabled() {
        return getOptions().onlineStateEnabled;
    }

    public static OnlineStateContentProvider getOnlineStateProvider() {
        return onlineStateProvider;
    }

    public static OnlineStateChangeObservable getOnlineStateChangeObservable() {
        return onlineStateChangeObservable;
    }

    public static ContactEventListener getContactEventListener() {
        return NimCacheManager.getEventListener();
    }

    public static MessageDigestProvider getMessageDigestProvider() {
        return messageDigestProvider;
    }

    public static TeamDataCache getTeamInfoProvider() {
        return TeamDataCache.getInstance();
    }
}
