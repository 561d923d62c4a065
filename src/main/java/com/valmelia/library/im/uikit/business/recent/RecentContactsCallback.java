package com.valmelia.library.im.uikit.business.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 最近会话列表的回调与摘要定制
 */
public interface RecentContactsCallback {

    /**
     * 最近会话加载完成
     */
    void onRecentContactsLoaded();

    /**
     * 未读总数变化
     */
    void onUnreadCountChange(int unreadCount);

    /**
     * 点击会话
     */
    void onItemClick(RecentContact recent);

    /**
     * 提示类消息的摘要，返回 null 使用默认摘要
     */
    String getRecentMessageContent(RecentContact recent);

    /**
     * 自定义附件的摘要，返回 null 使用默认摘要
     */
    String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment);
}
