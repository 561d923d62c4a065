/*
 * Feeds RecentContact items to a multi-type adapter, choosing a view type for each item from its
 * session type. Both types use the same row layout and differ only in their provider. Each
 * provider gets this adapter and can reach the RecentDelegate stored here.
 */
package com.valmelia.library.im.uikit.business.recent.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.im.R;
import com.valmelia.library.im.uikit.business.recent.RecentDelegate;
import com.valmelia.library.im.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.valmelia.library.im.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

import im.recent.RecentContactSenderProvider;
import im.recent.RecentContactSimpleProvider;

/**
 * 最近会话列表适配器：单聊条目只显示消息，群聊条目在消息前显示发言人
 */
public class RecentContactAdapter extends BaseMultiItemFetchLoadAdapter<RecentContact, BaseViewHolder> {

    public static final int VIEW_TYPE_COMMON = 1;

    public static final int VIEW_TYPE_TEAM = 2;

    /**
     * Null until setRecentDelegate is called.
     */
    public RecentDelegate recentDelegate;

    public RecentContactAdapter(RecyclerView recyclerView, List<RecentContact> data) {
        super(recyclerView, data);
        // Provider for every non-team session.
        addItemType(VIEW_TYPE_COMMON, R.layout.nim_recent_contact_list_item, new RecentContactSimpleProvider(this));
        addItemType(VIEW_TYPE_TEAM, R.layout.nim_recent_contact_list_item, new RecentContactSenderProvider(this));
    }

    @Override
    public int getViewType(RecentContact item) {
        // Only SessionTypeEnum.Team maps to the team type; P2P and any other type fall to common.
        return item.getSessionType() == SessionTypeEnum.Team ? VIEW_TYPE_TEAM : VIEW_TYPE_COMMON;
    }

    public RecentDelegate getRecentDelegate() {
        return recentDelegate;
    }

    public void setRecentDelegate(RecentDelegate recentDelegate) {
        this.recentDelegate = recentDelegate;
    }
}
