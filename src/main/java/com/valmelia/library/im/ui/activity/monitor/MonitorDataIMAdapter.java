/*
 * Renders monitoring rows as checkable entries and keeps the selection in the row objects
 * themselves. Tapping a row flips that row's check flag and rebinds it; getCheckedItems later
 * scans the current rows for flagged ones. setItems keeps the caller's list object, so the
 * activity's appended pages are the rows shown and scanned.
 */
package com.valmelia.library.im.ui.activity.monitor;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.im.R;
import com.valmelia.library.im.utils.TimeUtils;
import com.valmelia.library.model.model.bean.IMMonitorItemBean;

import java.util.ArrayList;
import java.util.List;

import app.config2.UserTypeManager;

import org.jetbrains.annotations.NotNull;

public class MonitorDataIMAdapter extends RecyclerView.Adapter<MonitorDataIMAdapter.MonitorDataViewHolder> {

    /**
     * The list object passed to setItems; null until the first setItems call.
     */
    public List<IMMonitorItemBean> items;
    /**
     * Reused and refilled by each getCheckedItems call, so a returned list changes on later calls.
     */
    public List<IMMonitorItemBean> checkedItems = new ArrayList<>();
    public Context context;
    /**
     * Background for the cycle label; the Nurse user type switches it to another drawable.
     */
    public int itemBackground = R.drawable.shape_im_style_shallow_round_30_bg;
    public String gravidaName;

    public MonitorDataIMAdapter(Context context, String gravidaName) {
        this.context = context;
        this.gravidaName = gravidaName;

        if (UserTypeManager.getUserType() == UserTypeEnum.Nurse) {
            itemBackground = R.drawable.shape_im_style_shallow_round_3_bg;
        }
    }


    /**
     * The new state is the inverse of the checkbox as last bound, which mirrors the row's flag;
     * the size check skips positions that no longer exist after setItems swapped lists.
     */
    private void onItemClick(final int position, final MonitorDataViewHolder holder, View view) {
        if (items.size() > position) {
            items.get(position).setDataId(items.get(position).getId());
            items.get(position).setCheck(!holder.checkBox.isChecked());
            this.notifyItemChanged(position);
        }
    }

    /**
     * Returns null when no items are set and an empty list when none are checked; a non-empty
     * gravidaName is written into every checked row before returning.
     */
    public List<IMMonitorItemBean> getCheckedItems() {
        if (items != null) {
            checkedItems.clear();
            for (IMMonitorItemBean bean : items) {
                if (bean.isCheck()) {
                    if (!TextUtils.isEmpty(gravidaName)) {
                        bean.setGravidaName(gravidaName);
                    }
                    checkedItems.add(bean);
                }
            }
            return checkedItems;
        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull MonitorDataViewHolder holder, int position) {

        // Name priority is the adapter's gravidaName, then the row's own name, then "--".
        holder.nameText.setText(!TextUtils.isEmpty(gravidaName) ? gravidaName :
                !TextUtils.isEmpty(items.get(position).getGravidaName()) ? items.get(position).getGravidaName() : "--");
        holder.timeText.setText(!TextUtils.isEmpty(items.get(position).getCreateTime()) ? TimeUtils.formatTime(items.get(position).getCreateTime()) : "--");
        holder.cycleText.setText(context.getString(R.string.home_cycle_text) +
                (!TextUtils.isEmpty(items.get(position).getGestationalWeek()) ? items.get(position).getGestationalWeek() : "--"));
        holder.cycleText.setBackgroundResource(itemBackground);
        holder.checkBox.setChecked(items.get(position).isCheck());
        // Disabled so the checkbox never toggles on its own; selection changes only through the
        // row click.
        holder.checkBox.setEnabled(false);
        // The click uses the position captured at bind time; notifyItemChanged rebinds the row and
        // refreshes it.
        holder.layout.setOnClickListener(view -> onItemClick(position, holder, view));
    }

    @NonNull
    @NotNull
    @Override
    public MonitorDataViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_im_monitor_data_layout, parent, false);

        return new MonitorDataViewHolder(itemView);
    }

    public class MonitorDataViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout layout;
        public AppCompatCheckBox checkBox;
        public CustomBoldTextView nameText;
        public TextView cycleText;
        public TextView timeText;
        public View line;

        public MonitorDataViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);

            layout = itemView.findViewById(R.id.layout);
            checkBox = itemView.findViewById(R.id.cb);
            nameText = itemView.findViewById(R.id.tvName);
            cycleText = itemView.findViewById(R.id.tvCycle);
            timeText = itemView.findViewById(R.id.tvTime);
            line = itemView.findViewById(R.id.line);
        }
    }

    public void setItems(List<IMMonitorItemBean> beans) {
        items = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list both count as zero rows.
        return EmptyUtil.isEmpty(items) ? 0 : items.size();
    }
}
