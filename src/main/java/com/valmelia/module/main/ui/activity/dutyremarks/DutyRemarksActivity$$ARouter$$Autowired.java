/*
 * Fills DutyRemarksActivity's userInfo field from the Intent that started it: inject casts the
 * target, reads its Intent, and takes the Serializable extra stored under the key "UserInfo".
 */
package com.valmelia.module.main.ui.activity.dutyremarks;

import android.content.Intent;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.UserInfoBean;

public class DutyRemarksActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if inject is handed any object that is not a
        // DutyRemarksActivity.
        DutyRemarksActivity dutyRemarksActivity = (DutyRemarksActivity) target;
        Intent intent = dutyRemarksActivity.getIntent();
        // When the extra is absent, getSerializableExtra returns null, so userInfo ends up null;
        // initView in the activity checks for that case.
        dutyRemarksActivity.userInfo = (UserInfoBean) intent.getSerializableExtra("UserInfo");
    }
}
