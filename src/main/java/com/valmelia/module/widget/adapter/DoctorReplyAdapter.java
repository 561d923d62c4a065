/*
 * Shows reply entries in a RecyclerView, each with content passed through HtmlColorUtils.format, a
 * send time, and an avatar and name chosen by the entry's type. Types 3 and 4 hide the time when
 * their content equals the doctor_reply_empty string. The list starts null and is supplied by
 * setReplies, which rebinds all rows.
 */
package com.valmelia.module.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.DoctorReplayItemBean;
import com.valmelia.module.widget.R;

import html.HtmlColorUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DoctorReplyAdapter extends RecyclerView.Adapter<DoctorReplyAdapter.DoctorReplyViewHolder> {

    /**
     * Starts null, unlike the lists in the other adapters, and is set only by setReplies.
     */
    public List<DoctorReplayItemBean> replies;
    public Context context;

    public DoctorReplyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public DoctorReplyViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor_reply_layout, parent, false);
        return new DoctorReplyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DoctorReplyViewHolder holder, int position) {
        holder.contentView.setText(HtmlColorUtils.format(replies.get(position).getContent()));
        holder.timeView.setText(DateUtils.longToStringS(replies.get(position).getCreateTime()));
        // Time is made visible on every bind, before the switch, because types 3 and 4 may hide it
        // and a recycled holder would otherwise keep it hidden for a later row of another type.
        holder.timeView.setVisibility(View.VISIBLE);
        // Type 0 uses personal_info_title_doctor, 1 uses doctor_duty, 2 uses
        // personal_info_title_ai, and 3 and 4 share tips_public but differ in icon; any other
        // value sets neither avatar nor name.
        switch (replies.get(position).getType()) {
            case 0:
                holder.avatarView.setImageResource(R.mipmap.icon_reply_doctor);
                holder.nameView.setText(context.getResources().getString(R.string.personal_info_title_doctor));
                break;
            case 1:
                holder.avatarView.setImageResource(R.mipmap.icon_reply_duty_doctor);
                holder.nameView.setText(context.getResources().getString(R.string.doctor_duty));
                break;
            case 2:
                holder.avatarView.setImageResource(R.mipmap.icon_reply_ai_doctor);
                holder.nameView.setText(context.getResources().getString(R.string.personal_info_title_ai));
                break;
            case 3:
                holder.avatarView.setImageResource(R.mipmap.icon_reply_tips);
                holder.nameView.setText(context.getResources().getString(R.string.tips_public));
                // The content is compared with the doctor_reply_empty string, so a row whose
                // content is exactly that text shows no time.
                holder.timeView.setVisibility(replies.get(position).getContent().equals(context.getResources().getString(R.string.doctor_reply_empty)) ? View.GONE : View.VISIBLE);
                break;
            case 4:
                holder.avatarView.setImageResource(R.mipmap.icon_tips_yellow);
                holder.nameView.setText(context.getResources().getString(R.string.tips_public));
                holder.timeView.setVisibility(replies.get(position).getContent().equals(context.getResources().getString(R.string.doctor_reply_empty)) ? View.GONE : View.VISIBLE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return EmptyUtil.isEmpty(replies) ? 0 : replies.size();
    }

    public class DoctorReplyViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarView;
        public TextView nameView;
        public TextView timeView;
        public TextView contentView;

        public DoctorReplyViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.ivPic);
            nameView = itemView.findViewById(R.id.tvName);
            timeView = itemView.findViewById(R.id.tvTime);
            contentView = itemView.findViewById(R.id.tvContent);
        }
    }

    /**
     * Keeps the given list by reference and rebinds every row with notifyDataSetChanged.
     */
    public void setReplies(List<DoctorReplayItemBean> replies) {
        this.replies = replies;
        notifyDataSetChanged();
    }
}
