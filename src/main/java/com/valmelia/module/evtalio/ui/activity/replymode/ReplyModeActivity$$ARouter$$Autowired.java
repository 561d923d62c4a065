/*
 * Copies launch extras into a ReplyModeActivity: the int under key "recordId" goes to recordId and
 * the int under key "Int" goes to tabIndex, each keeping the field's current value when that extra
 * is absent.
 */
package com.valmelia.module.evtalio.ui.activity.replymode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReplyModeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReplyModeActivity substitute = (ReplyModeActivity)target;
    substitute.recordId = substitute.getIntent().getIntExtra("recordId", substitute.recordId);
    substitute.tabIndex = substitute.getIntent().getIntExtra("Int", substitute.tabIndex);
  }
}
