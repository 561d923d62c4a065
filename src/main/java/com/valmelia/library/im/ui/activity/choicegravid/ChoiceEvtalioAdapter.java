/*
 * RecyclerView adapter for the alphabetised pick list. Each row shows a user's name, with a check
 * icon when isChoice is set. A row opens a letter header whenever its first letter differs from
 * the row above. The adapter holds the caller's list by reference, so sorting must happen before
 * setItems. Taps on a name reach the single OnItemClickListener as the row position.
 */
package com.valmelia.library.im.ui.activity.choicegravid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.im.R;
import com.valmelia.library.model.model.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ChoiceEvtalioAdapter extends RecyclerView.Adapter<ChoiceEvtalioAdapter.ChoiceDoctorViewHolder> {

    public Context context;
    /**
     * Replaced, not copied, by setItems and the two-argument constructor; it is an empty list
     * until then.
     */
    public List<UserInfoBean> items = new ArrayList<>();

    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {

        void onItemClick(int position);
    }

    public ChoiceEvtalioAdapter(Context context) {
        this.context = context;
    }

    public ChoiceEvtalioAdapter(Context context, List<UserInfoBean> items) {
        this.context = context;
        this.items = items;
    }

    public List<UserInfoBean> getItems() {
        return items;
    }

    public void setItems(List<UserInfoBean> items) {
        this.items = items;
        // Full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return EmptyUtil.isEmpty(items) ? 0 : items.size();
    }

    @NonNull
    @Override
    public ChoiceDoctorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice_evtalio_layout, parent, false);
        return new ChoiceDoctorViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceDoctorViewHolder holder, int position) {
        holder.nameView.setText(items.get(position).getName());
        holder.nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, items.get(position).isChoice() ? R.mipmap.icon_check_cyan : 0, 0);
        // The lambda captures the position at bind time, and taps only register on the name view.
        // With no listener set, a tap does nothing.
        holder.nameView.setOnClickListener(v -> dispatchItemClick(position, v));

        // Row 0 always starts a section. Example: letters A, A, B give headers on rows 0 and 2 and
        // a top divider only on row 1.
        if (position == 0) {
            holder.topLine.setVisibility(View.GONE);
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(items.get(position).getFirstLetter());
        } else {
            //每个字母出现的第一个位置显示标题,后面的不显示
            if (!items.get(position - 1).getFirstLetter().equals(items.get(position).getFirstLetter())) {
                holder.topLine.setVisibility(View.GONE);
                holder.titleView.setVisibility(View.VISIBLE);
                holder.titleView.setText(items.get(position).getFirstLetter());
            } else {
                holder.titleView.setVisibility(View.GONE);
                holder.topLine.setVisibility(View.VISIBLE);
            }
        }

        // Only the last row shows the bottom divider.
        holder.bottomLine.setVisibility(position == items.size() - 1 ? View.VISIBLE : View.GONE);
    }

    private void dispatchItemClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ChoiceDoctorViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, nameView;
        public View topLine, bottomLine;

        /**
         * Looks up each row's four views once, when the row is inflated.
         */
        public ChoiceDoctorViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            nameView = itemView.findViewById(R.id.tvName);
            topLine = itemView.findViewById(R.id.line);
            bottomLine = itemView.findViewById(R.id.lineBottom);
        }
    }
}
