/*
 * Fills MedicalHistoryActivity's userId, content and state fields from the launching intent's
 * "userId", "Content" and "State" extras.
 */
package com.valmelia.module.evtalio.ui.activity.history;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MedicalHistoryActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MedicalHistoryActivity substitute = (MedicalHistoryActivity) target;
    // A missing int extra leaves its field at its prior value, while a missing "Content" extra
    // sets content to null.
    substitute.userId = substitute.getIntent().getIntExtra("userId", substitute.userId);
    substitute.content = substitute.getIntent().getStringExtra("Content");
    substitute.state = substitute.getIntent().getIntExtra("State", substitute.state);
  }
}
