/*
 * Fills the target activity's accountBody field from the launching Intent's serializable extra
 * named "AccountBody". inject must run on a VerificationActivity before that field is read,
 * because it casts the target without a check.
 */
package com.valmelia.module.login.ui.activity.verification;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.body.AccountBody;

public class VerificationActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerificationActivity substitute = (VerificationActivity)target;
    substitute.accountBody = (AccountBody) substitute.getIntent().getSerializableExtra("AccountBody");
  }
}
