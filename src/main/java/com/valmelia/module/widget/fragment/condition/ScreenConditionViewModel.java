package com.valmelia.module.widget.fragment.condition;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import annotation.InjectApplication;

public class ScreenConditionViewModel extends BaseViewModel {

    public ScreenConditionViewModel(@NonNull @InjectApplication Application application) {
        super(application);
    }
}
