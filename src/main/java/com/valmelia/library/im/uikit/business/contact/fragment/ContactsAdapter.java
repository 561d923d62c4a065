/*
 * RecyclerView adapter for a list of IMContactBean. Each row shows the name, an avatar (a team
 * avatar when contactType is 2, otherwise a buddy avatar), a first-letter header at the start of
 * each letter group, a divider between rows of the same group, and an online-state dot.
 * setContacts replaces the list and type and redraws everything. Headers compare each row with its
 * neighbours, so the list is expected to be ordered by first letter. Row clicks go through
 * ContactClickListener to the OnItemClickListener with the bound position.
 */
package com.valmelia.library.im.uikit.business.contact.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.event.OnlineStateCache;
import com.valmelia.library.im.demo.event.OnlineStateEventManager;
import com.valmelia.library.im.demo.event.UserOnlineStatus;
import com.valmelia.library.im.uikit.common.ui.imageview.HeadImageView;
import com.valmelia.library.model.model.bean.IMContactBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录适配器
 */
public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder> {

    public Context context;

    /**
     * setContacts stores the caller's list itself, so changes the caller makes to that list appear
     * at the next redraw.
     */
    public List<IMContactBean> contacts = new ArrayList<>();

    public int contactType;

    public OnItemClickListener listener;

    public ContactsAdapter(final Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list, which setContacts can store, counts as zero rows.
        return contacts != null ? contacts.size() : 0;
    }

    @NonNull
    @Override
    public ContactsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contacts_layout, parent, false);
        return new ContactsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactsViewHolder holder, final int position) {
        holder.secondaryText.setText(contacts.get(position).getName());
        // For type 2 the chat id is loaded as a team id.
        if (contactType == 2) {
            holder.headImage.loadTeamAvatar(contacts.get(position).getChatId());
        } else {
            holder.headImage.loadBuddyAvatar(contacts.get(position).getChatId());
        }
        // A header appears on the first row and wherever the first letter differs from the
        // previous row. For letters A, A, B, headers show at positions 0 and 2 but not 1.
        if (position == 0) {
            holder.divider.setVisibility(View.GONE);
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(contacts.get(position).getFirstLetter());
        } else if (!contacts.get(position - 1).getFirstLetter().equals(contacts.get(position).getFirstLetter())) {
            holder.divider.setVisibility(View.GONE);
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(contacts.get(position).getFirstLetter());
        } else {
            holder.title.setVisibility(View.GONE);
            holder.divider.setVisibility(View.VISIBLE);
        }

        // This pass overrides the divider set above. The last row always shows one, and any other
        // row shows one only when the next row has the same letter. For A, A, B, the divider is
        // visible at 0, hidden at 1 and visible at 2.
        if (contacts.size() - 1 == position) {
            holder.divider.setVisibility(View.VISIBLE);
        } else if (contacts.size() > position + 1) {
            if (contacts.get(position + 1).getFirstLetter().equals(contacts.get(position).getFirstLetter())) {
                holder.divider.setVisibility(View.VISIBLE);
            } else {
                holder.divider.setVisibility(View.GONE);
            }
        }

        updateStatusIndicator(contacts.get(position).getChatId(), holder.stateText);

        // A new listener is made on each bind, so it carries the position as it was when the row
        // was bound.
        holder.layout.setOnClickListener(new ContactClickListener(this, position));
    }

    /**
     * Does nothing without an indicator view or a context. It subscribes to the account's online
     * state before reading the cache. When no status is cached, or the state is not one of the
     * three handled, the current background is left as it is.
     */
    public final void updateStatusIndicator(String chatId, View indicator) {
        if (indicator == null || context == null) {
            return;
        }
        OnlineStateEventManager.checkSubscribe(chatId);
        UserOnlineStatus onlineStatus = OnlineStateCache.get(chatId);
        if (onlineStatus != null) {
            switch (onlineStatus.getOnlineState()) {
                case Offline:
                    indicator.setBackgroundResource(R.drawable.shape_im_point_eee_bg);

                    break;
                case Online:
                    indicator.setBackgroundResource(R.drawable.shape_im_point_green_bg);

                    break;
                case Busy:
                    indicator.setBackgroundResource(R.drawable.shape_im_point_red_bg);

                    break;
            }
        }
    }

    /**
     * Looks up the views from item_contacts_layout once per holder so that binding does not search
     * for them again.
     */
    public class ContactsViewHolder extends RecyclerView.ViewHolder {

        public HeadImageView headImage;
        public TextView title;
        public TextView secondaryText;
        public View divider;
        public RelativeLayout layout;
        public TextView stateText;

        public ContactsViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            headImage = itemView.findViewById(R.id.ivPic);
            title = itemView.findViewById(R.id.title);
            stateText = itemView.findViewById(R.id.tvState);
            secondaryText = itemView.findViewById(R.id.tv1);
            divider = itemView.findViewById(R.id.line);
        }
    }

    /**
     * Takes the list by reference; the view redraws in full on each call.
     */
    public void setContacts(List<IMContactBean> contacts, int contactType) {
        this.contacts = contacts;
        this.contactType = contactType;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
