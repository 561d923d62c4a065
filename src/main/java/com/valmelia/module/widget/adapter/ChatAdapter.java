/*
 * Shows a chat history in a RecyclerView, one row per ChatBean, with each message placed on the
 * left or right by its send type and its send time formatted above it. setChatList replaces the
 * list as a whole and triggers a full rebind.
 */
package com.valmelia.module.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.ChatBean;
import com.valmelia.module.widget.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {

    public Context context;
    public List<ChatBean> chatList = new ArrayList<>();

    public ChatAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_layout, parent, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ChatViewHolder holder, int position) {
        // Send type 0 fills the left bubble and any other value fills the right one; only one
        // side's text is updated, and the stale text left on the other side of a recycled row is
        // hidden by the visibility lines below.
        if (chatList.get(position).getSendType() == 0) {
            holder.leftText.setText(chatList.get(position).getContent());
        } else {
            holder.rightText.setText(chatList.get(position).getContent());
        }
        holder.timeView.setText(DateUtils.longToStringM(chatList.get(position).getSendTime()));
        holder.leftLayout.setVisibility(chatList.get(position).getSendType() == 0 ? View.VISIBLE : View.GONE);
        holder.rightLayout.setVisibility(chatList.get(position).getSendType() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return EmptyUtil.isEmpty(chatList) ? 0 : chatList.size();
    }

    public class ChatViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout leftLayout;
        public RelativeLayout rightLayout;
        public TextView timeView;
        public TextView leftText;
        public TextView rightText;

        public ChatViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            leftLayout = itemView.findViewById(R.id.rlLeft);
            rightLayout = itemView.findViewById(R.id.rlRight);
            timeView = itemView.findViewById(R.id.time);
            leftText = itemView.findViewById(R.id.textLeft);
            rightText = itemView.findViewById(R.id.textRight);
        }
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later changes to that list
     * appear only after another notify call.
     */
    public void setChatList(List<ChatBean> chatList) {
        this.chatList = chatList;
        notifyDataSetChanged();
    }
}
