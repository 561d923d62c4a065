package com.valmelia.library.im.uikit.api.model.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valmelia.library.im.demo.session.extension.StickerAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 会话界面定制：标题栏右侧按钮、页面结果回调、贴图消息附件
 */
public class SessionCustomization implements Serializable {

    /**
     * 标题栏右侧的自定义按钮
     */
    public ArrayList<OptionsButton> buttons;

    /**
     * 会话页面收到的 onActivityResult，供定制方处理自己发起的页面请求；默认不处理
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /**
     * 选中贴图后生成贴图消息附件
     */
    public MsgAttachment buildStickerAttachment(String category, String item) {
        return new StickerAttachment(category, item);
    }

    /**
     * 标题栏右侧按钮
     */
    public abstract static class OptionsButton implements Serializable {

        /**
         * 按钮图标资源ID
         */
        public int iconId;

        public abstract void onClick(Context context, View view, String sessionId);
    }
}
