package com.valmelia.module.widget.fragment.doctor;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import annotation.InjectApplication;

public class ChoiceDoctorViewModel extends BaseViewModel {

    public ChoiceDoctorViewModel(@NonNull @InjectApplication Application application) {
        super(application);
    }
}
