package com.valmelia.module.picture.ui.activity.picker;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * @Package: com.valmelia.module.picture.ui.activity.picker
 * @ClassName: PicturePickerViewModel
 * @Description: 图片选择页面ViewModel
 */
public class PicturePickerViewModel extends BaseViewModel {

    public PicturePickerViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
