/*
 * Passes the Application to BaseViewModel and adds nothing else; WebViewActivity names it as its
 * view model type.
 */
package com.valmelia.module.widget.activity.web;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

public class WebViewViewModel extends BaseViewModel {
    public WebViewViewModel(@NonNull Application application) {
        super(application);
    }
}
