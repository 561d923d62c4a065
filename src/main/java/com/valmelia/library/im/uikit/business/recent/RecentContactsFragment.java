package com.valmelia.library.im.uikit.business.recent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.im.R;
import com.valmelia.library.im.utils.NimMessageHelper;
import com.valmelia.library.im.uikit.business.recent.adapter.RecentContactAdapter;
import com.valmelia.library.im.uikit.common.fragment.TFragment;
import com.valmelia.library.im.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.config3.MessageConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 最近会话列表：置顶会话在前，其余按最后消息时间倒序；会话变化时实时更新，并回调未读总数
 */
public class RecentContactsFragment extends TFragment {

    public RecyclerView recyclerView;

    public RecentContactAdapter adapter;

    public final List<RecentContact> items = new ArrayList<>();

    public RecentContactsCallback callback;

    /**
     * 最近会话是否已加载
     */
    public boolean dataLoaded = false;

    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nim_recent_contacts, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        initAdapter();
        registerObservers(true);
        loadRecentContacts();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(loadRunnable);
        registerObservers(false);
    }

    public final void initAdapter() {
        adapter = new RecentContactAdapter(recyclerView, items);
        adapter.setRecentDelegate(new RecentDelegate() {
            @Override
            public String getTipSummary(RecentContact recent) {
                return callback != null ? callback.getRecentMessageContent(recent) : null;
            }

            @Override
            public String getAttachmentSummary(RecentContact recent, MsgAttachment attachment) {
                return callback != null ? callback.getDigestOfAttachment(recent, attachment) : null;
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                RecentContact recent = adapter.getItem(position);
                if (callback != null && recent != null) {
                    callback.onItemClick(recent);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                RecentContact recent = adapter.getItem(position);
                if (recent == null) {
                    return;
                }
                int id = view.getId();
                if (id == R.id.portrait_panel) {
                    if (callback != null) {
                        callback.onItemClick(recent);
                    }
                } else if (id == R.id.tvTop) {
                    toggleStickTop(recent);
                } else if (id == R.id.tvDelete) {
                    deleteRecent(recent, position);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 重新加载最近会话；delay 为 true 时稍后加载
     */
    public void loadRecentsDelayed(boolean delay) {
        handler.removeCallbacks(loadRunnable);
        handler.postDelayed(loadRunnable, delay ? 250 : 0);
    }

    public final Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            loadRecentContacts();
        }
    };

    public final void loadRecentContacts() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                if (code != ResponseCode.RES_SUCCESS || recents == null || !isAdded()) {
                    return;
                }
                items.clear();
                for (RecentContact recent : recents) {
                    items.add(shown(recent));
                }
                dataLoaded = true;
                refreshList();
                if (callback != null) {
                    callback.onRecentContactsLoaded();
                }
            }
        });
    }

    /**
     * 排序、刷新并回调未读总数
     */
    public final void refreshList() {
        sortRecentContacts(items);
        adapter.notifyDataSetChanged();
        if (callback != null) {
            int unreadNum = 0;
            for (RecentContact recent : items) {
                unreadNum += recent.getUnreadCount();
            }
            callback.onUnreadCountChange(unreadNum);
        }
    }

    public static void sortRecentContacts(List<RecentContact> list) {
        final MsgService service = NIMClient.getService(MsgService.class);
        Collections.sort(list, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact o1, RecentContact o2) {
                boolean top1 = service.isStickTopSession(o1.getContactId(), o1.getSessionType());
                boolean top2 = service.isStickTopSession(o2.getContactId(), o2.getSessionType());
                if (top1 != top2) {
                    return top1 ? -1 : 1;
                }
                return Long.compare(o2.getTime(), o1.getTime());
            }
        });
    }

    public final void toggleStickTop(RecentContact recent) {
        MsgService service = NIMClient.getService(MsgService.class);
        if (service.isStickTopSession(recent.getContactId(), recent.getSessionType())) {
            service.removeStickTopSession(recent.getContactId(), recent.getSessionType(), "");
        } else {
            service.addStickTopSession(recent.getContactId(), recent.getSessionType(), "");
        }
        refreshList();
    }

    public final void deleteRecent(RecentContact recent, int position) {
        NIMClient.getService(MsgService.class).deleteRecentContact2(recent.getContactId(), recent.getSessionType());
        items.remove(position);
        refreshList();
    }

    public final void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeRecentContact(recentChangedObserver, register);
        service.observeRecentContactDeleted(recentDeletedObserver, register);
    }

    /**
     * 会话有新消息或状态变化：替换同一会话的旧条目
     */
    public Observer<List<RecentContact>> recentChangedObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recents) {
            for (RecentContact recent : recents) {
                RecentContact changed = shown(recent);
                int index = indexOf(changed);
                if (index >= 0) {
                    items.set(index, changed);
                } else {
                    items.add(changed);
                }
            }
            refreshList();
        }
    };

    public Observer<RecentContact> recentDeletedObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact recent) {
            if (recent == null) {
                // 全部删除
                items.clear();
            } else {
                int index = indexOf(shown(recent));
                if (index >= 0) {
                    items.remove(index);
                }
            }
            refreshList();
        }
    };

    /**
     * The chat of the system-notice account stands in the list as the "系统通知" entry, which the list's items and
     * the session list's tap know by that id (as a team-type entry: it opens the notice list, not a chat).
     */
    public static RecentContact shown(RecentContact recent) {
        if (recent.getSessionType() == SessionTypeEnum.P2P && NimMessageHelper.isServiceAccount(recent.getContactId())) {
            return NIMClient.getService(MsgService.class).createEmptyRecentContact(MessageConfig.TITLE_SYSTEM_NOTICE,
                    SessionTypeEnum.Team, 0, recent.getTime(), false);
        }
        return recent;
    }

    public final int indexOf(RecentContact recent) {
        for (int i = 0; i < items.size(); i++) {
            RecentContact item = items.get(i);
            if (item.getContactId().equals(recent.getContactId()) && item.getSessionType() == recent.getSessionType()) {
                return i;
            }
        }
        return -1;
    }
}
