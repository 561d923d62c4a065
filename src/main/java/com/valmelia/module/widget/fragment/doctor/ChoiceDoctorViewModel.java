/*
 * View model with no state or behaviour for the doctor-choice screen; its constructor only
 * forwards the Application to BaseViewModel.
 */
package com.valmelia.module.widget.fragment.doctor;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class ChoiceDoctorViewModel extends BaseViewModel {

    public ChoiceDoctorViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
