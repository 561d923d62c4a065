/*
 * Contact event handler that, on an avatar click, opens the user profile route through ARouter
 * with the account passed as a string extra.
 */
package com.valmelia.library.im.demo.event;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.im.uikit.api.model.contact.ContactEventListener;

/**
 * IM 联系人事件：点击头像打开用户资料页
 */
public class NimEventListener implements ContactEventListener {

    @Override
    public void onAvatarClick(Context context, String account) {
        // A null or empty account leaves nothing to show, so no screen opens.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        ARouter.getInstance().build("/im/user_profile_activity")
                .withString("account", account)
                .navigation(context);
    }
}
