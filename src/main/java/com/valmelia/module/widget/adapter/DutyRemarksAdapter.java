/*
 * Binds a list of DutyRemarksBean records into RecyclerView rows drawn as a vertical timeline,
 * each row showing content, a formatted creation time and two names. Callers hand in the list with
 * setItems and may hide the second name with setHideName, and both calls redraw every row. A row
 * draws its top connector unless it is first and its bottom connector unless it is last, so the
 * line joins neighbouring rows only. A tap on the second name is passed to the registered listener
 * as the row position.
 */
package com.valmelia.module.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.model.model.bean.DutyRemarksBean;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.databinding.ItemDutyRemarksLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DutyRemarksAdapter extends RecyclerView.Adapter<DutyRemarksAdapter.DutyRemarksViewHolder> {

    public Context context;
    public OnItemClickListener listener;
    /**
     * Starts as an empty list so the adapter can be bound before setItems is called; setItems may
     * replace it with null, which getItemCount reports as zero rows.
     */
    public List<DutyRemarksBean> items = new ArrayList<>();
    public boolean hideName;

    public DutyRemarksAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setHideName(boolean hideName) {
        this.hideName = hideName;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DutyRemarksViewHolder holder, int position) {
        holder.binding.lineTop.setVisibility(position == 0? View.INVISIBLE: View.VISIBLE);
        holder.binding.tvContent.setText(items.get(position).getContent());
        holder.binding.tvTime.setText(DateUtils.longToString(items.get(position).getCreateTime(), "yyyy.MM.dd HH:mm"));
        holder.binding.tvName.setText(items.get(position).getDutyDoctorName());
        // The user name is prefixed with a full-width colon so it reads as a continuation of the
        // name shown in tvName.
        holder.binding.tvEvtalioName.setText("："+items.get(position).getUserName());
        holder.binding.tvEvtalioName.setVisibility(hideName? View.GONE: View.VISIBLE);
        // For three items, rows 0 and 1 show the bottom line and row 2 hides it; a single item
        // hides both its top and bottom lines, so it has no connector at all.
        holder.binding.lineBottom.setVisibility(items.size() == 1 || items.size() == position+1?  View.INVISIBLE: View.VISIBLE);
        // Passes the position captured at bind time to onItemClick, which drops the tap when no
        // listener has been set.
        holder.binding.tvEvtalioName.setOnClickListener(v -> onItemClick(position, v));
    }

    @NonNull
    @NotNull
    @Override
    public DutyRemarksViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_duty_remarks_layout, parent, false);
        return new DutyRemarksViewHolder(view);
    }

    public void setItems(List<DutyRemarksBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private void onItemClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class DutyRemarksViewHolder extends RecyclerView.ViewHolder {

        public ItemDutyRemarksLayoutBinding binding;

        public DutyRemarksViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the row already inflated in
            // onCreateViewHolder, so every view access goes through this binding.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
