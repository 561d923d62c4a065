package com.valmelia.module.main.ui.activity.main;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import yn.c_2;

public class MainViewModel extends BaseViewModel {

    public MainViewModel(@NonNull @c_2 Application application) {
        super(application);
    }
}
