/*
 * Button callback for the tips dialog that BaseActivity builds on logout or prohibit events.
 * Confirming opens the login route and posts CloseMainEvent(true) on the default EventBus so other
 * screens can close.
 */
package com.valmelia.module.base.base;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.model.model.event.CloseMainEvent;

import org.greenrobot.eventbus.EventBus;

public class LoginRedirectCallback implements TipsContentDialog.mOnClickCallback {
    public final BaseActivity activity;

    public LoginRedirectCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override // com.valmelia.library.common.utils.dialog.TipsContentDialog.mOnClickCallback
    @SingleClick
    public void confirmOnClick() {
        ARouter.getInstance().build("/login/login_activity").navigation();
        EventBus.getDefault().post(new CloseMainEvent(true));
    }
}
