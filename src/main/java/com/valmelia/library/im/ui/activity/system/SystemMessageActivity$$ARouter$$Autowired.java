/*
 * Copies the launching intent's "userName" string extra into the target SystemMessageActivity's
 * userName field when ARouter runs autowired injection. It also fetches ARouter's
 * SerializationService into a field.
 */
package com.valmelia.library.im.ui.activity.system;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SystemMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SystemMessageActivity substitute = (SystemMessageActivity)target;
    substitute.userName = substitute.getIntent().getStringExtra("userName");
  }
}
