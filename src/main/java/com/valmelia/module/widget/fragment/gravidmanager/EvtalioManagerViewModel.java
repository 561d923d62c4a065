package com.valmelia.module.widget.fragment.gravidmanager;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import yn.c_2;

public class EvtalioManagerViewModel extends BaseViewModel {

    public EvtalioManagerViewModel(@NonNull @c_2 Application application) {
        super(application);
    }
}
