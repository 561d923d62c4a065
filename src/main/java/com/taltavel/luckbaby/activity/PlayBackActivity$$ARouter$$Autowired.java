package com.taltavel.luckbaby.activity;

import com.valmelia.library.model.model.bean.MonitorRecordBean;

import service.SerializationService;

import template.AutowiredInjector;

import launcher.ARouter;

public class PlayBackActivity$$ARouter$$Autowired implements AutowiredInjector {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PlayBackActivity substitute = (PlayBackActivity)target;
        substitute.monitorRecord = (MonitorRecordBean) substitute.getIntent().getSerializableExtra("RecordListItem");
        substitute.json = substitute.getIntent().getStringExtra("Json");
        substitute.flag = substitute.getIntent().getIntExtra("Boolean", substitute.flag);
    }
}
