/*
 * Generated injector that copies the boolean intent extra "HasPassword" into
 * SetPassWordActivity.hasPassword, using the field's current value as the default so a missing
 * extra leaves it unchanged.
 */
package com.valmelia.module.mine.ui.activity.setpass;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SetPassWordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetPassWordActivity activity = (SetPassWordActivity)target;
    activity.hasPassword = activity.getIntent().getBooleanExtra("HasPassword", activity.hasPassword);
  }
}
