/*
 * Copies the "UserInfo" serializable extra from the launching intent into
 * BabyInfoActivity.userInfo when inject is called. The target must be a BabyInfoActivity, or the
 * cast throws ClassCastException. A missing extra leaves userInfo null.
 */
package com.valmelia.module.evtalio.ui.activity.babyinfo;

import com.valmelia.library.model.model.bean.UserInfoBean;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BabyInfoActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BabyInfoActivity substitute = (BabyInfoActivity) target;
    substitute.userInfo = (UserInfoBean)substitute.getIntent().getSerializableExtra("UserInfo");
  }
}
