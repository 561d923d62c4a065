/*
 * ARouter calls inject on a PlayBackActivity to copy its intent extras into the activity's fields:
 * the record bean under "RecordListItem", a JSON string under "Json" and an int under "Boolean".
 */
package com.taltavel.luckbaby.activity;

import com.valmelia.library.model.model.bean.MonitorRecordBean;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PlayBackActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PlayBackActivity substitute = (PlayBackActivity)target;
        substitute.monitorRecord = (MonitorRecordBean) substitute.getIntent().getSerializableExtra("RecordListItem");
        substitute.json = substitute.getIntent().getStringExtra("Json");
        // The current flag is passed as the default, so the field keeps its own initial value when
        // the extra is missing.
        substitute.flag = substitute.getIntent().getIntExtra("Boolean", substitute.flag);
    }
}
