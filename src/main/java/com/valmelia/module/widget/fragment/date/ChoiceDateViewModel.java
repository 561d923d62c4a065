/*
 * Holds no state of its own for the date-choice screen; the constructor only forwards the
 * Application to BaseViewModel.
 */
package com.valmelia.module.widget.fragment.date;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class ChoiceDateViewModel extends BaseViewModel {

    public ChoiceDateViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
