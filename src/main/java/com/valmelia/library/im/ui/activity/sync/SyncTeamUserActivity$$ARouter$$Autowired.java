package com.valmelia.library.im.ui.activity.sync;

import v.SerializationService;

import w.ISyringe;

import x.ARouter;

public class SyncTeamUserActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SyncTeamUserActivity syncTeamUserActivity = (SyncTeamUserActivity) target;
        syncTeamUserActivity.type = syncTeamUserActivity.getIntent().getIntExtra("type", syncTeamUserActivity.type);
        syncTeamUserActivity.userId = syncTeamUserActivity.getIntent().getStringExtra("userId");
        syncTeamUserActivity.teamId = syncTeamUserActivity.getIntent().getStringExtra("Id");
    }
}
