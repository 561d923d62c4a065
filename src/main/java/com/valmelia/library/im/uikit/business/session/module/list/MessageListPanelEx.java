/*
 * The panel and a MsgAdapter share the items list, so every change to items here is followed by an
 * adapter notify call. Live sessions load the newest page in the constructor and add older pages
 * at the head; the loading flag guards each query and hasMore stops the paging. Record and remote
 * panels stay empty until setMessages. New and sent messages are appended only when they are not
 * already in the adapter. The lifecycle methods stop the shared ChatAudioPlayer.
 */
package com.valmelia.library.im.uikit.business.session.module.list;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.im.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

import audio2.ChatAudioPlayer;
import ga.SessionParams;

/**
 * 聊天消息列表面板：在根布局的 messageListView 中显示一个会话的消息。
 * 实时会话从 SDK 读取本地历史（滑到顶部时再读更早的一页），并接收新到和发出的消息；
 * 记录页（recordOnly）只显示调用方给出的消息，滑到顶部时通知 OnLoadMoreListener 加载下一页。
 */
public class MessageListPanelEx {

    /**
     * 每次读取的历史消息条数
     */
    public static final int LOAD_MESSAGE_COUNT = 20;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public SessionParams container;
    public View rootView;
    /**
     * 打开会话时要定位到的消息，可为空
     */
    public IMMessage anchor;
    /**
     * 只显示给定的消息记录，不读本地历史、不接收新消息
     */
    public boolean recordOnly;
    /**
     * 消息来自服务端（由调用方提供），不从本地读取
     */
    public boolean remote;
    /**
     * 是否还有更早的消息可读
     */
    public boolean hasMore;
    /**
     * 显示消息后是否滚动到最新一条
     */
    public boolean scrollToLatest;

    public RecyclerView messageListView;
    public LinearLayoutManager layoutManager;
    public MsgAdapter adapter;
    public List<IMMessage> items = new ArrayList<>();
    public OnLoadMoreListener onLoadMoreListener;
    /**
     * 正在加载更早的消息，避免重复触发
     */
    public boolean loading = false;

    public MessageListPanelEx(SessionParams container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        // hasMore starts false for a record page and true otherwise, and scrollToLatest defaults
        // to true.
        this(container, rootView, anchor, recordOnly, remote, !recordOnly, true);
    }

    public MessageListPanelEx(SessionParams container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote,
                              boolean hasMore, boolean scrollToLatest) {
        this.container = container;
        this.rootView = rootView;
        this.anchor = anchor;
        this.recordOnly = recordOnly;
        this.remote = remote;
        this.hasMore = hasMore;
        this.scrollToLatest = scrollToLatest;
        // Must come before loadHistory, whose callback uses adapter and layoutManager.
        initListView();
        // Record and remote panels get their messages only from setMessages or showMessages.
        if (!recordOnly && !remote) {
            loadHistory(true);
        }
    }

    public final void initListView() {
        messageListView = rootView.findViewById(R.id.messageListView);
        layoutManager = new LinearLayoutManager(container.activity);
        messageListView.setLayoutManager(layoutManager);
        messageListView.setHasFixedSize(true);
        adapter = new MsgAdapter(messageListView, items);
        messageListView.setAdapter(adapter);
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 滑到顶部时加载更早的消息
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
                    loadMore();
                }
            }
        });
        // 触摸消息列表时收起输入栏
        messageListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && container.proxy != null) {
                    container.proxy.onCollapse();
                }
                // Not consumed, so the list still scrolls.
                return false;
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    /**
     * 加载更早的消息：有监听者时交给监听者，否则实时会话从本地历史再读一页
     */
    public final void loadMore() {
        // A listener takes over paging even for a live session, and hasMore is not checked for it.
        if (onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        } else if (!recordOnly && !remote && hasMore) {
            loadHistory(false);
        }
    }

    /**
     * 读取本地历史：first 为首次加载（读最新一页并滚动到底部），否则读已显示消息之前的一页
     */
    public final void loadHistory(final boolean first) {
        // The flag is cleared only in the SDK callback, so a second top-of-list stop during a
        // query does nothing.
        if (loading) {
            return;
        }
        loading = true;
        // With 40 messages shown, the next query starts at offset 40. Messages appended since
        // loading count toward that offset too.
        final int offset = first ? 0 : items.size();
        NIMClient.getService(MsgService.class)
                .queryMessageList(container.account, container.sessionType, offset, LOAD_MESSAGE_COUNT)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        loading = false;
                        // On failure or null, loading is already cleared so the next stop at the
                        // top retries, and hasMore is left as it was.
                        if (code != ResponseCode.RES_SUCCESS || result == null) {
                            return;
                        }
                        // A short page ends paging: 12 results set hasMore to false. A full page
                        // of 20 keeps it true even if nothing older remains, and the empty-result
                        // branch below absorbs that case.
                        hasMore = result.size() >= LOAD_MESSAGE_COUNT;
                        if (first) {
                            // The first page replaces whatever is shown, then jumps to the anchor
                            // or the bottom.
                            items.clear();
                            items.addAll(result);
                            adapter.notifyDataSetChanged();
                            scrollToAnchorOrBottom();
                        } else if (!result.isEmpty()) {
                            items.addAll(0, result);
                            // A range insert at the head leaves the existing rows and their
                            // holders untouched.
                            adapter.notifyItemRangeInserted(0, result.size());
                        }
                    }
                });
    }

    /**
     * 用给定的消息替换列表内容
     */
    public void setMessages(List<IMMessage> messages) {
        items.clear();
        // Null clears the list.
        if (messages != null) {
            items.addAll(messages);
        }
        adapter.notifyDataSetChanged();
        if (scrollToLatest) {
            scrollToAnchorOrBottom();
        }
    }

    /**
     * 清空列表
     */
    public void clearMessages() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 显示给定的消息（同 setMessages）
     */
    public void showMessages(List<IMMessage> messages) {
        setMessages(messages);
    }

    /**
     * 收到新消息：只加入本会话的、列表中还没有的消息
     */
    public void onIncomingMessage(List<IMMessage> messages) {
        if (recordOnly) {
            return;
        }
        boolean added = false;
        for (IMMessage message : messages) {
            // Drops messages for other sessions and duplicates already in the adapter.
            if (isMyMessage(message) && adapter.indexOf(message) < 0) {
                items.add(message);
                added = true;
            }
        }
        if (added) {
            // One full refresh per batch, then a jump to the newest message.
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    /**
     * 发出消息后加入列表并滚动到底部
     */
    public void onMsgSend(IMMessage message) {
        // A message already listed is not added twice but is still scrolled to.
        if (adapter.indexOf(message) < 0) {
            items.add(message);
            adapter.notifyItemInserted(items.size() - 1);
        }
        scrollToBottom();
    }

    /**
     * 消息状态变化（发送结果、附件下载等）时刷新对应条目
     */
    public void onMessageStatusChange(IMMessage message) {
        int index = adapter.indexOf(message);
        if (index >= 0) {
            // Swaps in the new object so the row binds its latest status.
            items.set(index, message);
            adapter.notifyItemChanged(index);
        }
    }

    public boolean isMyMessage(IMMessage message) {
        // Needs the same session type and a session id equal to the open account; a null id never
        // matches.
        return message.getSessionType() == container.sessionType
                && message.getSessionId() != null
                && message.getSessionId().equals(container.account);
    }

    public final void scrollToAnchorOrBottom() {
        // An anchor not found among the loaded messages falls back to the bottom.
        int index = anchor == null ? -1 : adapter.indexOf(anchor);
        if (index >= 0) {
            // Offset 0 puts the anchor at the top edge.
            layoutManager.scrollToPositionWithOffset(index, 0);
        } else {
            scrollToBottom();
        }
    }

    public void scrollToBottom() {
        // Guards against scrolling to position -1 on an empty list.
        if (adapter.getItemCount() > 0) {
            messageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * 刷新列表（如用户昵称、群成员变化后）
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 条目打开的页面（如合并转发详情）返回后刷新列表
        refresh();
    }

    /**
     * 返回键：停止正在播放的语音，不拦截返回
     */
    public boolean onBackPressed() {
        ChatAudioPlayer.getInstance(container.activity).stopPlayback();
        // Returning false leaves the back press to the caller.
        return false;
    }

    public void onResume() {
        refresh();
    }

    public void onPause() {
        ChatAudioPlayer.getInstance(container.activity).stopPlayback();
    }

    public void onStop() {
        ChatAudioPlayer.getInstance(container.activity).stopPlayback();
    }

    public void onDestroy() {
        ChatAudioPlayer.getInstance(container.activity).stopPlayback();
    }
}
