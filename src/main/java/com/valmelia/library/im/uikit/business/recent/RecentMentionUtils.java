/*
 * Reads, sets and clears a Boolean true stored under KEY_MENTION in a RecentContact's extension
 * map, and prefixes a summary with MENTION_TIP. Each change writes a new map back and passes the
 * contact to MsgService.updateRecentAndNotify.
 */
package com.valmelia.library.im.uikit.business.recent;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;
import java.util.Map;

/**
 * 最近会话里的“有人@我”标记，保存在最近会话的扩展字段中
 */
public class RecentMentionUtils {

    public static final String KEY_MENTION = "mention";

    public static final String MENTION_TIP = "[有人@你]";

    public static boolean hasMentionFlag(RecentContact recent) {
        Map<String, Object> extension = recent.getExtension();
        // Only Boolean.TRUE counts; a missing key, false or any other value means no mention.
        return extension != null && Boolean.TRUE.equals(extension.get(KEY_MENTION));
    }

    public static void setMentionFlag(RecentContact recent) {
        Map<String, Object> extension = recent.getExtension();
        // Works on a copy rather than the map returned by getExtension, then sets the copy back.
        extension = extension == null ? new HashMap<String, Object>() : new HashMap<>(extension);
        extension.put(KEY_MENTION, true);
        recent.setExtension(extension);
        NIMClient.getService(MsgService.class).updateRecentAndNotify(recent);
    }

    public static void clearMention(RecentContact recent) {
        Map<String, Object> extension = recent.getExtension();
        // When there is nothing to clear, no SDK update call is made.
        if (extension == null || !extension.containsKey(KEY_MENTION)) {
            return;
        }
        extension = new HashMap<>(extension);
        extension.remove(KEY_MENTION);
        recent.setExtension(extension);
        NIMClient.getService(MsgService.class).updateRecentAndNotify(recent);
    }

    /**
     * 在摘要前加上“有人@你”提示
     */
    public static String highlightMention(String content) {
        return MENTION_TIP + content;
    }
}
