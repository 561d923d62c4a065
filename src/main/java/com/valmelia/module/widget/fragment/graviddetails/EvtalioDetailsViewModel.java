/*
 * Holds no state of its own. The constructor only passes the Application on to BaseViewModel.
 */
package com.valmelia.module.widget.fragment.graviddetails;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class EvtalioDetailsViewModel extends BaseViewModel {

    public EvtalioDetailsViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
