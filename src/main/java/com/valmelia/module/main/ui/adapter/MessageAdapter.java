/*
 * Binds MessageItemBean entries into rows showing a formatted creation time and the message text.
 * Only messages of type 1 or 3 show the divider and the "more" area and react to taps, which hand
 * the item to an optional MessageListener. Rows of other types ignore taps. setMessages replaces
 * the list and rebinds all rows.
 */
package com.valmelia.module.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.MessageItemBean;
import com.valmelia.module.main.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    public class MessageViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout rootLayout;

        public LinearLayout moreLayout;

        public ImageView picView;

        public TextView timeView;

        public TextView contentView;

        public View lineView;

        public MessageViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.layout);
            moreLayout = itemView.findViewById(R.id.llMore);
            lineView = itemView.findViewById(R.id.line);
            picView = itemView.findViewById(R.id.ivPic);
            timeView = itemView.findViewById(R.id.tvTime);
            contentView = itemView.findViewById(R.id.tvContent);
        }
    }

    public interface MessageListener {
        void onItemClick(MessageItemBean item);
    }

    public Context context;

    /**
     * Starts empty so the list shows no rows before setMessages; a null list passed later also
     * counts as zero.
     */
    public List<MessageItemBean> messages = new ArrayList<>();

    public MessageListener listener;

    public MessageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MessageViewHolder holder, int position) {
        // The creation time is formatted by DateUtils.longToStringM before display.
        holder.timeView.setText(DateUtils.longToStringM(messages.get(position).getCreateTime()));
        holder.contentView.setText(messages.get(position).getMessage());

        // 仅类型1和3的消息可查看详情
        if (messages.get(position).getType() == 1 || messages.get(position).getType() == 3) {
            // Both views are set in each branch, so a recycled row never keeps the layout of
            // another message type.
            holder.lineView.setVisibility(View.VISIBLE);
            holder.moreLayout.setVisibility(View.VISIBLE);
        } else {
            holder.lineView.setVisibility(View.GONE);
            holder.moreLayout.setVisibility(View.GONE);
        }
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read from the list again at tap time for the captured position, so
                // the check uses whatever item sits there then. Other types and a missing listener
                // do nothing.
                if (MessageAdapter.this.listener != null && (MessageAdapter.this.messages.get(position).getType() == 1 || MessageAdapter.this.messages.get(position).getType() == 3)) {
                    MessageAdapter.this.listener.onItemClick(MessageAdapter.this.messages.get(position));
                }
            }
        });
    }

    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_layout, parent, false);
        return new MessageViewHolder(v);
    }

    @Override
    public int getItemCount() {
        if (EmptyUtil.isEmpty(messages)) {
            return 0;
        } else {
            return messages.size();
        }
    }

    public void setMessages(List<MessageItemBean> messages) {
        // The adapter keeps a reference to the passed list itself, and notifyDataSetChanged
        // rebinds every visible row.
        this.messages = messages;
        notifyDataSetChanged();
    }

    public void setListener(MessageListener listener) {
        this.listener = listener;
    }
}
