/*
 * Declares a view model with no state or behavior of its own, relying entirely on BaseViewModel.
 */
package com.valmelia.library.im.uikit.business.session.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class P2PMessageViewModel extends BaseViewModel {
    /**
     * Takes the Application only to hand it to BaseViewModel's constructor.
     */
    public P2PMessageViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
