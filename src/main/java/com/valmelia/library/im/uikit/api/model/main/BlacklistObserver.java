package com.valmelia.library.im.uikit.api.model.main;

import java.util.Set;

/**
 * 黑名单变化观察者
 */
public interface BlacklistObserver {

    /**
     * @param accounts 黑名单发生变化的帐号
     */
    void onBlacklistChanged(Set<String> accounts);
}
