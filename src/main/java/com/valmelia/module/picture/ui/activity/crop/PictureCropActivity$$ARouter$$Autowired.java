/*
 * Copies the "PictureItem" Parcelable extra from the launching Intent into
 * PictureCropActivity.pictureItem. The object passed to inject must be a PictureCropActivity, or
 * the cast fails, and the field has to be set before the activity reads it.
 */
package com.valmelia.module.picture.ui.activity.crop;

import com.valmelia.library.common.model.picture.ImageItem;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PictureCropActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object object) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PictureCropActivity activity = (PictureCropActivity) object;
        // The key must match the one PicturePickerActivity passes to withParcelable. A missing
        // extra leaves pictureItem null.
        activity.pictureItem = activity.getIntent().getParcelableExtra("PictureItem");
    }
}
