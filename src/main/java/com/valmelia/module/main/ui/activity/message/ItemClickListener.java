/*
 * Click handler for the message list: it reads each clicked item's type and JSON params and opens
 * a detail screen through ARouter. The item's params string is parsed once as MessageParamsBean
 * for types 1 and 2, and parsed again as PushParamsBean for type 3.
 */
package com.valmelia.module.main.ui.activity.message;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.model.model.bean.MessageItemBean;
import com.valmelia.library.model.model.bean.MessageParamsBean;
import com.valmelia.library.share.model.bean.PushParamsBean;
import com.valmelia.module.main.ui.adapter.MessageAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

public class ItemClickListener implements MessageAdapter.MessageListener {

    private final MessageActivity activity;

    public ItemClickListener(final MessageActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onItemClick(MessageItemBean bean) {
        // The params string is parsed on every click, before the type is checked, even for types
        // that end up opening nothing.
        MessageParamsBean params = new Gson().fromJson(bean.getParams(), MessageParamsBean.class);
        // Type 1 opens device details keyed by recordId, and type 2 opens order details keyed by
        // the nested orderNo. Any other type falls through with no navigation.
        switch (bean.getType()) {
            case 1:
                ARouter.getInstance().build("/device/device_details_activity").withInt("recordId", params.getRecordId()).navigation();
                break;
            case 2:
                ARouter.getInstance().build("/order/order_details_activity").withString("orderNo", params.getExtra().getOrderNo()).navigation();
                break;
            case 3:
                PushParamsBean pushParamsBean = new Gson().fromJson(bean.getParams(), PushParamsBean.class);
                // Within type 3, only subType 2 opens the goods approve details screen, so other
                // subtypes do nothing.
                if (bean.getSubType() == 2) {
                    ARouter.getInstance().build("/evtalio/goods_approve_details_activity").withInt("recordId", pushParamsBean.getRecordId()).navigation();
                }
                break;
        }
    }
}
