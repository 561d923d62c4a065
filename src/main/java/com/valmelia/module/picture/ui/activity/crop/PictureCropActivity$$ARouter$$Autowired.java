package com.valmelia.module.picture.ui.activity.crop;

import com.valmelia.library.common.model.picture.ImageItem;

import v.SerializationService;

import w.ISyringe;

import x.ARouter;

public class PictureCropActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object object) {
        serializationService = ARouter.i().o(SerializationService.class);
        PictureCropActivity activity = (PictureCropActivity) object;
        activity.pictureItem = activity.getIntent().getParcelableExtra("PictureItem");
    }
}
