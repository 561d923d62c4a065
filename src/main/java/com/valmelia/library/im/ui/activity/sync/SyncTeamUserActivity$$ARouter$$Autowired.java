/*
 * Fills a SyncTeamUserActivity's route fields from its launching intent. "type" keeps the field's
 * current value when the extra is missing, and userId and teamId become null when theirs are
 * absent. It also looks up ARouter's SerializationService.
 */
package com.valmelia.library.im.ui.activity.sync;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SyncTeamUserActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SyncTeamUserActivity syncTeamUserActivity = (SyncTeamUserActivity) target;
        syncTeamUserActivity.type = syncTeamUserActivity.getIntent().getIntExtra("type", syncTeamUserActivity.type);
        syncTeamUserActivity.userId = syncTeamUserActivity.getIntent().getStringExtra("userId");
        // The team id is read from the extra key "Id", matching the @Autowired name on teamId.
        syncTeamUserActivity.teamId = syncTeamUserActivity.getIntent().getStringExtra("Id");
    }
}
