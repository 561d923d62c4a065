/*
 * Settings screen opened through the route path on the class. It inflates its layout with data
 * binding, closes on the title bar's left button, and hands taps on the user row to a
 * PersonalInfoClickListener.
 */
package com.valmelia.library.im.ui.activity.settings;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.im.R;
import com.valmelia.library.im.databinding.ActivitySettingsLayoutBinding;
import com.valmelia.library.im.uikit.common.activity.UI;

/**
 * IM 设置页：点击个人信息栏进入个人信息页
 */
@Route(path = "/im/setting_activity")
public class SettingsActivity extends UI {

    public ActivitySettingsLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_layout);
        binding.titleBar.layoutLeftBtn.setOnClickListener(view -> finish());
        binding.rlUser.setOnClickListener(new PersonalInfoClickListener(this));
    }
}
