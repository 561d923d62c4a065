/*
 * Holds no state or logic of its own for the city picker and only passes the application to
 * BaseViewModel.
 */
package com.valmelia.module.login.ui.activity.citypicker;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class CityPickerViewModel extends BaseViewModel {

    public CityPickerViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
