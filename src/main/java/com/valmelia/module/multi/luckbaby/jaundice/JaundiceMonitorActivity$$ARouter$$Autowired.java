/*
 * Fills JaundiceMonitorActivity's user field from the intent's Serializable extra "Model" when
 * ARouter injects the activity.
 */
package com.valmelia.module.multi.luckbaby.jaundice;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class JaundiceMonitorActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;


    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        JaundiceMonitorActivity substitute = (JaundiceMonitorActivity) target;

        // A missing extra leaves user null; an extra of another type makes this cast throw.
        substitute.user= (com.valmelia.library.model.model.bean.JaundiceUserBean) substitute.getIntent().getSerializableExtra("Model");
    }
}
