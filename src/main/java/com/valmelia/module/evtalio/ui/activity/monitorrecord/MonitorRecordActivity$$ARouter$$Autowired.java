/*
 * Fills MonitorRecordActivity's userInfo field from the launching Intent when ARouter injects the
 * activity. The value is read from the Serializable extra keyed "UserInfo".
 */
package com.valmelia.module.evtalio.ui.activity.monitorrecord;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.UserInfoBean;

public class MonitorRecordActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MonitorRecordActivity substitute = (MonitorRecordActivity)target;
        // getSerializableExtra yields null when the extra is absent, which leaves userInfo null; a
        // value of another type fails this cast.
        substitute.userInfo = (UserInfoBean) substitute.getIntent().getSerializableExtra("UserInfo");
    }
}
