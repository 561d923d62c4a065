package com.valmelia.module.main.ui.activity.message;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.model.model.bean.MessageItemBean;
import com.valmelia.library.model.model.bean.MessageParamsBean;
import com.valmelia.library.share.model.bean.PushParamsBean;
import com.valmelia.module.main.ui.adapter.MessageAdapter;

import x.ARouter;

public class ItemClickListener implements MessageAdapter.MessageListener {

    private final MessageActivity activity;

    public ItemClickListener(final MessageActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onClick(MessageItemBean bean) {
        MessageParamsBean params = new Gson().fromJson(bean.getParams(), MessageParamsBean.class);
        switch (bean.getType()) {
            case 1:
                ARouter.i().c("/device/device_details_activity").h0("recordId", params.getRecordId()).J();
                break;
            case 2:
                ARouter.i().c("/order/order_details_activity").t0("orderNo", params.getExtra().getOrderNo()).J();
                break;
            case 3:
                PushParamsBean pushParamsBean = new Gson().fromJson(bean.getParams(), PushParamsBean.class);
                if (bean.getSubType() == 2) {
                    ARouter.i().c("/evtalio/goods_approve_details_activity").h0("recordId", pushParamsBean.getRecordId()).J();
                }
                break;
        }
    }
}
