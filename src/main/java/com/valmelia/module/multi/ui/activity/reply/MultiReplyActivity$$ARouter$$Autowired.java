package com.valmelia.module.multi.ui.activity.reply;

import com.valmelia.library.model.model.bean.UserInfoBean;

import v.g_2;

import w.i_2;

import x.a;

public class MultiReplyActivity$$ARouter$$Autowired implements i_2 {
    private g_2 serializationService;

    @Override
    public void inject(Object target) {
        serializationService = a.i().o(g_2.class);
        MultiReplyActivity substitute = (MultiReplyActivity)target;
        substitute.state = substitute.getIntent().getIntExtra("State", substitute.state);
        substitute.userInfo = (UserInfoBean)substitute.getIntent().getSerializableExtra("UserInfo");
    }
}
