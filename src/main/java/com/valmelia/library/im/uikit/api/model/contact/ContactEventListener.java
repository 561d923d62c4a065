package com.valmelia.library.im.uikit.api.model.contact;

import android.content.Context;

/**
 * 联系人事件监听（头像点击等）
 */
public interface ContactEventListener {

    /**
     * 点击联系人头像
     */
    void onAvatarClick(Context context, String account);
}
