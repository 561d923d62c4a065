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
        // boolFlag.
        substitute.boolFlag = substitute.getIntent().getBooleanExtra("Boolean", substitute.boolFlag);
        substitute.moveSize = substitute.getIntent().getIntExtra("moveSize", substitute.moveSize);
        substitute.clickSize = substitute.getIntent().getIntExtra("clickSize", substitute.clickSize);
        // Unlike the primitive extras, bean has no fallback: a missing "bean" extra leaves it
        // null.
        substitute.bean = (FetalMoveServiceBean) substitute.getIntent().getSerializableExtra("bean");
        substitute.isStop = substitute.getIntent().getBooleanExtra("isStop", substitute.isStop);
        substitute.resultTime = substitute.getIntent().getIntExtra("resultTime", substitute.resultTime);
        substitute.startTime = substitute.getIntent().getLongExtra("startTime", substitute.startTime);
        substitute.endTime = substitute.getIntent().getLongExtra("endTime", substitute.endTime);
    }
}
