package com.valmelia.library.im.uikit.api.model.main;

import java.util.Set;

/**
 * 在线状态变化观察者
 */
public interface OnlineStateChangeObserver {

    /**
     * @param accounts 在线状态发生变化的帐号
     */
    void onlineStateChange(Set<String> accounts);
}
