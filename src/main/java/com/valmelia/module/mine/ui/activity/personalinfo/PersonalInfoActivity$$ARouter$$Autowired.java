/*
 * Fills a PersonalInfoActivity's userInfo field from its launch intent by reading the serializable
 * extra under the key "UserInfo", the same name given in the field's Autowired annotation.
 */
package com.valmelia.module.mine.ui.activity.personalinfo;

import com.valmelia.library.model.model.bean.UserInfoBean;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalInfoActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PersonalInfoActivity personalInfoActivity = (PersonalInfoActivity) target;
        // getSerializableExtra returns null when the intent has no such extra, so userInfo can be
        // null after injection.
        personalInfoActivity.userInfo = (UserInfoBean) personalInfoActivity.getIntent().getSerializableExtra("UserInfo");
    }
}
