/*
 * View model for the duty remarks page; it adds nothing to BaseViewModel beyond passing the
 * Application up.
 */
package com.valmelia.module.main.ui.activity.dutyremarks;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class DutyRemarksViewModel extends BaseViewModel {
    public DutyRemarksViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
