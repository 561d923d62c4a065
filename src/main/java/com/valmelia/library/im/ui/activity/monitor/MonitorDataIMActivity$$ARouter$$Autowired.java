/*
 * Copies the "userId" int extra from the launching intent into MonitorDataIMActivity.userId,
 * keeping the field's current value when the extra is absent.
 */
package com.valmelia.library.im.ui.activity.monitor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MonitorDataIMActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MonitorDataIMActivity substitute = (MonitorDataIMActivity)target;
        // The default passed to getIntExtra is the field itself, so a missing extra leaves userId
        // unchanged, which is 0 for a new activity.
        substitute.userId = substitute.getIntent().getIntExtra("userId", substitute.userId);
    }

}
