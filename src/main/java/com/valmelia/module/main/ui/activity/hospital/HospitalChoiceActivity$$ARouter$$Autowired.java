/*
 * Reads the launch Intent extras into a HospitalChoiceActivity: inject casts the target, then
 * copies the "Id" string into id and the "Boolean" flag into isFiltered.
 */
package com.valmelia.module.main.ui.activity.hospital;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class HospitalChoiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HospitalChoiceActivity substitute = (HospitalChoiceActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("Id");
    // The field's current value is the fallback, so a missing extra leaves isFiltered unchanged.
    substitute.isFiltered = substitute.getIntent().getBooleanExtra("Boolean", substitute.isFiltered);
  }
}
