/*
 * Turns cached online statuses into display text: it looks the account up in OnlineStateCache and
 * maps its state to a string resource read through the NimCacheManager context.
 */
package com.valmelia.library.im.demo.event;

import android.content.Context;

import com.valmelia.library.im.R;

import app.nimkit.NimCacheManager;

/**
 * 在线状态的显示内容
 */
public class OnlineStateContentProvider {

    public UserOnlineStatus getOnlineStatus(String account) {
        return OnlineStateCache.get(account);
    }

    /**
     * 在线状态文字：在线 / 忙碌 / 离线（无状态时视为离线）
     */
    public String getOnlineStateText(String account) {
        Context context = NimCacheManager.getContext();
        UserOnlineStatus status = getOnlineStatus(account);
        // No cached status, or a status with no state, counts as offline.
        if (status == null || status.getOnlineState() == null) {
            return context.getString(R.string.off_line);
        }
        // Busy gives the on_line_busy string; Offline and any other value fall to the default
        // branch and read as offline.
        switch (status.getOnlineState()) {
            case Online:
                return context.getString(R.string.on_line);
            case Busy:
                return context.getString(R.string.on_line_busy);
            default:
                return context.getString(R.string.off_line);
        }
    }

    public String getStateText(String account) {
        // Same text as getOnlineStateText.
        return getOnlineStateText(account);
    }

    /**
     * 会话列表中显示的简短状态，形如 [在线]
     */
    public String getSimpleDisplay(String account) {
        // Wraps the same text in square brackets, e.g. an online contact shows as the on_line
        // string inside [ and ].
        return "[" + getOnlineStateText(account) + "]";
    }
}
