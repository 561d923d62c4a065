/*
 * Android view model for the main screen; it only passes the application to BaseViewModel and adds
 * nothing else.
 */
package com.valmelia.module.main.ui.activity.main;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class MainViewModel extends BaseViewModel {

    public MainViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
