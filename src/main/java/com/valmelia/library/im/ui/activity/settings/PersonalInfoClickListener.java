/*
 * Opens the personal info screen whenever the view it is attached to is clicked, by building an
 * ARouter request for the fixed route path and navigating to it. The handler carries the shared
 * @SingleClick annotation, and the view itself is not read.
 */
package com.valmelia.library.im.ui.activity.settings;

import android.view.View;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;

import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalInfoClickListener implements View.OnClickListener {

    private final SettingsActivity settingsActivity;

    public PersonalInfoClickListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    @SingleClick()
    public void onClick(View view) {
        //个人信息页面
        ARouter.getInstance().build("/mine/personal_info_activity").navigation();
    }
}
