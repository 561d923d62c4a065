/*
 * View model for the manager details fragment that adds nothing beyond passing the application to
 * BaseViewModel.
 */
package com.valmelia.module.widget.fragment.gravidmanager;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class EvtalioManagerViewModel extends BaseViewModel {

    public EvtalioManagerViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
