/*
 * Binds each FetalHeartVoiceBean to one row of item_fetal_heart_record_layout. The row shows the
 * bean's name, durations, click counts, settings values and both heart-rate results as labelled
 * text, plus a nested vertical list of the bean's getList() values as strings. Records come in
 * through setRecords, which replaces the list and redraws every row. Each holder keeps the data
 * binding created when its row view is inflated.
 */
package com.valmelia.module.multi.ui.activity.fetalhearttest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.adapter.TextAdapter;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.model.model.bean.FetalHeartVoiceBean;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ItemFetalHeartRecordLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FetalHeartRecordAdapter extends RecyclerView.Adapter<FetalHeartRecordAdapter.ItemViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before setRecords is called. setRecords may later
     * put null here, which getItemCount also treats as 0.
     */
    public List<FetalHeartVoiceBean> records = new ArrayList<>();
    public Context context;

    public FetalHeartRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ItemViewHolder holder, int position) {

        // Every line reads records.get(position) afresh; the bean is not cached.
        ItemViewHolder.getBinding(holder).tvName.setText(records.get(position).getName());
        // getTimeLong is cast to int before formatting, so a value beyond the int range wraps.
        ItemViewHolder.getBinding(holder).tvTime.setText("音频时长：" + DateUtils.timeConversion((int) records.get(position).getTimeLong()));
        ItemViewHolder.getBinding(holder).tvLongTime.setText("点击时长：" +  records.get(position).getTime());
        ItemViewHolder.getBinding(holder).tvOutTime.setText("超时时间：" + records.get(position).getTimeOut()+"ms");
        ItemViewHolder.getBinding(holder).tvNumb.setText("点击：" + records.get(position).getClickNumb()+"次");
        ItemViewHolder.getBinding(holder).tvValid.setText("有效"+records.get(position).getClickValidNumb()+"次");
        ItemViewHolder.getBinding(holder).tvScale.setText("最小浮动比例：" +records.get(position).getClickScale());
        ItemViewHolder.getBinding(holder).tvMaxValueNumb.setText("删除"+ records.get(position).getN()+"个最大值"+records.get(position).getMaxFHR());
        ItemViewHolder.getBinding(holder).tvMinValueNumb.setText("删除"+ records.get(position).getN()+"个最小值"+records.get(position).getMinFHR());
        ItemViewHolder.getBinding(holder).tvAuto.setText("自动胎心率："+records.get(position).getFhr());
        ItemViewHolder.getBinding(holder).tvClick.setText("点击胎心率："+records.get(position).getClickFhr());
        ItemViewHolder.getBinding(holder).tvMonitorTime.setText(DateUtils.longToStringM(records.get(position).getMonitorTime()));
        List<String> lists = new ArrayList<>();
        // Each entry becomes text by string concatenation, so a null entry shows as "null". A null
        // getList() would throw here.
        for (int i = 0; i < records.get(position).getList().size(); i++) {
            lists.add("" + records.get(position).getList().get(i));
        }
        // A new inner adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous record's values.
        TextAdapter adapter = new TextAdapter(lists);
        ItemViewHolder.getBinding(holder).recycler.setLayoutManager(new LinearLayoutManager(context));
        ItemViewHolder.getBinding(holder).recycler.setAdapter(adapter);
    }
    @NonNull
    @NotNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fetal_heart_record_layout, parent, false);
        return new ItemViewHolder(view);
    }
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemFetalHeartRecordLayoutBinding binding;
        public ItemViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind needs a view inflated from a data-binding layout. The binding
            // is looked up once per holder, not on every bind.
            binding = DataBindingUtil.bind(itemView);
        }
        public static ItemFetalHeartRecordLayoutBinding getBinding(ItemViewHolder recyclerHolder) {
            return recyclerHolder.binding;
        }
    }
    /**
     * Keeps the caller's list reference, so later changes to that list appear after the next
     * refresh.
     */
    public void setRecords(List<FetalHeartVoiceBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }
}
