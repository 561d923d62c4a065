/*
 * Fills FindPassWordActivity.accountBody from the launching intent. inject casts the target and
 * reads the Serializable extra keyed "AccountBody", so the field stays null when no such extra was
 * sent.
 */
package com.valmelia.module.login.ui.activity.findpassword;

import com.valmelia.library.model.model.body.AccountBody;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class FindPassWordActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override

  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FindPassWordActivity substitute = (FindPassWordActivity) target;
    substitute.accountBody = (com.valmelia.library.model.model.body.AccountBody) substitute.getIntent().getSerializableExtra("AccountBody") ;
  }
}
