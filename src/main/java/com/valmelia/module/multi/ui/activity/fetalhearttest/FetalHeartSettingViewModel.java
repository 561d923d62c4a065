/*
 * View model for the settings screen; it only forwards the Application to BaseViewModel and holds
 * no state or logic itself.
 */
package com.valmelia.module.multi.ui.activity.fetalhearttest;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class FetalHeartSettingViewModel extends BaseViewModel {
    public FetalHeartSettingViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
