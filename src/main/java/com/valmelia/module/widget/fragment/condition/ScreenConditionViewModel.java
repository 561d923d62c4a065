/*
 * View model with no state or behaviour of its own; its constructor only passes the Application up
 * to BaseViewModel.
 */
package com.valmelia.module.widget.fragment.condition;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class ScreenConditionViewModel extends BaseViewModel {

    public ScreenConditionViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
