/*
 * Sets ReferralDetailsActivity's replyRecord from the Serializable extra "Model" of the launching
 * Intent during ARouter injection.
 */
package com.valmelia.module.evtalio.ui.activity.referraldetails;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.ReplyRecordBean;

public class ReferralDetailsActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ReferralDetailsActivity substitute = (ReferralDetailsActivity)target;
        // An absent extra gives null, which the activity checks with EmptyUtil before it fills the
        // detail views.
        substitute.replyRecord = (ReplyRecordBean) substitute.getIntent().getSerializableExtra("Model");
    }
}
