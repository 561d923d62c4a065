/*
 * Lets a recent contacts list obtain the summary text for tip messages and for attachment messages
 * of an entry.
 */
package com.valmelia.library.im.uikit.business.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 最近会话条目取摘要时的代理
 */
public interface RecentDelegate {

    String getTipSummary(RecentContact recent);

    String getAttachmentSummary(RecentContact recent, MsgAttachment attachment);
}
