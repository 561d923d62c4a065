/*
 * Opens the map picker from the session's activity. When the picker reports a location, builds a
 * CustomLocationAttachment from the JSON text and sends it as a custom message to the current
 * session.
 */
package com.valmelia.library.im.uikit.business.session.actions;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.location.activity.LocationAmapActivity;
import com.valmelia.library.im.demo.session.extension.CustomLocationAttachment;

import location.LocationService;

/**
 * “更多”面板的位置：在地图上选点（LocationAmapActivity），选中的位置作为位置消息发出
 */
public class LocationAction extends BaseAction {

    public LocationAction() {
        super(R.mipmap.icon_location, R.string.im_location);
    }

    @Override
    public void onClick() {
        LocationAmapActivity.start(getActivity(), new LocationService.LocationCallback() {
            @Override
            public void onSuccess(String locationData) {
                CustomLocationAttachment attachment = new CustomLocationAttachment();
                // locationData has to be JSON object text, since JSON.parseObject reads it.
                attachment.parseData(JSON.parseObject(locationData));
                // The content text is empty; the attachment carries the location.
                sendMessage(MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "", attachment));
            }
        });
    }
}
