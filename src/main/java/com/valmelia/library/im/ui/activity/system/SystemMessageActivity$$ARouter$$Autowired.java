package com.valmelia.library.im.ui.activity.system;

import service.SerializationService;

import template.ISyringe;

import launcher.ARouter;

public class SystemMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SystemMessageActivity substitute = (SystemMessageActivity)target;
    substitute.userName = substitute.getIntent().getStringExtra("userName");
  }
}
