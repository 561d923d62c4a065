/*
 * Copies the "State" and "UserInfo" intent extras into a MultiReplyActivity's fields when ARouter
 * injects that activity.
 */
package com.valmelia.module.multi.ui.activity.reply;

import com.valmelia.library.model.model.bean.UserInfoBean;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MultiReplyActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MultiReplyActivity substitute = (MultiReplyActivity)target;
        // If the intent has no "State" extra, getIntExtra returns the field's current value, so
        // state stays at its default of 0.
        substitute.state = substitute.getIntent().getIntExtra("State", substitute.state);
        substitute.userInfo = (UserInfoBean)substitute.getIntent().getSerializableExtra("UserInfo");
    }
}
