/*
 * Holds no state of its own; it only passes the Application up to BaseViewModel so the crop screen
 * has a ViewModel type for BaseActivity.
 */
package com.valmelia.module.picture.ui.activity.crop;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * @Package: com.valmelia.module.picture.ui.activity.crop
 * @ClassName: PictureCropViewModel
 * @Description: 图片裁切页面viewModel
 */
public class PictureCropViewModel extends BaseViewModel {

    public PictureCropViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
