/*
 * Opens the record chooser through ARouter for a result, then sends one MonitorAttachment message
 * for each record it returns.
 */
package com.valmelia.library.im.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.session.extension.MonitorAttachment;
import com.valmelia.library.model.model.bean.IMMonitorItemBean;

import app.config2.RouteTable;

/**
 * “更多”面板的监测数据：选孕妇及其监测记录（ChoiceEvtalioActivity），每条选中的记录作为监测数据消息发出
 */
public class MonitorDataAction extends BaseAction {

    public static final int REQUEST_CODE_CHOOSE = 1;

    public MonitorDataAction() {
        super(R.mipmap.icon_im_monitor_start, R.string.im_monitor_data);
    }

    @Override
    public void onClick() {
        // The request code carries this action's index; for example, index 0 gives 257.
        ARouter.getInstance().build(RouteTable.imChoiceEvtalioActivity)
                .navigation(getActivity(), makeRequestCode(REQUEST_CODE_CHOOSE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns unless the code equals REQUEST_CODE_CHOOSE, the result is OK and data exists.
        if (requestCode != REQUEST_CODE_CHOOSE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // The RecordListItem extra holds a JSON array. Each element is parsed into an
        // IMMonitorItemBean and written back to JSON text for its own message, so three records
        // mean three messages.
        for (IMMonitorItemBean item : JSON.parseArray(data.getStringExtra("RecordListItem"), IMMonitorItemBean.class)) {
            sendMessage(MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "",
                    new MonitorAttachment(JSON.toJSONString(item))));
        }
    }
}
