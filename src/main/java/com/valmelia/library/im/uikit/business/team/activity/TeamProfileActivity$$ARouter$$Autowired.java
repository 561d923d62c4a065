/*
 * Injects routing extras into a TeamProfileActivity: the Account extra goes to teamId and Id to
 * userId, the same keys readExtras reads again. The target must be a TeamProfileActivity or the
 * cast fails.
 */
package com.valmelia.library.im.uikit.business.team.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class TeamProfileActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TeamProfileActivity substitute = (TeamProfileActivity)target;
        substitute.teamId = substitute.getIntent().getStringExtra("Account");
        substitute.userId = substitute.getIntent().getStringExtra("Id");
    }
}
