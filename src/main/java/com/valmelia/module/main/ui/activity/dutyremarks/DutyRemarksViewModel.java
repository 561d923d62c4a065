package com.valmelia.module.main.ui.activity.dutyremarks;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import yn.c_2;

public class DutyRemarksViewModel extends BaseViewModel {
    public DutyRemarksViewModel(@NonNull @c_2 Application application) {
        super(application);
    }
}
