package com.valmelia.library.im.uikit.impl;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 最近会话的默认消息摘要
 */
public class MessageDigestProvider {

    public String getDefaultDigest(RecentContact recent) {
        if (recent.getMsgType() == null) {
            return "";
        }
        switch (recent.getMsgType()) {
            case text:
            case tip:
                return recent.getContent();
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
                return "[自定义消息]";
        }
    }
}
