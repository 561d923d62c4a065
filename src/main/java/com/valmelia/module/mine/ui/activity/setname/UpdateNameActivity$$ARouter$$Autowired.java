package com.valmelia.module.mine.ui.activity.setname;

import v.SerializationService;

import w.ISyringe;

import x.ARouter;

public class UpdateNameActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.i().o(SerializationService.class);
    UpdateNameActivity substitute = (UpdateNameActivity)target;
    substitute.updateType = substitute.getIntent().getIntExtra("MineUpdateName", substitute.updateType);
    substitute.defaultName = substitute.getIntent().getStringExtra("MineDefaultName");
  }
}
