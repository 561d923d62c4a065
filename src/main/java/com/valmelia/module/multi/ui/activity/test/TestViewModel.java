/*
 * View model for the test screen with no state of its own; it only passes the Application to
 * BaseViewModel.
 */
package com.valmelia.module.multi.ui.activity.test;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class TestViewModel  extends BaseViewModel {


    public TestViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

}
