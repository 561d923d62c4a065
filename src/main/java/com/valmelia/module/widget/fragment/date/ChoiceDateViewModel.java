package com.valmelia.module.widget.fragment.date;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import annotation.InjectApplication;

public class ChoiceDateViewModel extends BaseViewModel {

    public ChoiceDateViewModel(@NonNull @InjectApplication Application application) {
        super(application);
    }
}
