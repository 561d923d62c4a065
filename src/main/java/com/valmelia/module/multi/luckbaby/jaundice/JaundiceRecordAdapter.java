/*
 * Shows one row per JaundiceRecordBean: the monitor time as month/day and as hour:minute, plus the
 * value, position and duration, on a white background. The rows come from setRecords, which stores
 * the caller's list and redraws every row. Until then the adapter reports zero items, because
 * getItemCount treats a null list as empty.
 */
package com.valmelia.module.multi.luckbaby.jaundice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.model.model.bean.JaundiceRecordBean;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ItemJaundiceRecordLayoutBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class JaundiceRecordAdapter extends RecyclerView.Adapter<JaundiceRecordAdapter.ViewHolder> {
    public List<JaundiceRecordBean> records;
    public Context context;

    public JaundiceRecordAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public JaundiceRecordAdapter.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jaundice_record_layout,
                parent, false);
        return new JaundiceRecordAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        // The same monitor time is formatted twice, once with "MM/dd" for the date field and once
        // with "HH:mm" for the time field.
        holder.binding.tvTime1.setText(DateUtils.longToString(records.get(position).getMonitorTime(),"MM/dd"));
        holder.binding.tvTime2.setText(DateUtils.longToString(records.get(position).getMonitorTime(),"HH:mm"));
        holder.binding.tvValue.setText(records.get(position).getMonitorValue());
        holder.binding.tvPosition.setText(records.get(position).getMonitorPosition());
        holder.binding.tvDuration.setText(records.get(position).getDuration());
        // Set on every bind, so a recycled row shows white after binding whatever it showed
        // before.
        holder.binding.layout.setBackgroundColor(context.getResources().getColor(R.color.white));
    }

    public void setRecords(List<JaundiceRecordBean> list){
        // The list is kept by reference, so later changes to it appear only after a notify;
        // notifyDataSetChanged then rebinds every row.
        records=list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records != null ? records.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemJaundiceRecordLayoutBinding binding;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // Binds to the view inflated in onCreateViewHolder from item_jaundice_record_layout,
            // whose views onBindViewHolder fills.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
