/*
 * ViewModel for the screening fragment; it only passes the Application to BaseViewModel and adds
 * no state or behaviour of its own.
 */
package com.valmelia.module.evtalio.ui.fragment.screen;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * 类描述:孕妇筛选条件
 *
 * @ClassName EvtalioScreenViewModel
 */
public class EvtalioScreenViewModel extends BaseViewModel {

    public EvtalioScreenViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

}
