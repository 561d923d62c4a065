package com.valmelia.library.im.uikit.business.session.module.list;

import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.im.demo.session.extension.ArticleAttachment;
import com.valmelia.library.im.demo.session.extension.MonitorAttachment;
import com.valmelia.library.im.demo.session.extension.MultiRetweetAttachment;
import com.valmelia.library.im.demo.session.extension.RTSAttachment;
import com.valmelia.library.im.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.valmelia.library.im.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.im.message.ArticleMessageItem;
import app.im.message.MonitorMessageItem;
import app.im.message.MultiRetweetItem;
import app.im.message.RtsMessageItem;
import viewholder.AudioMessageItem;
import viewholder.MessageViewHolder;
import viewholder.TextMessageItem;

/**
 * 聊天消息列表适配器：按消息附件类型选择条目类，每个列表条目创建自己的条目实例
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_MONITOR = 1;
    public static final int TYPE_ARTICLE = 2;
    public static final int TYPE_MULTI_RETWEET = 3;
    public static final int TYPE_RTS = 4;
    public static final int TYPE_AUDIO = 5;

    public final SparseArray<Class<? extends MessageViewHolder>> holderClasses = new SparseArray<>();

    public final Map<BaseViewHolder, MessageViewHolder> itemHolders = new HashMap<>();

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data) {
        super(recyclerView, data);
        holderClasses.put(TYPE_TEXT, TextMessageItem.class);
        holderClasses.put(TYPE_MONITOR, MonitorMessageItem.class);
        holderClasses.put(TYPE_ARTICLE, ArticleMessageItem.class);
        holderClasses.put(TYPE_MULTI_RETWEET, MultiRetweetItem.class);
        holderClasses.put(TYPE_RTS, RtsMessageItem.class);
        holderClasses.put(TYPE_AUDIO, AudioMessageItem.class);
    }

    @Override
    public int getViewType(IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof MonitorAttachment) {
            return TYPE_MONITOR;
        } else if (attachment instanceof ArticleAttachment) {
            return TYPE_ARTICLE;
        } else if (attachment instanceof MultiRetweetAttachment) {
            return TYPE_MULTI_RETWEET;
        } else if (attachment instanceof RTSAttachment) {
            return TYPE_RTS;
        } else if (attachment instanceof AudioAttachment) {
            return TYPE_AUDIO;
        }
        return TYPE_TEXT;
    }

    /**
     * 新建该类型的条目实例
     */
    public MessageViewHolder newItemHolder(int viewType) {
        Class<? extends MessageViewHolder> clazz = holderClasses.get(viewType, TextMessageItem.class);
        try {
            Constructor<? extends MessageViewHolder> constructor = clazz.getConstructor(BaseMultiItemFetchLoadAdapter.class);
            return constructor.newInstance(this);
        } catch (Exception e) {
            throw new IllegalStateException("cannot create message item " + clazz.getName(), e);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MessageViewHolder itemHolder = newItemHolder(viewType);
        int layoutId = itemHolder.getLayoutId();
        View view;
        if (layoutId != 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        } else {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, parent.getResources().getDisplayMetrics());
            textView.setPadding(padding, padding, padding, padding);
            view = textView;
        }
        BaseViewHolder holder = createBaseViewHolder(view);
        holder.setAdapter(this);
        itemHolders.put(holder, itemHolder);
        return holder;
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage item, int position, boolean isScrolling) {
        MessageViewHolder itemHolder = itemHolders.get(holder);
        if (itemHolder == null) {
            itemHolder = newItemHolder(getViewType(item));
            itemHolders.put(holder, itemHolder);
        }
        if (itemHolder != null) {
            itemHolder.bindItem(holder, item, position, isScrolling);
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        itemHolders.remove(holder);
    }

    /**
     * 消息在列表中的位置，没有时返回 -1
     */
    public int indexOf(IMMessage message) {
        List<IMMessage> list = getData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isTheSame(message)) {
                return i;
            }
        }
        return -1;
    }
}
