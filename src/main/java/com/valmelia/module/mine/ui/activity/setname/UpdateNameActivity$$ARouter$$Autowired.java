/*
 * Copies the route extras into an UpdateNameActivity, putting MineUpdateName into updateType and
 * MineDefaultName into defaultName.
 */
package com.valmelia.module.mine.ui.activity.setname;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class UpdateNameActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdateNameActivity substitute = (UpdateNameActivity)target;
    // When the extra is missing the field keeps its current value, 0 by default, and a missing
    // name extra leaves defaultName null.
    substitute.updateType = substitute.getIntent().getIntExtra("MineUpdateName", substitute.updateType);
    substitute.defaultName = substitute.getIntent().getStringExtra("MineDefaultName");
  }
}
