/*
 * Sets ReferralActivity's recordId from the launching Intent's int extra "recordId" when ARouter
 * injects the activity.
 */
package com.valmelia.module.evtalio.ui.activity.referral;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReferralActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ReferralActivity substitute = (ReferralActivity)target;
        // The field's current value is the fallback, so a missing extra leaves recordId at 0 on a
        // fresh activity.
        substitute.recordId = substitute.getIntent().getIntExtra("recordId", substitute.recordId);
    }
}
