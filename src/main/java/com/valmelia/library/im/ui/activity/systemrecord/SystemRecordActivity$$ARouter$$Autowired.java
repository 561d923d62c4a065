/*
 * When the router injects the system record screen, copies its intent extras into the routed
 * fields: account, userId and the record Id as strings, and type as an int.
 */
package com.valmelia.library.im.ui.activity.systemrecord;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SystemRecordActivity$$ARouter$$Autowired implements ISyringe {
	private SerializationService serializationService;

	@Override
	public void inject(Object target) {
		serializationService = ARouter.getInstance().navigation(SerializationService.class);
		SystemRecordActivity substitue = (SystemRecordActivity) target;
		substitue.account = substitue.getIntent().getStringExtra("account");
		// The field's current value is the fallback, so a missing type extra leaves messageType
		// unchanged, which is 0 for a fresh instance.
		substitue.messageType = substitue.getIntent().getIntExtra("type", substitue.messageType);

		substitue.userId = substitue.getIntent().getStringExtra("userId");

		substitue.recordId = substitue.getIntent().getStringExtra("Id");


	}
}
