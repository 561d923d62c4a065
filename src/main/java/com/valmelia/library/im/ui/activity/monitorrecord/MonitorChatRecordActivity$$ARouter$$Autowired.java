/*
 * Fills a MonitorChatRecordActivity's chatId, startTime and endTime from the Intent string extras
 * "Id", "startTime" and "endTime"; an extra that is missing leaves its field null.
 */
package com.valmelia.library.im.ui.activity.monitorrecord;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MonitorChatRecordActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a MonitorChatRecordActivity, or this cast throws ClassCastException.
        MonitorChatRecordActivity substitute = (MonitorChatRecordActivity)target;
        substitute.chatId = substitute.getIntent().getStringExtra("Id");
substitute.startTime = substitute.getIntent().getStringExtra("startTime");
substitute.endTime = substitute.getIntent().getStringExtra("endTime");
    }
}
