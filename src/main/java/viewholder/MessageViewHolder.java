/*
 * Binds IM messages to recycled list rows. bindItem takes the row's view and context and looks up
 * its views only when the holder changes. It then stores the message, position and scroll flag,
 * picks the left or right bubble background from the message direction, and calls bindContent.
 * Subclasses supply the layout, the view lookup and the content binding. They may also override
 * onItemClick and the two backgrounds.
 */
package viewholder;

import android.content.Context;
import android.view.View;

import com.valmelia.library.im.R;
import com.valmelia.library.im.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.valmelia.library.im.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.recycler2.ItemBinder;

/**
 * 聊天消息条目基类：每个列表条目一个实例，首次绑定时查找控件，之后按消息刷新内容；
 * 收到的消息用左侧气泡背景，发出的消息用右侧气泡背景，点击条目交给 onItemClick
 */
public abstract class MessageViewHolder extends ItemBinder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {

    public Context context;

    /**
     * 条目的根布局（getLayoutId 对应的布局）
     */
    public View view;

    public BaseViewHolder holder;

    public IMMessage message;

    public int position;

    public boolean isScrolling;

    public MessageViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * 条目布局
     */
    public abstract int getLayoutId();

    /**
     * 查找控件，每个条目只调用一次
     */
    public abstract void findViews();

    /**
     * 按当前消息刷新内容
     */
    public abstract void bindContent();

    /**
     * 点击条目
     */
    public void onItemClick() {
    }

    /**
     * 收到的消息的气泡背景
     */
    public int getLeftBackground() {
        return R.drawable.nim_message_item_left_selector;
    }

    /**
     * 发出的消息的气泡背景
     */
    public int getRightBackground() {
        return R.drawable.nim_message_item_right_selector;
    }

    /**
     * Valid only after bindItem has set view; before that, view is null.
     */
    public View findView(int id) {
        return view.findViewById(id);
    }

    public boolean isReceivedMessage() {
        // Only MsgDirectionEnum.In counts as received; any other direction gets the right
        // background.
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @Override
    public void bindItem(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        // Holders are compared rather than messages, so findViews and the click listener run once
        // per holder. Binding a new message to the same holder only refreshes the fields and
        // content.
        if (this.holder != holder) {
            this.holder = holder;
            this.view = holder.getConvertView();
            this.context = holder.getContext();
            findViews();
            // The listener calls onItemClick, which reads the message field when the click
            // happens, so it acts on the most recently bound message.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick();
                }
            });
        }
        this.message = data;
        this.position = position;
        this.isScrolling = isScrolling;
        // The background is set on every bind because a recycled row may last have shown a message
        // in the other direction.
        view.setBackgroundResource(isReceivedMessage() ? getLeftBackground() : getRightBackground());
        bindContent();
    }
}
