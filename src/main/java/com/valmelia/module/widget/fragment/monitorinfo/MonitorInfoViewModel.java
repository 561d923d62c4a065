/*
 * ViewModel for the monitor info screen that adds nothing to BaseViewModel except passing the
 * Application to its constructor.
 */
package com.valmelia.module.widget.fragment.monitorinfo;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class MonitorInfoViewModel extends BaseViewModel {

    public MonitorInfoViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
