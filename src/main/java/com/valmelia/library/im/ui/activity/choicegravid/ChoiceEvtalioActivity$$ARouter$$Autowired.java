package com.valmelia.library.im.ui.activity.choicegravid;

import v.g_2;

import w.i_2;

import x.a;

public class ChoiceEvtalioActivity$$ARouter$$Autowired implements i_2 {

    private g_2 serializationService;

    @Override
    public void inject(Object target) {
        serializationService = a.i().o(g_2.class);

        ChoiceEvtalioActivity substitute = (ChoiceEvtalioActivity) target;
        substitute.intParam = substitute.getIntent().getIntExtra("Int", substitute.intParam);
    }
}
