package com.valmelia.module.multi.ui.activity.fetalhearttest;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import annotation.InjectApplication;

public class FetalHeartRecordViewModel extends BaseViewModel {
    public FetalHeartRecordViewModel(@NonNull @InjectApplication Application application) {
        super(application);
    }
}
