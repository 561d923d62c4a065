/*
 * Reads the activity's launch intent and copies two extras into its fields: the serializable
 * "Model" extra becomes babyInfo, and the boolean "Boolean" extra becomes isJaundice.
 */
package com.valmelia.module.multi.ui.activity.babyinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.BabyInfoBean;

public class BabyInfoActivity$$ARouter$$Autowired implements ISyringe {

	private SerializationService serializationService;

	@Override
	public void inject(Object target) {
		serializationService = ARouter.getInstance().navigation(SerializationService.class);
		com.valmelia.module.multi.ui.activity.babyinfo.BabyInfoActivity substitute = (com.valmelia.module.multi.ui.activity.babyinfo.BabyInfoActivity)target;
		// If the "Model" extra is missing, babyInfo stays null, and BabyInfoActivity.initView then
		// starts in add mode.
		substitute.babyInfo = (BabyInfoBean) substitute.getIntent().getSerializableExtra("Model");
		// The field's current value is the default, so a missing "Boolean" extra keeps isJaundice
		// unchanged.
		substitute.isJaundice = substitute.getIntent()
			.getBooleanExtra("Boolean", substitute.isJaundice);
	}
}
