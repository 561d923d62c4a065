package com.valmelia.module.evtalio.ui.activity.gravidinfo;

import service.SerializationService;

import template.ISyringe;

import launcher.ARouter;

public class EvtalioInfoActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvtalioInfoActivity substitute = (EvtalioInfoActivity) target;
    substitute.userId = substitute.getIntent().getIntExtra("userId", substitute.userId);
    substitute.state = substitute.getIntent().getIntExtra("State", substitute.state);
  }
}
