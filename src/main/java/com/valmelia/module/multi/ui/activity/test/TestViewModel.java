package com.valmelia.module.multi.ui.activity.test;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import yn.c_2;

public class TestViewModel  extends BaseViewModel {


    public TestViewModel(@NonNull @c_2 Application application) {
        super(application);
    }

}
