/*
 * Holds one panel action's icon, title and list index, plus the session it acts on once attach is
 * called. The getters and sendMessage all go through that container.
 */
package com.valmelia.library.im.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

import ga.SessionParams;

/**
 * 输入栏“更多”面板中的一个操作（如拍照、发图片）：图标、标题，点击时执行；
 * 打开其他页面时用 makeRequestCode 生成请求码，结果经输入栏按序号转回本操作的 onActivityResult
 */
public abstract class BaseAction implements Serializable {

    public int iconResId;

    public int titleId;

    /**
     * Not serialized, so after deserialization attach must run again before any container getter
     * is used.
     */
    public transient SessionParams container;

    /**
     * 在面板中的序号（由输入栏设置）
     */
    public int index;

    public BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void attach(SessionParams container) {
        this.container = container;
    }

    public Activity getActivity() {
        return container.activity;
    }

    public String getAccount() {
        return container.account;
    }

    public SessionTypeEnum getSessionType() {
        return container.sessionType;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    /**
     * 第 8-15 位为序号加 1，低 8 位为操作自己的请求码
     */
    public int makeRequestCode(int requestCode) {
        // Rejects negative codes and any code above 255.
        if ((requestCode & 0xffffff00) != 0) {
            throw new IllegalArgumentException("Can only use lower 8 bits for requestCode");
        }
        // Index 2 with code 1 gives (3 << 8) + 1 = 769. Adding 1 to the index keeps the high part
        // nonzero even for index 0.
        return ((index + 1) << 8) + (requestCode & 0xff);
    }

    public void sendMessage(IMMessage message) {
        container.proxy.sendMessage(message);
    }

    public abstract void onClick();

    /**
     * Empty by default; actions that open pages override it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
