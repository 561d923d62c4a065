/*
 * Serializable set of hooks for the chat screen: buttons to add to the title bar, a no-op activity
 * result callback, the attachment built for a chosen sticker, and the short text shown when
 * replying to a message. Subclasses override the methods they need.
 */
package com.valmelia.library.im.uikit.api.model.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valmelia.library.im.demo.session.extension.StickerAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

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
        // Returns a StickerAttachment carrying the category and item unchanged.
        return new StickerAttachment(category, item);
    }

    /**
     * 回复预览里显示的被回复消息摘要：文本/提示显示原文，其他类型显示类型标签
     */
    public String buildReplySummary(IMMessage message) {
        // A missing message or type gives an empty summary instead of an exception.
        if (message == null || message.getMsgType() == null) {
            return "";
        }
        switch (message.getMsgType()) {
            case text:
            case tip:
                // Only text and tip messages show their own content; every other type maps to a
                // bracketed label.
                return message.getContent();
            case image:
                return "[图片]";
            case video:
                return "[视频]";
            case audio:
                return "[语音消息]";
            case location:
                return "[位置]";
            case file:
                return "[文件]";
            case notification:
                return "[通知消息]";
            case robot:
                return "[机器人消息]";
            default:
                // Any type not listed above, including custom attachments, gets the custom message
                // label.
                return "[自定义消息]";
        }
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
