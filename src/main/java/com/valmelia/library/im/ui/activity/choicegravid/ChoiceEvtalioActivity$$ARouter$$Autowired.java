/*
 * Copies the "Int" Intent extra of a ChoiceEvtalioActivity into its intParam field, keeping the
 * field's current value when the extra is absent. Any other target type fails the cast with a
 * ClassCastException.
 */
package com.valmelia.library.im.ui.activity.choicegravid;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ChoiceEvtalioActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        ChoiceEvtalioActivity substitute = (ChoiceEvtalioActivity) target;
        substitute.intParam = substitute.getIntent().getIntExtra("Int", substitute.intParam);
    }
}
