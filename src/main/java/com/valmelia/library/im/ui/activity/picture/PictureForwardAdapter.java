/*
 * Lists forward targets in a RecyclerView, one row for each ForwardMessageBean, with an avatar, a
 * name and an optional tag icon, and reports row clicks with the row's position and RecentContact.
 * setMessages replaces the list and redraws every row. For a team conversation, the tag comes from
 * the team's server extension JSON, parsed into IMUserInfoBean. Single-chat rows hide the tag, and
 * so does every row when the user type is Graivd.
 */
package com.valmelia.library.im.ui.activity.picture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.im.R;
import com.valmelia.library.im.model.ForwardMessageBean;
import com.valmelia.library.im.model.IMUserInfoBean;
import com.valmelia.library.im.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;

import app.nimkit.NimCacheManager;

import java.util.ArrayList;
import java.util.List;

import app.config2.UserTypeManager;

import org.jetbrains.annotations.NotNull;

public class PictureForwardAdapter extends RecyclerView.Adapter<PictureForwardAdapter.PictureForwardViewHolder> {
    public Context context;

    /**
     * Replaced as a whole by setMessages; if null is passed, getItemCount treats it as zero rows.
     */
    public List<ForwardMessageBean> forwardMessages = new ArrayList<>();

    public OnItemClickListener itemClickListener;

    public PictureForwardAdapter(Context context) {
        this.context = context;
    }

    public void setMessages(List<ForwardMessageBean> messages) {
        // The caller's list is kept by reference, so later changes to it show only after another
        // notify.
        this.forwardMessages = messages;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * The clicked view is not passed on; listeners get only the position and the contact.
     */
    private void dispatchItemClick(int position, RecentContact recent, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, recent);
        }
    }

    @Override
    public int getItemCount() {
        return forwardMessages != null ? forwardMessages.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull PictureForwardViewHolder holder, int position) {
        RecentContact recentContact = forwardMessages.get(position).getRecent();

        holder.avatarView.loadAvatar(forwardMessages.get(position).getAccount());
        holder.nameView.setText(forwardMessages.get(position).getName());
       // The tag is hidden for P2P sessions, and for Graivd users whatever the session type.
       if (recentContact.getSessionType() == SessionTypeEnum.P2P || UserTypeManager.getUserType() == UserTypeEnum.Graivd) {
            holder.serviceTagView.setVisibility(View.GONE);
        } else if (recentContact.getSessionType() == SessionTypeEnum.Team) {
            holder.serviceTagView.setVisibility(View.VISIBLE);
            // A team that is not found in the cache gives a null extension string.
            Team team = NimCacheManager.getInstance().getTeamById(recentContact.getContactId());
            String ext = team != null ? team.getExtServer() : null;
            // Gson returns null for null or empty JSON, so a missing team or an empty extension
            // leads to the hidden-tag branch.
            IMUserInfoBean bean = new Gson().fromJson(ext, IMUserInfoBean.class);
            if (recentContact.getSessionType() == SessionTypeEnum.Team && bean != null) {
                // Type 0 shows icon_recent_after; any other value, for example 1, shows
                // icon_recent_customer.
                if (bean.getType() == 0) {
                    holder.serviceTagView.setVisibility(View.VISIBLE);
                    holder.serviceTagView.setImageResource(R.mipmap.icon_recent_after);
                } else {
                    holder.serviceTagView.setVisibility(View.VISIBLE);
                    holder.serviceTagView.setImageResource(R.mipmap.icon_recent_customer);
                }
            } else {
                holder.serviceTagView.setVisibility(View.GONE);
            }
        }
        // The listener is set again on each bind and captures that bind's position and contact.
        holder.layout.setOnClickListener(view -> dispatchItemClick(position, recentContact, view));
    }

    @NonNull
    @NotNull
    @Override
    public PictureForwardViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_forward_layout, parent, false);
        return new PictureForwardViewHolder(view);
    }

    /**
     * Looks up the four row views once for each inflated row, so that later binds reuse them.
     */
    public class PictureForwardViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout layout;

        public TextView nameView;

        public HeadImageView avatarView;

        public ImageView serviceTagView;

        public PictureForwardViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            nameView = itemView.findViewById(R.id.tv);
            avatarView = itemView.findViewById(R.id.iv);
            serviceTagView = itemView.findViewById(R.id.ivServiceTag);
        }
    }

    /**
     * Called with the bound position and the row's RecentContact.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, RecentContact recent);
    }
}
