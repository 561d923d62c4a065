/*
 * Binds HospitalItemBean entries into a letter-grouped, selectable list. Each row shows a name, a
 * check icon when the item's choice flag is set, a header when its first letter starts a new
 * group, and a divider under rows inside a group and under the last row. Data arrives through
 * setItems, which rebinds all rows. A tap passes the item and its position to an optional
 * HospitalItemListener.
 */
package com.valmelia.module.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.HospitalItemBean;
import com.valmelia.module.main.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HospitalAdapter extends RecyclerView.Adapter<HospitalAdapter.HospitalViewHolder> {

    public class HospitalViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout rootLayout;

        public TextView nameView;

        public ImageView choiceView;

        public TextView letterView;

        public View lineView;

        public HospitalViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.layout);
            letterView = itemView.findViewById(R.id.title);
            nameView = itemView.findViewById(R.id.tv1);
            choiceView = itemView.findViewById(R.id.ivChoice);
            lineView = itemView.findViewById(R.id.line);
        }
    }

    public interface HospitalItemListener {
        void onItemClick(HospitalItemBean item, int position);
    }

    public Context context;

    /**
     * Null until setItems, which getItemCount turns into zero rows.
     */
    public List<HospitalItemBean> items;

    public HospitalItemListener listener;

    public HospitalAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull HospitalViewHolder holder, int position) {
        holder.nameView.setText(items.get(position).getName());
        // Resource 0 clears the image, so an unselected row shows no icon even when recycled from
        // a selected one.
        holder.choiceView.setImageResource(items.get(position).isChoice() ? R.mipmap.icon_im_select_yes : 0);
        // 首字母与上一项不同时显示分组标题
        if (position == 0) {
            holder.letterView.setVisibility(View.VISIBLE);
            holder.letterView.setText(items.get(position).getFirstLetter());
        } else {
            // A first letter that repeats the previous row's removes the header with GONE, so it
            // takes no space inside the group.
            if (!items.get(position - 1).getFirstLetter().equals(items.get(position).getFirstLetter())) {
                holder.letterView.setVisibility(View.VISIBLE);
                holder.letterView.setText(items.get(position).getFirstLetter());
            } else {
                holder.letterView.setVisibility(View.GONE);
            }
        }
        // 同组内及最后一项显示分割线
        if (position < items.size() - 1 && items.get(position + 1).getFirstLetter().equals(items.get(position).getFirstLetter())) {
            holder.lineView.setVisibility(View.VISIBLE);
        } else if (position == items.size() - 1) {
            holder.lineView.setVisibility(View.VISIBLE);
        } else {
            holder.lineView.setVisibility(View.GONE);
        }
        holder.rootLayout.setOnClickListener(view -> onItemClick(position, view));
    }

    @Override
    public HospitalViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hospital_layout, parent, false);
        return new HospitalViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return EmptyUtil.isEmpty(items) ? 0 : items.size();
    }

    public void setItems(List<HospitalItemBean> items) {
        this.items = items;
        // Every row's header and divider depend on its neighbours, so the whole list is rebound
        // rather than single rows.
        notifyDataSetChanged();
    }

    public void setListener(HospitalItemListener listener) {
        this.listener = listener;
    }

    private void onItemClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(items.get(position), position);
        }
    }
}
