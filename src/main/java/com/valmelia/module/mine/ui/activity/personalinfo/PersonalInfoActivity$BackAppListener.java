package com.valmelia.module.mine.ui.activity.personalinfo;

import com.valmelia.module.widget.dialog.BackAppDialogFragment;
import com.umeng.socialize.bean.SHARE_MEDIA;

import thirdparty.ThirdPartyAuthManager;

public class PersonalInfoActivity$BackAppListener implements BackAppDialogFragment.BackAppListener {
    public final PersonalInfoActivity activity;

    public PersonalInfoActivity$BackAppListener(final PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBack() {
        ThirdPartyAuthManager.getInstance()
                .logout(this.activity.context, SHARE_MEDIA.WEIXIN);
        this.activity.logout();
    }

    @Override
    public void onCancel() {
    }
}
