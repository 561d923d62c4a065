/*
 * Holds no state or logic of its own; it only passes the injected Application up to
 * BaseViewModel's constructor.
 */
package com.valmelia.module.multi.ui.activity.health;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class HealthViewModel extends BaseViewModel {

    public HealthViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

}
