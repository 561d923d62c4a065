/*
 * Copies launch-intent extras into a RecordFetalMoveActivity's fields when inject is called with
 * that activity. Each primitive field keeps its current value when its extra is missing, so field
 * initialisers act as defaults.
 */
package com.valmelia.module.multi.ui.activity.fetalmove;

import com.valmelia.library.model.model.bean.FetalMoveServiceBean;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class RecordFetalMoveActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RecordFetalMoveActivity substitute = (RecordFetalMoveActivity) target;
        // The extra key is "Boolean", not the field name; a sender must use that exact key to set
        // recording.
        substitute.recording = substitute.getIntent().getBooleanExtra("Boolean", substitute.recording);
        substitute.moveCount = substitute.getIntent().getIntExtra("moveSize", substitute.moveCount);
        substitute.clickCount = substitute.getIntent().getIntExtra("clickSize", substitute.clickCount);
        // Unlike the primitive extras, serviceBean has no fallback: a missing "bean" extra leaves it
        // null.
        substitute.serviceBean = (FetalMoveServiceBean) substitute.getIntent().getSerializableExtra("bean");
        substitute.stopped = substitute.getIntent().getBooleanExtra("isStop", substitute.stopped);
        substitute.resultTime = substitute.getIntent().getIntExtra("resultTime", substitute.resultTime);
        substitute.startTime = substitute.getIntent().getLongExtra("startTime", substitute.startTime);
        substitute.endTime = substitute.getIntent().getLongExtra("endTime", substitute.endTime);
    }
}
