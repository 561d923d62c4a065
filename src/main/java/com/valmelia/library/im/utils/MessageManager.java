/*
 * Turns IM recent-contact changes into MessageManagerEvent posts on the default EventBus. One
 * eagerly created instance holds the observer and registers it with the SDK at most once at a
 * time; the registered flag pairs each subscribe with a single unsubscribe.
 */
package com.valmelia.library.im.utils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.valmelia.library.model.model.event.MessageManagerEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * IM 消息监听：最近会话有变化（新消息、未读数变化）时发出 MessageManagerEvent，主界面据此同步未读数
 */
public class MessageManager {

    public static final MessageManager instance = new MessageManager();

    public boolean registered;

    /**
     * The same instance is passed to register and unregister. The event is posted with true
     * whatever the list contains.
     */
    public final Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            EventBus.getDefault().post(new MessageManagerEvent(true));
        }
    };

    public static MessageManager getInstance() {
        return instance;
    }

    /** IM 登录成功后开始监听 */
    public void init() {
        registerMessageListener();
    }

    public void registerMessageListener() {
        // Calls made while already registered do nothing, so init can run after each login without
        // adding the observer twice.
        if (!registered) {
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
            registered = true;
        }
    }

    public void unregisterMessageListener() {
        if (registered) {
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
            registered = false;
        }
    }
}
