package com.valmelia.module.widget.fragment.graviddetails;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import yn.c_2;

public class EvtalioDetailsViewModel extends BaseViewModel {

    public EvtalioDetailsViewModel(@NonNull @c_2 Application application) {
        super(application);
    }
}
