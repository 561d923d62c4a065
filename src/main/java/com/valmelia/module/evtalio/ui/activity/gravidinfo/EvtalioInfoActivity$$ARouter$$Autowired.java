/*
 * Reads the "userId" and "State" int extras from the launching intent into EvtalioInfoActivity.
 * When an extra is absent, its field keeps its current value, which is 0 on a fresh activity.
 */
package com.valmelia.module.evtalio.ui.activity.gravidinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class EvtalioInfoActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvtalioInfoActivity substitute = (EvtalioInfoActivity) target;
    substitute.userId = substitute.getIntent().getIntExtra("userId", substitute.userId);
    // The key is "State" with a capital S, matching the @Autowired name rather than the field
    // name.
    substitute.state = substitute.getIntent().getIntExtra("State", substitute.state);
  }
}
